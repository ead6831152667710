/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGImageEncoder (see JPEGCodec). encode(image, param)
 * writes the image through javax.imageio's JPEG writer at the param's quality.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * Writes JPEG through javax.imageio using only the param's quality; the default param ignores the
 * image.
 */
public class JPEGImageEncoder {
	private final OutputStream out;

	JPEGImageEncoder(OutputStream out) {
		this.out = out;
	}

	public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image) {
		return new JPEGEncodeParam();
	}

	public void encode(BufferedImage image, JPEGEncodeParam param) throws IOException {
		ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam writeParam = writer.getDefaultWriteParam();
		writeParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		writeParam.setCompressionQuality(param.getQuality());
		ImageOutputStream stream = ImageIO.createImageOutputStream(out);
		try {
			writer.setOutput(stream);
			writer.write(null, new IIOImage(image, null, null), writeParam);
		} finally {
			stream.close();
			writer.dispose();
		}
	}
}
