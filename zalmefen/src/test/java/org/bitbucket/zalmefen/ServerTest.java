/*
 * Runs a core Server whose dispatcher returns null for /none, Forbidden for /stop and Done
 * otherwise, with two filters and an exception handler. Every handler, every filter and the
 * exception handler append to calls. Each test sends one request and compares that list with the
 * expected order.
 */
package org.bitbucket.zalmefen;

import static org.junit.Assert.assertEquals;

import io.netty.handler.codec.http.HttpResponseStatus;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bitbucket.zalmefen.in.Handler;
import org.bitbucket.zalmefen.in.Server;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The core server with two filters and an exception handler. This package is outside the core's,
 * so the handlers here reach stop() as a user's handler does.
 */
public class ServerTest {
  /**
   * Synchronized because server threads append while the test thread reads; cleared before each
   * test.
   */
  static final List<String> calls = Collections.synchronizedList(new ArrayList<>());
  static int port;

  static class Done extends Handler {
    @Override
    protected void handle() {
      calls.add("handle");
      res().writeString("done");
    }
  }

  static class Forbidden extends Handler {
    @Override
    protected void handle() {
      res().setStatus(HttpResponseStatus.FORBIDDEN);
      stop();
      // Never reached: stop() ends handling, as the /stop test shows by the absence of this entry.
      calls.add("after stop");
    }
  }

  @BeforeClass
  public static void start() throws Exception {
    port = Http.freePort();
    Http.start(Server.use(port,
        req -> req.getPath().equals("/none") ? null
            : req.getPath().equals("/stop") ? new Forbidden() : new Done(),
        (e, req, res) -> {
          calls.add("caught " + e.getMessage());
          res.writeString(e.getMessage());
        })
        .addFilter(handler -> calls.add("first " + handler.req().getPath()))
        .addFilter(handler -> {
          // Any query with a fail key throws here, after the first filter has run and before
          // handle.
          if (handler.req().getQueryParameters().containsKey("fail")) {
            throw new IllegalStateException("filter failed");
          }
          calls.add("second");
        }));
  }

  @Before
  public void clear() {
    calls.clear();
  }

  private static void assertResponse(String path, int status, String body, String... calls)
      throws Exception {
    HttpURLConnection conn = Http.get(port, path, null);
    assertEquals(status, conn.getResponseCode());
    assertEquals(body, Http.body(conn));
    assertEquals(Arrays.asList(calls), ServerTest.calls);
  }

  @Test
  public void filtersRunInOrderBeforeHandle() throws Exception {
    assertResponse("/x", 200, "done", "first /x", "second", "handle");
  }

  @Test
  public void filterExceptionGives400ToExceptionHandlerAndSkipsHandle() throws Exception {
    assertResponse("/x?fail", 400, "filter failed", "first /x", "caught filter failed");
  }

  @Test
  public void noHandlerGivesEmpty200() throws Exception {
    // No filter or handler runs when the dispatcher gives null, so calls stays empty.
    assertResponse("/none", 200, "");
  }

  @Test
  public void stopKeepsStatusAndSkipsExceptionHandler() throws Exception {
    // Both filters ran, but neither handle nor the exception handler recorded anything after stop.
    assertResponse("/stop", 403, "", "first /stop", "second");
  }
}
