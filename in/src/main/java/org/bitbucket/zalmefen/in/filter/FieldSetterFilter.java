/*
 * Before a handler runs, fills its In fields from the request's query parameters.
 */
package org.bitbucket.zalmefen.in.filter;

import org.bitbucket.zalmefen.in.Filter;
import org.bitbucket.zalmefen.in.Handler;

public class FieldSetterFilter implements Filter {
  public void filter(Handler handler) {
    new FieldSetter(handler, new ValuesFromParams(handler.req().getQueryParameters())).set();
  }
}
