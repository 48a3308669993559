/*
 * Test handler that answers with an HTML paragraph holding a non-ASCII character, checked for
 * UTF-8.
 */
package www.html;

import static j2html.TagCreator.p;

import j2html.tags.ContainerTag;

import org.bitbucket.zalmefen.in.my.mind.handler.Html;

public class Index extends Html {
  @Override
  protected ContainerTag getHtml() {
    return p("héllo");
  }
}
