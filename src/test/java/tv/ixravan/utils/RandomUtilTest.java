/*
 * Draws 1000 values from getRandomInt(3) and checks that each lies in 0 to 2 and that all three
 * turn up.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RandomUtilTest {
	@Test
	void randomIntBelowBound() {
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 1000; i++) {
			int n = RandomUtil.getRandomInt(3);
			assertTrue(n >= 0 && n < 3, "got " + n);
			seen.add(n);
		}
		assertEquals(3, seen.size());
	}
}
