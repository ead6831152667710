/*
 * String helpers for letter filtering, null-tolerant comparison, joining, charset re-decoding,
 * query-string and key/value parsing, and reordering name words. The charset methods encode a
 * string to bytes under one charset and decode those bytes under another.
 */
package tv.ixravan.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class StringUtil {
	protected static final Logger log = Logger.getLogger(StringUtil.class);
	/**
	 * Matches every character that is not an ASCII letter or whitespace, so removeNoAnalp turns
	 * "Ab-1 c!" into "Ab c".
	 */
	public static final Pattern NO_ANALP_PATTERN=Pattern.compile("[^a-zA-Z\\s]");
	public static String removeNoAnalp(String src){
		Matcher mp=NO_ANALP_PATTERN.matcher(src);
		return mp.replaceAll("").trim();
	}
	public static boolean isFuzzyEqual(String src,String target){
		// An empty string counts as null, so "" equals null, while null and "x" do not match.
		if("".equals(src)){
			src=null;
		}
		if("".equals(target)){
			target=null;
		}
		if(src!=null&&target!=null)
			return src.equals(target);
		else{
			if(src==target){
				return true;
			}
		}
		return false;
	}
	public static String strArrToStr(String[] srr,String c){
		if(srr!=null){
			StringBuilder str=new StringBuilder();
			int size=srr.length;
			for(int i=0;i<size;i++){
				// The final cut removes one character, which is the whole trailing separator when
				// c has one character. For example, {"a","b"} with "," gives "a,b", and an empty
				// array gives null.
				str.append(srr[i]).append(c);
			}
			if(str.length()>0)
				return str.substring(0,str.length()-1);
			else
				return null;
		}else{
			return null;
		}
		
	}
	
	public static String listToPks(List<Object[]> list){
		StringBuilder keys=new StringBuilder();
		if(list!=null && !list.isEmpty()){
			int size=list.size();
			Object[] obs=null;
			for(int i=0;i<size;i++){
				obs=list.get(i);
				keys.append("'"+obs[0]).append("',");
			}
		}
		// An empty or null list gives an empty string; otherwise items come out quoted, like 'a','b'.
		return keys.length()>0?keys.substring(0, keys.length()-1):"";
	}
	
	public static boolean strInStrArr(String[] strArr,String str) throws UnsupportedEncodingException{
		if(strArr!=null&&str!=null){
			for(int i=0;i<strArr.length;i++){
				if(str.equals(strArr[i])){
					return true;
				}
			}
			return false;
		}
		return false;
	}
	
	public static String GBToISO(String input) throws UnsupportedEncodingException{
		return new String(input.getBytes("gb2312"),"iso-8859-1");
	}
	
	public static String[] oneCharSplit(String str){
		String[] arr=new String[str.length()];
		for (int i = 0; i < str.length(); i++) {
		  arr[i]=String.valueOf(str.charAt(i));
		}
		return arr;
	}
	
	public static String converStr(String str,String srcCharset,String targetCharset) throws UnsupportedEncodingException{
		return new String(str.getBytes(srcCharset),targetCharset);
	}
	
	public static String genConverStr(String str){
		try {
			// Encoding under ISO-8859-1 gives back one byte per character, and those bytes are
			// then decoded as UTF-8.
			return converStr(str, "iso-8859-1","UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static Map<String,String> converReqStr(String str,String charset) throws UnsupportedEncodingException{
		Map<String,String> m=new HashMap<String,String>();
		String[] srr=str.split("&");
		for(int i=0;i<srr.length;i++){
			// Only the first two pieces of each pair are used, so a value is cut at any later '='.
			// A pair without a value, such as state=, is skipped. A repeated key keeps its last
			// value.
			String[] kv=srr[i].split("=");
			if(kv.length>1){
				if(charset!=null){
					m.put(kv[0], URLDecoder.decode(kv[1], charset));
				}
				else{
					m.put(kv[0], kv[1]);
				}
			}
		}
		return m;
	}
	
	public static Map<String,String> converReqStr(String str) throws UnsupportedEncodingException{
		return converReqStr(str, null);
	}
	
	public static Map<String,String> str2Map(String str,String split,int startEndStrLen){
		Map<String,String> m=new HashMap<String, String>();
		String[] arrStr=str.split(split);
		for(int i=0;i<arrStr.length;i++){
			String[] srr=arrStr[i].split("=");
			// The separator is a regular expression. startEndStrLen characters are trimmed from
			// both ends of each value, so a="x";b="y" split on ";" with length 1 gives a→x and
			// b→y.
			m.put(srr[0], arrStr[i].substring(srr[0].length()+1+startEndStrLen,arrStr[i].length()-startEndStrLen));
		}
		return m;
	}

	public static String py2AppEngPy(String name,String srcPy){
		String str=srcPy;
		String newStr=null;
		if(StringUtils.isNotBlank(name)&&StringUtils.isNotBlank(srcPy)){
			str=srcPy.trim().toUpperCase();
			newStr=str;
			// When name equals the untrimmed srcPy, the last word moves to the front, so "john
			// paul smith" becomes "SMITH JOHN PAUL". Otherwise the trimmed upper-case text is
			// returned, and blank input gives null.
			if(name.equals(srcPy)){
				int index=str.lastIndexOf(" ");
				if(index>0){
					newStr=str.substring(0,index);
					newStr=str.substring(index+1)+" "+newStr;
				}
			}
		}
		return newStr;
	}
	
	public static boolean isEnglishName(String name,String srcPy){
		if(StringUtils.isNotBlank(name)&&StringUtils.isNotBlank(srcPy)){
			if(name.equals(srcPy)){
				return true;
			}
		}
		return false;
	}
	
	public static void main(String[] args) throws UnsupportedEncodingException {
		String str="access_token=ACCESS_TOKEN_PLACEHOLDER&token_type=Bearer&expires_in=15552000&refresh_token=REFRESH_TOKEN_PLACEHOLDER&re_expires_in=86400&mobile_token=MOBILE_TOKEN_PLACEHOLDER&r1_expires_in=1800&r2_expires_in=0&taobao_user_id=10000001&taobao_user_nick=sample_user&w1_expires_in=1800&w2_expires_in=0&state=&top_sign=SIGN_PLACEHOLDER";
		Map m=converReqStr(str,"UTF-8");
		System.out.println(m);
	}
	
}
