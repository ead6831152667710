package tv.ixravan.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BeanUtils {
	public static void copyArr(Object[] srcArr,Object[] targetArr){
		// Copies only when the target is no shorter than the source; target slots from
		// srcArr.length onward are left unchanged.
		if(srcArr==null||targetArr==null||targetArr.length<srcArr.length) return;
		for(int i=0;i<srcArr.length;i++){
			targetArr[i]=srcArr[i];
		}
	}
	/**
	 * Maps every key to itself and every value back to its key, so a lookup by either code or
	 * label yields the key; a value equal to another key overwrites that entry.
	 */
	public static Map codeTypeMapToNewMap(Map m){
		Map newM=new HashMap();
		if(m!=null){
			Iterator ite=m.entrySet().iterator();
			Map.Entry me=null;
			while(ite.hasNext()){
				me=(Map.Entry)ite.next();
				newM.put(me.getKey(),me.getKey());
				newM.put(me.getValue(),me.getKey());
			}
			return newM;
		}
		return newM;
	}
	/**
	 * 将 list<object[0]> 放入map.key中 map.value设空
	 * @param list
	 * @param m
	 */
	public static void listToMapKey(List list,Map m){
		if(list==null||m==null)return;
		for(int i=0;i<list.size();i++){
			m.put(list.get(i), "");
		}
	}
	/**
	 * 将 list<object[key-value]> 放入map
	 * @param list
	 * @param m
	 */
	public static void listToMap(List list,Map m){
		if(list==null||m==null)return;
		Object[] obs=null;
		for(int i=0;i<list.size();i++){
			// Each element must be an Object[] of length two or more, or this throws.
			obs=(Object[])list.get(i);
			m.put(obs[0], obs[1]);
		}
	}
}
