package tv.ixravan.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

public class GsonUtil {
	/**
	 * gsonMap is a plain HashMap, so concurrent first calls with new patterns can race on put.
	 */
	private static Gson defaultGson=new Gson();
	private static Map<String,Gson> gsonMap=new HashMap<String, Gson>();
	private static GsonBuilder gsonbuilder=new GsonBuilder();
	public static String toJson(Object src){
		return defaultGson.toJson(src);
	}
	public static String toJson(Object src,String dateFormatePattern){
		Gson gson=gsonMap.get(dateFormatePattern);
		if(gson==null){
			// The shared builder keeps the last pattern set; each created Gson holds its own
			// pattern from creation time.
			gson=gsonbuilder.setDateFormat(dateFormatePattern).create();
			gsonMap.put(dateFormatePattern, gson);
		}
		return gson.toJson(src);
	}
}
