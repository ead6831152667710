/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGImageEncoder (see JPEGCodec). encode(BufferedImage)
 * writes the image through javax.imageio's JPEG writer; a param taken from
 * getDefaultJPEGEncodeParam is not used by it.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class JPEGImageEncoder {
	private final OutputStream out;

	JPEGImageEncoder(OutputStream out) {
		this.out = out;
	}

	public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image) {
		return new JPEGEncodeParam();
	}

	public void encode(BufferedImage image) throws IOException {
		if (!ImageIO.write(image, "jpeg", out)) {
			throw new IOException("no JPEG writer for this image");
		}
	}
}
