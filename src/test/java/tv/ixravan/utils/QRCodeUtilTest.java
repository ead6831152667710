/*
 * Writes QR codes and one-dimensional barcodes with QRCodeUtil, decodes them back with ZXing and
 * checks their format, text and size, then overlays a logo on a QR code and checks where its
 * pixels land.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

class QRCodeUtilTest {
	@TempDir
	Path dir;

	/**
	 * Decodes whatever barcode format the image holds and returns its format and text, throwing if
	 * none is found.
	 */
	private static Result decode(BufferedImage image) throws Exception {
		return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))));
	}

	@Test
	void qrCodeAndBarcodesDecodeToTheirText() throws Exception {
		File qr = dir.resolve("qr.png").toFile();
		QRCodeUtil.encoder("https://example.com/a?b=1", qr.getPath());
		BufferedImage qrImage = ImageIO.read(qr);
		assertEquals(QRCodeUtil.DEFAULT_WIDTH, qrImage.getWidth());
		Result r = decode(qrImage);
		assertEquals(BarcodeFormat.QR_CODE, r.getBarcodeFormat());
		assertEquals("https://example.com/a?b=1", r.getText());

		File od = dir.resolve("od.png").toFile();
		// Without a size, odEncoder produces Code 128.
		QRCodeUtil.odEncoder("Hello 123", od.getPath());
		r = decode(ImageIO.read(od));
		assertEquals(BarcodeFormat.CODE_128, r.getBarcodeFormat());
		assertEquals("Hello 123", r.getText());

		// The same call with a size gives exactly that width and height, and the result still
		// decodes.
		QRCodeUtil.odEncoder("ABC-42", od.getPath(), 300, 80);
		BufferedImage sized = ImageIO.read(od);
		assertEquals(300, sized.getWidth());
		assertEquals(80, sized.getHeight());
		assertEquals("ABC-42", decode(sized).getText());
	}

	@Test
	void logoLandsInTheMiddle() throws Exception {
		File qr = dir.resolve("qr.png").toFile();
		QRCodeUtil.encoder("logo", qr.getPath());
		// A solid red 40x40 logo makes its placement easy to find by pixel colour.
		BufferedImage logo = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 40; x++) {
			for (int y = 0; y < 40; y++) {
				logo.setRGB(x, y, Color.RED.getRGB());
			}
		}
		File logoFile = dir.resolve("logo.png").toFile();
		ImageIO.write(logo, "png", logoFile);
		File out = dir.resolve("out.png").toFile();

		QRCodeUtil.createLogoQrcode(qr.getPath(), logoFile.getPath(), out.getPath());

		BufferedImage result = ImageIO.read(out);
		int red = Color.RED.getRGB();
		// Red covers 140 through 179 on both axes but not 139 or 180, so the logo sits there as a
		// 40-pixel square.
		assertEquals(red, result.getRGB(140, 140));
		assertEquals(red, result.getRGB(179, 179));
		assertNotEquals(red, result.getRGB(139, 139));
		assertNotEquals(red, result.getRGB(180, 180));
		// Outside the logo the output keeps the source code's pixels, checked here at the corner.
		assertEquals(ImageIO.read(qr).getRGB(0, 0), result.getRGB(0, 0));
	}
}
