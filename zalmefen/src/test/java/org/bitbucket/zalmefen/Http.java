package org.bitbucket.zalmefen;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.bitbucket.zalmefen.in.Server;

/**
 * Starts servers on free loopback ports and sends them requests, for the tests of both parts.
 */
public class Http {
  public static int freePort() throws IOException {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  /** Returns once the server listens; it serves in a daemon thread until the tests end. */
  public static void start(Server server) throws InterruptedException {
    CountDownLatch listening = new CountDownLatch(1);
    Thread thread = new Thread(() -> server.start(listening::countDown));
    thread.setDaemon(true);
    thread.start();
    if (!listening.await(10, TimeUnit.SECONDS)) {
      throw new IllegalStateException("server did not start");
    }
  }

  /** A GET that sends the cookie unless it is null, and does not follow redirects. */
  public static HttpURLConnection get(int port, String pathAndQuery, String cookie)
      throws IOException {
    HttpURLConnection conn =
        (HttpURLConnection) new URL("http://127.0.0.1:" + port + pathAndQuery).openConnection();
    conn.setInstanceFollowRedirects(false);
    if (cookie != null) {
      conn.setRequestProperty("Cookie", cookie);
    }
    return conn;
  }

  /** The body as UTF-8, from the error stream too when the status is an error. */
  public static String body(HttpURLConnection conn) throws IOException {
    InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
    if (in == null) {
      return "";
    }
    try (Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
      return scanner.hasNext() ? scanner.next() : "";
    }
  }
}
