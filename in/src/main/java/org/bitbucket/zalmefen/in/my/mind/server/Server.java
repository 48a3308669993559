/*
 * Builds an HTTP server on a port with a Dispatcher, the FieldSetterFilter and one exception
 * handler that logs each error and then passes it to every handler added through
 * addExceptionHandler, in the order they were added.
 */
package org.bitbucket.zalmefen.in.my.mind.server;

import io.netty.buffer.ByteBuf;
import io.reactivex.netty.protocol.http.server.HttpServerRequest;
import io.reactivex.netty.protocol.http.server.HttpServerResponse;

import java.util.ArrayList;
import java.util.List;

import org.bitbucket.zalmefen.in.ExceptionHandler;
import org.bitbucket.zalmefen.in.my.mind.dispatcher.Dispatcher;
import org.bitbucket.zalmefen.in.my.mind.filter.FieldSetterFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Server {

  static class InExceptionHandler implements ExceptionHandler {
    @Override
    public void handle(final Exception e, final HttpServerRequest<ByteBuf> req,
        final HttpServerResponse<ByteBuf> res) {
      // Logged before the added handlers run, so the error is recorded even when the list is
      // empty.
      log.error("", e);
      for (final ExceptionHandler eh : exceptionHandlers) {
        eh.handle(e, req, res);
      }
    }
  }

  public static void addExceptionHandler(final ExceptionHandler eh) {
    exceptionHandlers.add(eh);
  }

  public static org.bitbucket.zalmefen.in.Server use(final int port) {
    return org.bitbucket.zalmefen.in.Server.use(port, new Dispatcher(), new InExceptionHandler())
        .addFilter(new FieldSetterFilter());
  }

  static final Logger log = LoggerFactory.getLogger(Server.class);
  /**
   * Static, so a handler added once applies to every server that use builds.
   */
  static final List<ExceptionHandler> exceptionHandlers = new ArrayList<>();
}
