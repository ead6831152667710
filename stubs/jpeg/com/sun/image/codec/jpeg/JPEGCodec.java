/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGCodec, which left the JDK with Java 7 and no
 * registry serves. Only what ImageHelper calls; the encoding is handed on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {
	public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
		return new JPEGImageEncoder(out);
	}
}
