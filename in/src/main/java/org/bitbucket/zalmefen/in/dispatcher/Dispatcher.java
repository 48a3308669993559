/*
 * Maps each request path to a class under www and returns a new instance of it as the handler.
 */
package org.bitbucket.zalmefen.in.dispatcher;

import io.reactivex.netty.protocol.http.server.HttpServerRequest;

import org.bitbucket.zalmefen.in.Handler;

/**
 * /bar/bax => new www.bar.bax.Index()
 */
public class Dispatcher implements org.bitbucket.zalmefen.in.Dispatcher {
  static String className(String path) {
    String prefix = ("/" + path + "/").replaceAll("/+", ".");
    return "www" + prefix + "Index";
  }

  @Override
  public Handler handler(HttpServerRequest<?> req) {
    try {
      return (Handler) Class.forName(className(req.getPath())).newInstance();
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
