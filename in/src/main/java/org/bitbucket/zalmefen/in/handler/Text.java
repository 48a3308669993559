/*
 * Plain-text handler base whose subclasses return the body from getText.
 */
package org.bitbucket.zalmefen.in.handler;

public abstract class Text extends Textual {
  @Override
  protected final String getContentType() {
    return "text/plain";
  }

  @Override
  protected abstract String getText();
}
