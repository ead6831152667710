/*
 * Runs a few library utilities end to end under target/example: writes a QR code and prints its
 * size, draws a 1600x900 picture and reduces it into an 800x600 box as JPEG, writes a two-row
 * spreadsheet and reads it back, then measures the distance between the two cities read from it.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import tv.ixravan.utils.ImageHelper;
import tv.ixravan.utils.LatLngUtil;
import tv.ixravan.utils.NumUtil;
import tv.ixravan.utils.QRCodeUtil;
import tv.ixravan.utils.XlsUtil;

/** Calls a few of the library's utilities as a caller would, writing into target/example. */
public class Example {
	public static void main(String[] args) throws Exception {
		File dir = new File("target/example");
		// The output folder must exist before the QR code and PNG are written; the JPEG's small
		// subfolder is left for ImageHelper.reduce to create.
		dir.mkdirs();

		File qr = new File(dir, "qrcode.png");
		QRCodeUtil.encoder("https://example.com/order/42", qr.getPath());
		System.out.println("QR code: " + qr + " (" + NumUtil.getFileSize((int) qr.length()) + ")");

		BufferedImage photo = new BufferedImage(1600, 900, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = photo.createGraphics();
		g.setColor(Color.ORANGE);
		g.fillOval(400, 100, 800, 700);
		g.dispose();
		File png = new File(dir, "photo.png");
		ImageIO.write(photo, "png", png);
		String jpeg = new File(dir, "small/photo.jpg").getPath();
		// 1600x900 is divided by the larger of 1600/800 and 900/600, which is 2, giving 800x450.
		ImageHelper.reduce(png.getPath(), jpeg, 800, 600);
		System.out.println("reduced JPEG: " + jpeg + " " + Arrays.toString(ImageHelper.getWidthHeight(jpeg)));

		File xls = new File(dir, "cities.xls");
		List<Object[]> rows = new ArrayList<Object[]>();
		rows.add(new Object[] {"杭州", 30.276594, 120.122398});
		rows.add(new Object[] {"北京", 39.9042, 116.4074});
		try (OutputStream out = new FileOutputStream(xls)) {
			XlsUtil.downXlsData(new String[] {"city", "lat", "lng"}, rows, out);
		}
		List<String[]> read = XlsUtil.getXlsData(xls);
		for (String[] row : read) {
			System.out.println("xls row: " + Arrays.toString(row));
		}
		// Row 0 holds the headers, so the two cities are rows 1 and 2, and their cells come back
		// as strings.
		String[] a = read.get(1), b = read.get(2);
		// getDistance takes longitude before latitude, so column 2 goes ahead of column 1.
		double metres = LatLngUtil.getDistance(Double.parseDouble(a[2]), Double.parseDouble(a[1]),
				Double.parseDouble(b[2]), Double.parseDouble(b[1]));
		System.out.println("distance " + a[0] + " - " + b[0] + ": " + metres + " m");
	}
}
