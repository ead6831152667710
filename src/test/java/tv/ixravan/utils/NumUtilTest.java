/*
 * Checks getFileSize's units with one decimal: 1572864 bytes is 1.5 × 1024², so 1.5MB, and 512
 * bytes shows as 0.5KB.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NumUtilTest {
	@Test
	void bytesToKbMbGb() {
		assertEquals("0.5KB", NumUtil.getFileSize(512));
		assertEquals("1.0MB", NumUtil.getFileSize(1024 * 1024));
		assertEquals("1.5MB", NumUtil.getFileSize(1572864));
		assertEquals("1.5GB", NumUtil.getFileSize(1536 * 1024 * 1024));
	}
}
