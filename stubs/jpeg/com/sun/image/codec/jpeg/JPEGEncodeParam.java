/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGEncodeParam (see JPEGCodec). Holds the quality that
 * JPEGImageEncoder.encode(image, param) hands to javax.imageio; 0.75 unless set.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {
	private float quality = 0.75f;

	/**
	 * forceBaseline is ignored here; the JDK class limited quantization tables to baseline values.
	 */
	public void setQuality(float quality, boolean forceBaseline) {
		this.quality = quality;
	}

	float getQuality() {
		return quality;
	}
}
