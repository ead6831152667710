/*
 * Shrinks an image to fit a target box and saves it as a JPEG, and reads image sizes. reduce reads
 * the source and divides both sides by the ratio from getReduceRatio. It then redraws the source
 * into an RGB buffer, creates the target's parent directories through FileUtil, and encodes the
 * buffer to the target file.
 */
package tv.ixravan.utils;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ImageHelper {
    public static void reduce(String srcPath,String targetPath,double targetWidth,double targetHeight) throws Exception {
        FileOutputStream out=null;
        try {
            File _file = new File(srcPath); 
            Image src = ImageIO.read(_file);
            int width = src.getWidth(null); 
            int height = src.getHeight(null);
            // The larger of the two side ratios keeps both sides inside the box and preserves the
            // aspect ratio. For example, a 1000x500 image into a 200x200 box gives ratios 5 and
            // 2.5, so bl is 5 and the output is 200x100. A ratio below 1 enlarges the image.
            double bl=getReduceRatio(width,height,targetWidth,targetHeight);
            width=(int)(width/bl);
            height=(int)(height/bl);
            // This buffer type has no alpha channel, so transparent source pixels end up over the
            // buffer's initial black pixels.
            BufferedImage tag = new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
            tag.getGraphics().drawImage(src,0,0,width,height,null);
            File f=new File(targetPath);
            FileUtil.createParentFilePath(f);
            out = new FileOutputStream(f);
            JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
            JPEGEncodeParam param=encoder.getDefaultJPEGEncodeParam(tag);
            // The param is passed to encode, so the JPEG is written at the best quality.
            param.setQuality(1,false);
            encoder.encode(tag,param);
        }catch (Exception e) {
            throw e;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    public static int[] getWidthHeight(String srcPath) throws IOException{
        Image src=ImageIO.read(new File(srcPath));
        int width=src.getWidth(null);
        int height=src.getHeight(null);
        return new int[]{width,height};
    }
    
    public static double getReduceRatio(int width,int height,double targetWidth,double targetHeight){
        return width / targetWidth > height / targetHeight ? width / targetWidth : height / targetHeight;
    }
    
}
