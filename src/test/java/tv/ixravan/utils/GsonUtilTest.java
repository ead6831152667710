/*
 * Checks GsonUtil.toJson on a map without a pattern, and on dates with patterns while switching
 * between them.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class GsonUtilTest {
	@Test
	void toJsonPlainAndWithDatePattern() {
		assertEquals("{\"a\":[1,2]}", GsonUtil.toJson(Collections.singletonMap("a", new int[] {1, 2})));

		// Calendar months are zero-based constants; the hour 7 and minute 8 give the HH:mm result
		// below.
		Date date = new GregorianCalendar(2024, Calendar.MAY, 6, 7, 8, 9).getTime();
		assertEquals("{\"d\":\"2024-05-06\"}", GsonUtil.toJson(Collections.singletonMap("d", date), "yyyy-MM-dd"));
		// each pattern keeps its own Gson, whatever pattern was asked for last
		assertEquals("\"07:08\"", GsonUtil.toJson(date, "HH:mm"));
		assertEquals("\"2024-05-06\"", GsonUtil.toJson(date, "yyyy-MM-dd"));
	}
}
