/*
 * Writes QR codes and CODE_128 barcodes as PNG files through ZXing, and lays a logo over the
 * centre of an existing QR image. Each encoder renders the content into a BitMatrix of the default
 * or given pixel size and saves it directly. createLogoQrcode reads a QR image and a logo from
 * disk and composes them into a new PNG.
 */
package tv.ixravan.utils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class QRCodeUtil {
    public static final int DEFAULT_WIDTH = 320;
    public static final int DEFAULT_HEIGHT = 320;
    
    public static final int OD_DEFAULT_WIDTH = 200;
    public static final int OD_DEFAULT_HEIGHT = 100;
    
    public static void encoder(String content, String path) throws Exception {
        // No encoding hints are passed, so ZXing's default character set applies. main re-decodes
        // the UTF-8 bytes as ISO-8859-1 before encoding, so each byte becomes one character.
        BitMatrix byteMatrix = new MultiFormatWriter().encode(content,BarcodeFormat.QR_CODE, DEFAULT_WIDTH, DEFAULT_HEIGHT);
        File file=new File(path);
        MatrixToImageWriter.writeToFile(byteMatrix, "png", file);
    }
    
    public static void odEncoder(String content, String path) throws Exception{
    	BitMatrix byteMatrix = new MultiFormatWriter().encode(content,BarcodeFormat.CODE_128, OD_DEFAULT_WIDTH, OD_DEFAULT_HEIGHT);
        File file=new File(path);
        MatrixToImageWriter.writeToFile(byteMatrix, "png", file);
    }
    
    public static void odEncoder(String content, String path,int width,int height) throws Exception{
    	BitMatrix byteMatrix = new MultiFormatWriter().encode(content,BarcodeFormat.CODE_128, width, height);
        File file=new File(path);
        MatrixToImageWriter.writeToFile(byteMatrix, "png", file);
    }
       

    public static void createLogoQrcode(String qrcodePath,String logoPath,String targetPath) throws Exception{
        Image image = ImageIO.read(new File(qrcodePath));
        int width = image.getWidth(null);
        int height = image.getHeight(null);
        // The canvas is always DEFAULT_WIDTH by DEFAULT_HEIGHT, whatever the QR image size. A
        // larger image is cropped, and a smaller one leaves black margins at the right and bottom.
        BufferedImage bufferedImage = new BufferedImage(DEFAULT_WIDTH,DEFAULT_HEIGHT,BufferedImage.TYPE_INT_RGB);          
        Graphics2D g = bufferedImage.createGraphics();  
        g.drawImage(image, 0, 0, width, height, null); 
        Image waterImage =  ImageIO.read(new File(logoPath));    
        int   width_water = waterImage.getWidth(null);    
        int   height_water = waterImage.getHeight(null);        
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, 1.0f));    
        // The offset comes from the QR image's own size. For example, a 320x320 code with an 80x60
        // logo puts the logo at (120,130).
        int x = (width-width_water)/2;    
        int y = (height-height_water)/2;    
        g.drawImage(waterImage, x, y, width_water, height_water, null);    
        g.dispose();
        ImageIO.write(bufferedImage,"png",new File(targetPath));    
    }
    
    public static void main(String[] args) throws Exception {
        String imgPath = "c://Sample_QRCode.png";
        String content = "Hello 123";
        content=new String(content.getBytes("UTF-8"), "iso-8859-1");
        odEncoder(content, imgPath);
        System.out.println("encoder QRcode success");
        
        System.out.println(new String(content.getBytes("UTF-8"), "iso-8859-1"));
    }
}
