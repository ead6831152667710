/*
 * Starts the lookup stub once per test class on a port the system picks, and sends the JVM's
 * plain-HTTP requests through it as a proxy; both are undone after the class.
 */
package tv.ixravan.utils;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

import com.sun.net.httpserver.HttpServer;

import lookup.LookupServer;

/** Starts stubs/lookup's stand-in and points the JVM's HTTP proxy at it. */
abstract class LookupServerCase {
	static HttpServer server;

	@BeforeAll
	static void startLookupServer() throws Exception {
		server = LookupServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@AfterAll
	static void stopLookupServer() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}
}
