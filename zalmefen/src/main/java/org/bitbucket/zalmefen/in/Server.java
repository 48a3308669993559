/*
 * Runs an RxNetty HTTP server on one port, routing each request through the Dispatcher, then every
 * added Filter in order, then the chosen Handler's handle method. A Stop thrown on that path is
 * only logged at debug level, while any other exception sets status 400, is logged and goes to the
 * ExceptionHandler. The response is closed in every case. start blocks the calling thread until
 * the server shuts down.
 */
package org.bitbucket.zalmefen.in;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.reactivex.netty.RxNetty;
import io.reactivex.netty.protocol.http.server.HttpServer;
import io.reactivex.netty.protocol.http.server.HttpServerRequest;
import io.reactivex.netty.protocol.http.server.HttpServerResponse;
import io.reactivex.netty.protocol.http.server.RequestHandler;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Server {

  public static interface StartCallback {
    public void started();
  }

  class ServerHandler {
    final HttpServerRequest<ByteBuf> req;
    final HttpServerResponse<ByteBuf> res;

    public ServerHandler(
      HttpServerRequest<ByteBuf> req,
      HttpServerResponse<ByteBuf> res
    ) {
      this.req = req;
      this.res = res;
    }

    Handler filter(Handler handler) {
      for (Filter filter : filters) {
        filter.filter(handler);
      }
      return handler;
    }

    void handle() throws Handler.Stop {
      final Handler handler = Server.this.dispatcher.handler(req);
      // A null handler leaves the response untouched, and the caller still closes it.
      if (handler == null) {
        return;
      }
      // Set before filtering so filters and handle both see the live request and response.
      handler.req = req;
      handler.res = res;
      filter(handler).handle();
    }
  }

  private final static Logger log = LoggerFactory.getLogger(Server.class);

  public static Server use(int port, Dispatcher dispatcher) {
    // The default exception handler adds nothing beyond the 400 status and the log entry.
    return use(port, dispatcher, (e, req, res) -> {});
  }

  /**
   * The exception handler gets every exception that ends a request with 400, after it is logged.
   */
  public static Server use(int port, Dispatcher dispatcher, ExceptionHandler exceptionHandler) {
    return new Server(port, dispatcher, exceptionHandler);
  }

  /**
   * Read on each request, in insertion order.
   */
  final List<Filter> filters = new LinkedList<Filter>();
  final int port;
  final Dispatcher dispatcher;
  final ExceptionHandler exceptionHandler;

  Server(int port, Dispatcher dispatcher, ExceptionHandler exceptionHandler) {
    this.port = port;
    this.dispatcher = dispatcher;
    this.exceptionHandler = exceptionHandler;
  }

  public Server addFilter(Filter filter) {
    filters.add(filter);
    return this;
  }

  private HttpServer<ByteBuf, ByteBuf> createAndStart() {
    final HttpServer<ByteBuf, ByteBuf> server = RxNetty.createHttpServer(
      port,
      (RequestHandler<ByteBuf, ByteBuf>) (req, res) -> {
        try {
          new ServerHandler(req, res).handle();
        } catch (Handler.Stop e) {
          log.debug(e.getMessage());
        } catch (Exception e) {
          res.setStatus(HttpResponseStatus.BAD_REQUEST);
          log.error(e.getMessage(), e);
          exceptionHandler.handle(e, req, res);
        }
        // Reached on every path, including a null handler, Stop and other errors.
        return res.close();
      }
    );
    server.start();
    return server;
  }

  public void start() {
    start(() -> {});
  }

  public void start(StartCallback cb) {
    final HttpServer<ByteBuf, ByteBuf> server = createAndStart();
    // Runs once the server has started and before this thread blocks.
    cb.started();
    wait(server);
  }

  private void wait(HttpServer<ByteBuf, ByteBuf> server) {
    try {
      server.waitTillShutdown();
    } catch (InterruptedException e) {
      log.warn(e.getMessage(), e);
      // Restores the interrupt flag so callers still see it, after which start returns.
      Thread.currentThread().interrupt();
    }
  }
}
