/*
 * Stand-in for the hairstyle site (www.faxingw.cn, jiaocheng.faxingw.cn), which can't be had
 * here: a small HTTP proxy on 127.0.0.1 that answers "GET http://host/path" with the file
 * stubs/site/host/path (host/index.html for the bare host) and 404 when there is none. The app
 * reaches it through the JVM's http.proxyHost and http.proxyPort settings.
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.file.Files;

public class SiteServer {
	private static final File ROOT = new File("stubs/site");

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", SiteServer::answer);
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String path = uri.getPath();
		File file = new File(new File(ROOT, String.valueOf(uri.getHost())),
				path.isEmpty() || path.equals("/") ? "index.html" : path);
		if (!file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = Files.readAllBytes(file.toPath());
		exchange.getResponseHeaders().set("Content-Type",
				URLConnection.guessContentTypeFromName(file.getName()));
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
