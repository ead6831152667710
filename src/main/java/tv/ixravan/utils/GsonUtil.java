package tv.ixravan.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GsonUtil {
	/**
	 * gsonMap is a synchronized HashMap, so concurrent first calls with new patterns can put safely.
	 */
	private static Gson defaultGson=new Gson();
	private static Map<String,Gson> gsonMap=Collections.synchronizedMap(new HashMap<String, Gson>());
	private static GsonBuilder gsonbuilder=new GsonBuilder();
	public static String toJson(Object src){
		return defaultGson.toJson(src);
	}
	public static String toJson(Object src,String dateFormatePattern){
		Gson gson=gsonMap.get(dateFormatePattern);
		if(gson==null){
			// The shared builder keeps the last pattern set, so it is locked from setting the
			// pattern to creating the Gson; each created Gson holds its own pattern.
			synchronized(gsonbuilder){
				gson=gsonbuilder.setDateFormat(dateFormatePattern).create();
			}
			gsonMap.put(dateFormatePattern, gson);
		}
		return gson.toJson(src);
	}
}
