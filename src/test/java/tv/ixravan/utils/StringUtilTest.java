/*
 * Exercises StringUtil's string, name, charset and query-string helpers on small inputs with their
 * expected outputs.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class StringUtilTest {
	@Test
	void stringHelpers() throws Exception {
		// Digits, Chinese characters and punctuation are dropped and the ends trimmed, leaving
		// letters and inner spaces.
		assertEquals("Zhang San", StringUtil.removeNoAnalp(" Zhang San 3号!"));
		assertEquals("a,b", StringUtil.strArrToStr(new String[] {"a", "b"}, ","));
		List<Object[]> rows = Arrays.asList(new Object[] {1, "x"}, new Object[] {2, "y"});
		// listToPks quotes the first element of each row and joins them with commas; an empty list
		// gives an empty string.
		assertEquals("'1','2'", StringUtil.listToPks(rows));
		assertEquals("", StringUtil.listToPks(Collections.<Object[]>emptyList()));
		assertTrue(StringUtil.strInStrArr(new String[] {"a", "b"}, "b"));
		assertFalse(StringUtil.strInStrArr(new String[] {"a", "b"}, "c"));
		assertArrayEquals(new String[] {"武", "汉"}, StringUtil.oneCharSplit("武汉"));
		Map<String, String> m = new HashMap<String, String>();
		m.put("a", "1");
		m.put("b", "x=y");
		// Each pair splits at its first '=', so b keeps x=y, and the surrounding quotes are
		// removed.
		assertEquals(m, StringUtil.str2Map("a=\"1\";b=\"x=y\"", ";", 1));
	}

	@Test
	void fuzzyEqualTreatsEmptyAsNull() {
		// Empty counts as null, but a space does not.
		assertTrue(StringUtil.isFuzzyEqual("", null));
		assertTrue(StringUtil.isFuzzyEqual("a", "a"));
		assertFalse(StringUtil.isFuzzyEqual(" ", null));
		assertFalse(StringUtil.isFuzzyEqual("a", null));
	}

	@Test
	void englishNameMovesLastWordToFront() {
		assertTrue(StringUtil.isEnglishName("John Smith", "John Smith"));
		// An English name has its last word moved to the front and is uppercased; otherwise the
		// pinyin is uppercased in order.
		assertEquals("SMITH JOHN", StringUtil.py2AppEngPy("John Smith", "John Smith"));
		assertFalse(StringUtil.isEnglishName("张三", "zhang san"));
		assertEquals("ZHANG SAN", StringUtil.py2AppEngPy("张三", "zhang san"));
	}

	@Test
	void charsetConversions() throws Exception {
		String iso = StringUtil.GBToISO("报表");
		// GBToISO reads gb2312 bytes as ISO-8859-1, so undoing those two steps restores the text.
		assertEquals("报表", new String(iso.getBytes("iso-8859-1"), "gb2312"));
		assertEquals(iso, StringUtil.converStr("报表", "gb2312", "iso-8859-1"));
		assertEquals("报表", StringUtil.genConverStr(new String("报表".getBytes("UTF-8"), "iso-8859-1")));
	}

	@Test
	void queryStringToMap() throws Exception {
		// Empty values and pairs without '=' are left out; the two-argument form URL-decodes with
		// the charset, while the one-argument form keeps the raw text.
		Map<String, String> decoded = StringUtil.converReqStr("a=1&b=%E4%B8%AD&state=&flag", "UTF-8");
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("a", "1");
		expected.put("b", "中");
		assertEquals(expected, decoded);
		assertEquals(Collections.singletonMap("b", "%E4%B8%AD"), StringUtil.converReqStr("b=%E4%B8%AD"));
	}
}
