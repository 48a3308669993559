/*
 * Starts the builder server and the two Server classes on separate free ports, and sends the same
 * requests to each. Both Server classes get one exception handler that writes caught plus the
 * message, so tests can tell its output from other 400 responses.
 */
package org.bitbucket.zalmefen.in;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URLEncoder;

import org.bitbucket.zalmefen.Http;
import org.bitbucket.zalmefen.in.my.mind.server.ServerBuilder;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The three ready-made servers dispatch /a/b to www.a.b.Index and fill its @In fields.
 */
public class ServersTest {
  static int builderPort, serverPort, myServerPort;

  @BeforeClass
  public static void start() throws Exception {
    ExceptionHandler writeMessage = (e, req, res) -> res.writeString("caught " + e.getMessage());
    org.bitbucket.zalmefen.in.server.Server.addExceptionHandler(writeMessage);
    org.bitbucket.zalmefen.in.my.mind.server.Server.addExceptionHandler(writeMessage);
    Http.start(ServerBuilder.use(builderPort = Http.freePort()));
    Http.start(org.bitbucket.zalmefen.in.server.Server.use(serverPort = Http.freePort()));
    Http.start(org.bitbucket.zalmefen.in.my.mind.server.Server.use(myServerPort = Http.freePort()));
  }

  @Test
  public void pathPicksHandlerAndQueryFillsInFields() throws Exception {
    for (int port : new int[] {builderPort, serverPort, myServerPort}) {
      HttpURLConnection conn =
          Http.get(port, "/a/b/?name=" + URLEncoder.encode("Zoë 7", "UTF-8") + "&n=5", null);
      assertEquals(200, conn.getResponseCode());
      assertEquals("text/plain;charset=utf-8", conn.getContentType());
      assertEquals("Zoë 7 5", Http.body(conn));
    }
  }

  @Test
  public void unparsedValueAndMissingClassGive400() throws Exception {
    for (int port : new int[] {builderPort, serverPort, myServerPort}) {
      assertEquals(400, Http.get(port, "/a/b?n=five", null).getResponseCode());
      assertEquals(400, Http.get(port, "/no/such", null).getResponseCode());
    }
  }

  @Test
  public void exceptionHandlersWriteThe400() throws Exception {
    // The builder server is left out, because only the two Server classes got the exception
    // handler.
    for (int port : new int[] {serverPort, myServerPort}) {
      HttpURLConnection conn = Http.get(port, "/boom", null);
      assertEquals(400, conn.getResponseCode());
      assertEquals("caught boom", Http.body(conn));
    }
  }
}
