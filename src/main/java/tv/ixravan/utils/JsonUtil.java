/*
 * Null-returning accessors over a net.sf.json JSONObject. Each one checks containsKey first, so a
 * missing key gives null and never reaches the typed getter. A present key goes to the matching
 * JSONObject getter, and getValue also trims the resulting string.
 */
package tv.ixravan.utils;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class JsonUtil {
	public static Object getObj(JSONObject json,String key){
		if(json.containsKey(key)){
			return json.get(key);
		}
		return null;
	}
	public static Integer getInt(JSONObject json,String key){
		if(json.containsKey(key)){
			return json.getInt(key);
		}
		return null;
	}
	public static Long getLong(JSONObject json,String key){
		if(json.containsKey(key)){
			return json.getLong(key);
		}
		return null;
	}
	public static String getValue(JSONObject json,String key){
		if(json.containsKey(key)){
			return json.getString(key).trim();
		}
		return null;
	}
	public static JSONArray getArray(JSONObject json,String key){
		if(json.containsKey(key))
			return json.getJSONArray(key);
		return null;
	}
	public static JSONObject getObject(JSONObject json,String key){
		if(json.containsKey(key)){
			return json.getJSONObject(key);
		}
		return null;
	}
}
