package org.bitbucket.zalmefen.in.filter;

import io.netty.buffer.ByteBuf;
import io.reactivex.netty.protocol.http.server.HttpServerRequest;
import io.reactivex.netty.protocol.http.server.HttpServerResponse;

import org.bitbucket.zalmefen.in.Filter;
import org.bitbucket.zalmefen.in.Handler;

public class FieldSetterFilter implements Filter {
  public void filter(
      HttpServerRequest<ByteBuf> req,
      HttpServerResponse<ByteBuf> res,
      Handler handler) {
    new FieldSetter(handler, new ValuesFromParams(req.getQueryParameters())).set();
  }
}
