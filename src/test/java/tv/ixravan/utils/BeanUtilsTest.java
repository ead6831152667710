/*
 * Checks BeanUtils' array and map helpers: copying into an array that is as long or longer,
 * skipping a shorter one, and filling maps from code tables, key lists and two-element rows.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BeanUtilsTest {
	@Test
	void collectionHelpers() {
		Object[] target = new Object[3];
		BeanUtils.copyArr(new Object[] {1, 2}, target);
		// The source's two values fill the first slots, and the extra slot stays null.
		assertArrayEquals(new Object[] {1, 2, null}, target);

		Map<String, String> codes = new HashMap<String, String>();
		codes.put("1", "男");
		Map<Object, Object> expected = new HashMap<Object, Object>();
		expected.put("1", "1");
		// Both the code and its label become keys that map back to the code.
		expected.put("男", "1");
		assertEquals(expected, BeanUtils.codeTypeMapToNewMap(codes));

		Map<Object, Object> keys = new HashMap<Object, Object>();
		BeanUtils.listToMapKey(Arrays.asList("a", "b"), keys);
		assertEquals(2, keys.size());
		assertEquals("", keys.get("a"));

		Map<Object, Object> pairs = new HashMap<Object, Object>();
		BeanUtils.listToMap(Collections.singletonList(new Object[] {"k", 7}), pairs);
		assertEquals(Collections.singletonMap("k", 7), pairs);
	}

	@Test
	void copyArrCopiesIntoEqualLengthAndSkipsShorterTarget() {
		Object[] same = new Object[2];
		BeanUtils.copyArr(new Object[] {1, 2}, same);
		assertArrayEquals(new Object[] {1, 2}, same);

		Object[] shorter = new Object[1];
		BeanUtils.copyArr(new Object[] {1, 2}, shorter);
		// A shorter target is not partly filled; it stays as it was.
		assertArrayEquals(new Object[] {null}, shorter);
	}
}
