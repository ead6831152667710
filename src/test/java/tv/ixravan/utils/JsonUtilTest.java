/*
 * Reads typed values out of a JSONObject through JsonUtil and checks that every getter gives null
 * for an absent key.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.sf.json.JSONObject;

class JsonUtilTest {
	private final JSONObject json = JSONObject.fromObject(
			"{\"s\":\" 武汉 \",\"i\":5,\"l\":12345678901,\"arr\":[1,2],\"o\":{\"k\":\"v\"}}");

	@Test
	void readsPresentKeys() {
		// getValue trims the surrounding spaces.
		assertEquals("武汉", JsonUtil.getValue(json, "s"));
		assertEquals(Integer.valueOf(5), JsonUtil.getInt(json, "i"));
		// The value is beyond int range, so it needs getLong.
		assertEquals(Long.valueOf(12345678901L), JsonUtil.getLong(json, "l"));
		assertEquals(2, JsonUtil.getArray(json, "arr").size());
		assertEquals("v", JsonUtil.getObject(json, "o").getString("k"));
		// getObj hands back the raw Integer.
		assertEquals(5, JsonUtil.getObj(json, "i"));
	}

	@Test
	void missingKeysGiveNull() {
		assertNull(JsonUtil.getValue(json, "x"));
		assertNull(JsonUtil.getInt(json, "x"));
		assertNull(JsonUtil.getLong(json, "x"));
		assertNull(JsonUtil.getArray(json, "x"));
		assertNull(JsonUtil.getObject(json, "x"));
		assertNull(JsonUtil.getObj(json, "x"));
	}
}
