/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGEncodeParam (see JPEGCodec). JPEGImageEncoder.encode
 * does not take a param, so the quality set here changes nothing.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {
	public void setQuality(float quality, boolean forceBaseline) {
	}
}
