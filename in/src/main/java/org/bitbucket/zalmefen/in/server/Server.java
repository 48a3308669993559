/*
 * Builds an in.Server on a port with a Dispatcher, a FieldSetterFilter and an exception handler.
 * That handler logs each error and then passes it to every handler registered through
 * addExceptionHandler, in the order they were added. The handler list is static, so all servers
 * created here share it.
 */
package org.bitbucket.zalmefen.in.server;

import io.netty.buffer.ByteBuf;
import io.reactivex.netty.protocol.http.server.HttpServerRequest;
import io.reactivex.netty.protocol.http.server.HttpServerResponse;

import java.util.ArrayList;
import java.util.List;

import org.bitbucket.zalmefen.in.ExceptionHandler;
import org.bitbucket.zalmefen.in.dispatcher.Dispatcher;
import org.bitbucket.zalmefen.in.filter.FieldSetterFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Server {
  static class InExceptionHandler implements ExceptionHandler {
    @Override
    public void handle(
        Exception e,
        HttpServerRequest<ByteBuf> req,
        HttpServerResponse<ByteBuf> res) {
      // Logging comes first, so an error is recorded even when no handlers are registered.
      log.error("", e);
      for (ExceptionHandler eh : exceptionHandlers) {
        eh.handle(e, req, res);
      }
    }
  }

  public static void addExceptionHandler(ExceptionHandler eh) {
    exceptionHandlers.add(eh);
  }

  public static org.bitbucket.zalmefen.in.Server use(int port) {
    return org.bitbucket.zalmefen.in.Server.use(port, new Dispatcher(), new InExceptionHandler())
        .addFilter(new FieldSetterFilter());
  }

  final static Logger log = LoggerFactory.getLogger(Server.class);

  final static List<ExceptionHandler> exceptionHandlers = new ArrayList<>();
}
