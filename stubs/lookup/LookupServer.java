/*
 * Stand-in for the two public services that IpUtil and LatLngUtil ask, which can't be reached
 * here: an IP-lookup service and a reverse-geocoding service. JDK only. It is reached as an HTTP
 * proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), receives the full URL and routes by
 * path. Start it with: java stubs/lookup/LookupServer.java PORT
 */
package lookup;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers, from two fixed tables, the IP-lookup and reverse-geocoding requests that reach it
 * through the JVM's HTTP proxy settings, routing on the URL path: an IP gets a GBK JavaScript
 * assignment, coordinates get a UTF-8 GeocodeResponse naming the nearest place within 5000 m, and
 * any other path gets a 404.
 */
public class LookupServer {
	/** IPv4 ranges: first, last, country, province, city, isp. */
	static final String[][] IP_RANGES = {
		{"203.0.113.0", "203.0.113.255", "中国", "湖北", "武汉", "电信"},
		{"198.51.100.0", "198.51.100.255", "美国", "加利福尼亚", "洛杉矶", "Example"},
	};
	/** Places: lat, lng, address. */
	static final String[][] PLACES = {
		{"30.2741", "120.1240", "中国浙江省杭州市西湖区"},
		{"39.9042", "116.4074", "中国北京市东城区"},
	};
	/** A place farther than this from the asked point is not near it. */
	static final double NEAR_METRES = 5000;

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", LookupServer::handle);
		server.start();
		return server;
	}

	static void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> query = query(ex.getRequestURI().getRawQuery());
		if ("/iplookup/iplookup.php".equals(path)) {
			reply(ex, "application/javascript", "GBK", ipInfo(query.get("ip")));
		} else if ("/maps/api/geocode/xml".equals(path)) {
			reply(ex, "text/xml", "UTF-8", geocode(query.get("latlng")));
		} else {
			ex.sendResponseHeaders(404, -1);
			ex.close();
		}
	}

	static String ipInfo(String ip) {
		long n = ipToLong(ip);
		// Only the two fixed ranges resolve; any other address, or one not in four dotted parts,
		// gets ret -1.
		for (String[] r : IP_RANGES) {
			if (n >= ipToLong(r[0]) && n <= ipToLong(r[1])) {
				return "var remote_ip_info = {\"ret\":1,\"country\":\"" + r[2] + "\",\"province\":\"" + r[3]
						+ "\",\"city\":\"" + r[4] + "\",\"isp\":\"" + r[5] + "\"};";
			}
		}
		return "var remote_ip_info = {\"ret\":-1};";
	}

	static long ipToLong(String ip) {
		String[] parts = ip == null ? new String[0] : ip.split("\\.");
		if (parts.length != 4) {
			return -1;
		}
		long n = 0;
		for (String p : parts) {
			n = n * 256 + Integer.parseInt(p);
		}
		return n;
	}

	static String geocode(String latlng) {
		String[] ll = latlng.split(",");
		double lat = Double.parseDouble(ll[0]), lng = Double.parseDouble(ll[1]);
		String address = null;
		double best = NEAR_METRES;
		for (String[] p : PLACES) {
			double d = metres(lat, lng, Double.parseDouble(p[0]), Double.parseDouble(p[1]));
			if (d <= best) {
				best = d;
				address = p[2];
			}
		}
		if (address == null) {
			return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<GeocodeResponse>\n <status>ZERO_RESULTS</status>\n</GeocodeResponse>\n";
		}
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<GeocodeResponse>\n <status>OK</status>\n <result>\n  <formatted_address>"
				+ address + "</formatted_address>\n </result>\n</GeocodeResponse>\n";
	}

	/** Great-circle distance in metres. */
	static double metres(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double h = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}

	static Map<String, String> query(String raw) {
		Map<String, String> m = new HashMap<>();
		if (raw != null) {
			for (String kv : raw.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0) {
					m.put(kv.substring(0, i), kv.substring(i + 1));
				}
			}
		}
		return m;
	}

	static void reply(HttpExchange ex, String type, String charset, String body) throws IOException {
		byte[] bytes = body.getBytes(Charset.forName(charset));
		ex.getResponseHeaders().set("Content-Type", type + "; charset=" + charset);
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("LookupServer listening on 127.0.0.1:" + args[0]);
	}
}
