/*
 * Base for plain-text handlers whose content type is fixed as text/plain.
 */
package org.bitbucket.zalmefen.in.my.mind.handler;

public abstract class Text extends Textual {
    @Override
    final protected String getContentType() {
        return "text/plain";
    }

    @Override
    abstract protected String getText();
}
