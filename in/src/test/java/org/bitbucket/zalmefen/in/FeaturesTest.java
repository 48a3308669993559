/*
 * Starts one ServerBuilder server on a free port and drives the www test handlers over HTTP. The
 * get helper fails on any status but 200. The setCookie helper keeps only the name=value before
 * the first semicolon, which is sent back as the Cookie header. Each test loops over the paired
 * handlers of both packages with the same inputs and names the path in its assertion messages.
 */
package org.bitbucket.zalmefen.in;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.bitbucket.zalmefen.Http;
import org.bitbucket.zalmefen.in.my.mind.server.ServerBuilder;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Responses and features of both packages, as handlers under www use them on ServerBuilder.
 */
public class FeaturesTest {
  /** The query that sets the cookie pt to the point (3, 4). */
  static final String SET_POINT = "?set=%7B%22x%22%3A3%2C%22y%22%3A4%7D";
  /**
   * Set once in start and read by every request helper.
   */
  static int port;

  @BeforeClass
  public static void start() throws Exception {
    Http.start(ServerBuilder.use(port = Http.freePort()));
  }

  private static HttpURLConnection get(String path, String cookie) throws Exception {
    HttpURLConnection conn = Http.get(port, path, cookie);
    assertEquals(path, 200, conn.getResponseCode());
    return conn;
  }

  /** The name=value of the response's Set-Cookie. */
  private static String setCookie(HttpURLConnection conn) {
    return conn.getHeaderField("Set-Cookie").split(";")[0];
  }

  @Test
  public void textualResponsesAreUtf8() throws Exception {
    String[][] cases = {
        {"/text", "text/plain", "héllo"},
        {"/json", "application/json", "[\"héllo\"]"},
        {"/myjson", "application/json", "[\"héllo\"]"},
        {"/html", "text/html", "<p>héllo</p>"}};
    for (String[] c : cases) {
      HttpURLConnection conn = get(c[0], null);
      // Each content type must carry the charset, and the é must decode back unchanged.
      assertEquals(c[1] + ";charset=utf-8", conn.getContentType());
      assertEquals(c[2], Http.body(conn));
    }
  }

  @Test
  public void cookieReadsBackAndDeletes() throws Exception {
    for (String path : new String[] {"/cookie", "/mycookie", "/signed", "/mysigned"}) {
      // The first request stores the point, and its cookie is sent back to read it; with del=true
      // the response then clears pt to an empty value.
      String cookie = setCookie(get(path + SET_POINT, null));
      assertEquals(path, "java.awt.Point[x=3,y=4]", Http.body(get(path, cookie)));
      assertEquals(path, "pt=", setCookie(get(path + "?del=true", cookie)));
    }
  }

  @Test
  public void changedSignedCookieReadsNullAndIsDeleted() throws Exception {
    for (String path : new String[] {"/signed", "/mysigned"}) {
      // Replacing each 3 in the cookie changes the signed data or its signature, so the check
      // fails, the read gives null and the cookie is deleted.
      String cookie = setCookie(get(path + SET_POINT, null)).replace("3", "5");
      HttpURLConnection conn = get(path, cookie);
      assertEquals(path, "null", Http.body(conn));
      assertEquals("pt=", setCookie(conn));
    }
  }

  @Test
  public void jwtCookieFillsCoFieldUnlessForged() throws Exception {
    HttpURLConnection first = get("/jwt", null);
    assertEquals("null", Http.body(first));
    String cookie = setCookie(first);
    assertEquals("1", Http.body(get("/jwt", cookie)));
    // Keeps the first and last of the cookie's dot-separated parts but swaps the payload, so the
    // token no longer matches its signature.
    String[] parts = cookie.split("\\.");
    parts[1] = Base64.getUrlEncoder().withoutPadding()
        .encodeToString("{\"sub\":\"99\"}".getBytes(StandardCharsets.UTF_8));
    assertEquals("null", Http.body(get("/jwt", String.join(".", parts))));
  }

  @Test
  public void redirectGives301WithLocation() throws Exception {
    for (String path : new String[] {"/redirect", "/myredirect"}) {
      HttpURLConnection conn = Http.get(port, path, null);
      assertEquals(301, conn.getResponseCode());
      assertEquals("/text", conn.getHeaderField("Location"));
    }
  }
}
