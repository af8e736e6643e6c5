/*
 * Stand-in for the hairstyle site (www.faxingw.cn, jiaocheng.faxingw.cn), which can't be had
 * here: a small HTTP proxy on 127.0.0.1 that answers "GET http://host/path" with the file
 * stubs/site/host/path (host/index.html for the bare host) and 404 when there is none. The app
 * reaches it through the JVM's http.proxyHost and http.proxyPort settings.
 */
package site;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SiteServer {
	private static final File ROOT = new File("stubs/site");
	private final ServerSocket socket;

	private SiteServer(int port) throws IOException {
		socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public static SiteServer start(int port) throws IOException {
		SiteServer server = new SiteServer(port);
		Thread thread = new Thread(server::serve, "site stand-in");
		thread.setDaemon(true);
		thread.start();
		return server;
	}

	public void stop() throws IOException {
		socket.close();
	}

	private void serve() {
		while (!socket.isClosed()) {
			try (Socket client = socket.accept()) {
				answer(client);
			} catch (IOException | RuntimeException e) {
				// the connection is dropped; the next one is served
			}
		}
	}

	// One request a connection: the request line names the whole URL, as a proxy is asked.
	private static void answer(Socket client) throws IOException {
		BufferedReader in = new BufferedReader(
				new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
		URI uri = URI.create(in.readLine().split(" ")[1]);
		for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
		}
		String path = uri.getPath();
		File file = new File(new File(ROOT, String.valueOf(uri.getHost())),
				path.isEmpty() || path.equals("/") ? "index.html" : path);
		OutputStream out = client.getOutputStream();
		if (!file.isFile()) {
			out.write(head("404 Not Found", "text/plain", 0));
			return;
		}
		byte[] body = Files.readAllBytes(file.toPath());
		out.write(head("200 OK", URLConnection.guessContentTypeFromName(file.getName()), body.length));
		out.write(body);
	}

	private static byte[] head(String status, String type, int length) {
		return ("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + length
				+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
	}
}
