/*
 * Stand-in for the recommended-app (promotion) server that UpdateService_Start downloads from.
 * It is not that service: it serves a small placeholder file for each of the recommended-app
 * dialog's slots, GET /app1.apk .. /app8.apk, on 127.0.0.1:8080 (UpdateService_Start.server's
 * default), and 404 for anything else. Start it with: java stubs/AppServer.java
 */

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

public class AppServer {

	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			boolean served = ex.getRequestMethod().equals("GET") && path.matches("/app[1-8]\\.apk");
			byte[] body = ("placeholder for " + path.substring(1) + "\n").getBytes();
			ex.sendResponseHeaders(served ? 200 : 404, served ? body.length : -1);
			if (served) {
				try (OutputStream out = ex.getResponseBody()) {
					out.write(body);
				}
			}
			ex.close();
		});
		server.start();
		System.out.println("Recommended-app stand-in on http://127.0.0.1:8080/");
	}
}
