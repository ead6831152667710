/*
 * Checks that ImageHelper.reduce writes a scaled JPEG into folders it creates, and how
 * getReduceRatio picks the divisor.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageHelperTest {
	@TempDir
	Path dir;

	@Test
	void reducesIntoBoxAsJpegInNewFolder() throws Exception {
		File png = dir.resolve("in.png").toFile();
		ImageIO.write(new BufferedImage(1600, 900, BufferedImage.TYPE_INT_RGB), "png", png);
		File jpg = dir.resolve("new/sub/out.jpg").toFile();

		// The folders new/sub do not exist yet, so reduce has to create them.
		ImageHelper.reduce(png.getPath(), jpg.getPath(), 800, 600);

		byte[] bytes = Files.readAllBytes(jpg.toPath());
		// FF D8 is the JPEG start-of-image marker, so the output is JPEG even though the input was
		// PNG.
		assertEquals((byte) 0xFF, bytes[0]);
		assertEquals((byte) 0xD8, bytes[1]);
		assertArrayEquals(new int[] {800, 450}, ImageHelper.getWidthHeight(jpg.getPath()));
	}

	@Test
	void ratioFollowsTheTighterSide() {
		assertEquals(2.0, ImageHelper.getReduceRatio(1600, 900, 800, 600));
		// 900/800 is 1.125 and 1800/600 is 3, so the larger ratio, 3, wins, just as 2 beats 1.5
		// above.
		assertEquals(3.0, ImageHelper.getReduceRatio(900, 1800, 800, 600));
	}
}
