/*
 * Measures distances between coordinates and turns a latitude/longitude into an address with a
 * remote geocoding request. getDistance applies the haversine formula on a sphere of EARTH_RADIUS.
 * getAddresNameByLatLngForGoogleRew calls the single-try lookup up to FAIL_SUM times, sleeping
 * FAIL_SLEEP milliseconds after each failure but the last. Both retry settings are public static
 * fields shared by every caller.
 */
package tv.ixravan.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class LatLngUtil {
	  private static Logger  log=Logger.getLogger(LatLngUtil.class);
	  /**
	   * The radius is in metres, so getDistance returns metres.
	   */
	  private static final double EARTH_RADIUS = 6378137;   
	  /**
	    * 转化为弧度(rad)
	    * */
	    private static double rad(double d)
	   {
	      return d * Math.PI / 180.0;
	   }
	    
	   /**
	    * 得到两经纬度之间的距离
	    * @param lng1 第一点的经度
	    * @param lat1 第一点的纬度
	    * @param lng2 第二点的经度
	    * @param lat2 第二点的纬度
	    * @return 返回的距离，单位m
	    * */
	   public static double getDistance(double lng1,double lat1,double lng2, double lat2) 
	   {
	      // Each point is given longitude first, unlike the lookup methods, which take lat before
	      // lng.
	      double radLat1 = rad(lat1);
	      double radLat2 = rad(lat2);
	      double a = radLat1 - radLat2;
	      double b = rad(lng1) - rad(lng2);
	      double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) +
	       Math.cos(radLat1)*Math.cos(radLat2)*Math.pow(Math.sin(b/2),2)));
	      s   =   s*EARTH_RADIUS;
	      // Rounds to six decimal places of a metre, so 1234.5678912 becomes 1234.567891.
	      s   =   (Math.round(s   *   1000000)   /   1000000.0);
	      return s;
	   }
	
	   public static int  FAIL_SUM=3;
	   public static long FAIL_SLEEP=200L;
	   
	   public static void main(String[] args) throws Exception {
		   System.out.println("Distance is:"+getAddresNameByLatLngForGoogleRew("30.276594","120.122398","UTF-8"));
	    }
	

		public static String getAddresNameByLatLngForGoogle(String lat,String lng,String charset) throws Exception{
			String str="http://maps.google.com/maps/api/geocode/xml?latlng="+lat+","+lng+"&language=zh-CN&sensor=false";
			HttpURLConnection conn=null;
	        try {  
	            URL url = new URL(str);  
	            conn = (HttpURLConnection) url.openConnection(); 
	            BufferedReader read = new BufferedReader(new InputStreamReader(conn.getInputStream(),charset));  
	            StringBuilder sbuf = new StringBuilder();  
	                  
	            str=null;
	            while ((str = read.readLine()) != null) {  
	                sbuf.append(str);  
	            }   
	            String msg = sbuf.toString();
	            // 取 <formatted_address> 标签中的地址
	            if(StringUtils.isNotBlank(msg)){
	            	// The address is the text between the first opening tag and the first closing
	            	// tag. A reply without the tags makes substring throw, and the retry wrapper
	            	// counts that as a failed attempt.
	            	msg=msg.substring(msg.indexOf(ADDRESS_START)+ADDRESS_START.length(),msg.indexOf(ADDRESS_END));
	            	return msg;
	            }
			} catch (Exception e) {
				throw e;
			}finally{
				if(conn!=null){
					conn.disconnect();
				}
			}
			return null;
		}

		private static final String ADDRESS_START="<formatted_address>";
		private static final String ADDRESS_END="</formatted_address>";
		public static String getAddresNameByLatLngForGoogleRew(String lat,String lng,String charset)throws Exception {
			// With FAIL_SUM at 3 there are at most three requests and two sleeps, and the third
			// failure is rethrown. A FAIL_SUM of zero or less skips the loop and returns null.
			for(int i=0;i<FAIL_SUM;i++){
				try {
					return getAddresNameByLatLngForGoogle(lat, lng, charset);
				} catch (Exception e) {
					log.error("第"+i+"次根据经纬度失败:"+lat+","+lng);
					if(i+1==FAIL_SUM){
						throw e;
					}else{
						try {
							Thread.sleep(FAIL_SLEEP);
						} catch (InterruptedException e1) {
							log.error(e1.getMessage(),e1);
						}
					}
				}
			}
			return null;
		}
}
