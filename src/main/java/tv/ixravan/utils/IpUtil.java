/*
 * Turns an IP address into a location string by reading a remote lookup reply as GBK text.
 * getIp2Adress joins the reply lines, cuts out the JSON object and builds the result from the
 * country, province, city and isp fields. A blank ip returns null without any request.
 */
package tv.ixravan.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Pattern;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;

public class IpUtil {

	public static Pattern patternLocation=Pattern.compile("<location>(.+{1,})</location>");
	public static final String URL="http://int.dpool.sina.com.cn/iplookup/iplookup.php?format=js&ip=";
	
	public static void main(String[] args) throws Exception {
		System.out.println(getIp2Adress("203.0.113.167"));
	}
	
	public static String getIp2Adress(String ip) throws Exception{
		BufferedReader br=null;
		try {
			if(StringUtils.isNotBlank(ip)){
				StringBuilder sb=new StringBuilder();
				URL url = new URL(URL+ip); 
				URLConnection con = url.openConnection();  
				br = new BufferedReader(new InputStreamReader(con.getInputStream(),"GBK")); 
				String line=null;
				while((line=br.readLine())!=null){
					sb.append(line);
				}
				// The reply wraps the object in script text. When '{' is found past the first
				// character, the text from '{' on is kept and its final character is dropped.
				int index=sb.indexOf("{");
				if(index>0){
					line=sb.substring(index);
					line=line.substring(0,line.length()-1);
				}
				JSONObject res=JSONObject.fromObject(line);
				String country=res.getString("country");
				// For the literal 中国 the country is left out, so only province, city and isp are
				// joined.
				if("中国".equals(country)){
					return res.getString("province")+res.getString("city")+res.getString("isp");
				}
				return country+res.getString("province")+res.getString("city")+res.getString("isp");
			}
		} catch (Exception e) {
			throw e;
		}finally{
			if(br!=null){
				br.close();
			}
		}
		return null;
	}
}
