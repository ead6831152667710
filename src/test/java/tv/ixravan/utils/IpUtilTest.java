/*
 * Resolves addresses through the lookup stub: a Chinese place comes back as province, city and
 * carrier without the country, and a foreign one with its country in front.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class IpUtilTest extends LookupServerCase {
	@Test
	void ipToPlace() throws Exception {
		assertEquals("湖北武汉电信", IpUtil.getIp2Adress("203.0.113.167"));
	}

	@Test
	void foreignPlaceIsPrefixedWithItsCountry() throws Exception {
		assertEquals("美国加利福尼亚洛杉矶Example", IpUtil.getIp2Adress("198.51.100.7"));
	}

	@Test
	void unknownAddressThrowsAndBlankGivesNull() throws Exception {
		assertThrows(Exception.class, () -> IpUtil.getIp2Adress("192.0.2.1"));
		assertNull(IpUtil.getIp2Adress(" "));
	}
}
