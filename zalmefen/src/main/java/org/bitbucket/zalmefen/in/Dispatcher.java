/*
 * Picks a Handler for an incoming request; Server skips requests mapped to null.
 */
package org.bitbucket.zalmefen.in;

import io.reactivex.netty.protocol.http.server.HttpServerRequest;

public interface Dispatcher {
  public Handler handler(HttpServerRequest<?> req);
}
