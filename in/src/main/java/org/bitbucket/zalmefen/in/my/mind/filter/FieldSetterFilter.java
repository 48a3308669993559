/*
 * Injects the handler's In-annotated fields from the request's query parameters, using the first
 * value of each name.
 */
package org.bitbucket.zalmefen.in.my.mind.filter;

import org.bitbucket.zalmefen.in.Filter;
import org.bitbucket.zalmefen.in.Handler;

public class FieldSetterFilter implements Filter {

  @Override
  public void filter(final Handler handler) {
    new FieldSetter(handler, new ValuesFromParams(handler.req().getQueryParameters())).set();
  }

}
