/*
 * Checks LatLngUtil's distance formula and its reverse-geocoding call against the lookup stub,
 * including the retry loop when no place is found.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.Test;

class LatLngUtilTest extends LookupServerCase {
	@Test
	void distanceInMetres() {
		// one degree of longitude on the equator, radius 6378137 m
		assertEquals(111319.490793, LatLngUtil.getDistance(0, 0, 1, 0));
		assertEquals(0.0, LatLngUtil.getDistance(120.1, 30.2, 120.1, 30.2));
	}

	@Test
	void coordinatesToAddress() throws Exception {
		// The point lies within 5000 m of the stub's Hangzhou entry.
		assertEquals("中国浙江省杭州市西湖区", LatLngUtil.getAddresNameByLatLngForGoogleRew("30.276594", "120.122398", "UTF-8"));
	}

	@Test
	void noPlaceNearThrowsAfterFailSumTries() {
		final List<String> failures = new ArrayList<String>();
		// Collects every message LatLngUtil logs; the test expects one for each failed try.
		Logger log = Logger.getLogger(LatLngUtil.class);
		AppenderSkeleton appender = new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				failures.add(String.valueOf(event.getMessage()));
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		};
		log.addAppender(appender);
		long sleep = LatLngUtil.FAIL_SLEEP;
		// FAIL_SLEEP is a static pause between tries; setting it to 1 keeps the test quick, and
		// finally restores the old value for other tests.
		LatLngUtil.FAIL_SLEEP = 1;
		try {
			// 0.5, 0.5 is far from both stub places, so every try gets ZERO_RESULTS.
			assertThrows(Exception.class, () -> LatLngUtil.getAddresNameByLatLngForGoogleRew("0.5", "0.5", "UTF-8"));
			assertEquals(LatLngUtil.FAIL_SUM, failures.size());
		} finally {
			LatLngUtil.FAIL_SLEEP = sleep;
			log.removeAppender(appender);
		}
	}
}
