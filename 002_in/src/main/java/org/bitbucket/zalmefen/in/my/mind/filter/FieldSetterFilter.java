package org.bitbucket.zalmefen.in.my.mind.filter;

import io.netty.buffer.ByteBuf;
import io.reactivex.netty.protocol.http.server.HttpServerRequest;
import io.reactivex.netty.protocol.http.server.HttpServerResponse;

import org.bitbucket.zalmefen.in.Filter;
import org.bitbucket.zalmefen.in.Handler;

public class FieldSetterFilter implements Filter {

  @Override
  public void filter(final HttpServerRequest<ByteBuf> req, final HttpServerResponse<ByteBuf> res,
      final Handler handler) {
    // Copies query parameters, matched by field name, into the handler's In fields.
    new FieldSetter(handler, new ValuesFromParams(req.getQueryParameters())).set();
  }

}
