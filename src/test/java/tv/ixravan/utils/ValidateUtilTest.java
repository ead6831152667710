/*
 * Checks ValidateUtil's picture, mobile, email and number patterns against accepted and rejected
 * samples.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ValidateUtilTest {
	@Test
	void picture() {
		// The extension matches regardless of case, and an encoded comma in the path is allowed.
		assertTrue(ValidateUtil.isPic("http://example.com/a/b%2C5/photo.JPG"));
		assertFalse(ValidateUtil.isPic("http://example.com/a.txt"));
	}

	@Test
	void mobile() {
		assertTrue(ValidateUtil.isMobile("13812345678"));
		assertTrue(ValidateUtil.isMobile("14712345678"));
		// Prefix 147 passes and 154 fails; ten digits fail.
		assertFalse(ValidateUtil.isMobile("15412345678"));
		assertFalse(ValidateUtil.isMobile("1381234567"));
	}

	@Test
	void email() {
		assertTrue(ValidateUtil.isEmail("li.lei@mail-1.example.com"));
		assertFalse(ValidateUtil.isEmail("li.lei@example"));
	}

	@Test
	void number() {
		assertTrue(ValidateUtil.isNum("0123"));
		assertFalse(ValidateUtil.isNum("12a"));
		// Leading zeros pass, but a blank does not.
		assertFalse(ValidateUtil.isNum(" "));
	}
}
