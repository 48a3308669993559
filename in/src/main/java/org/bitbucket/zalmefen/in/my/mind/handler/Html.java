/*
 * Base for HTML handlers: subclasses build a j2html tag tree, which is rendered to a string and
 * sent as text/html.
 */
package org.bitbucket.zalmefen.in.my.mind.handler;

import j2html.tags.ContainerTag;

public abstract class Html extends Textual {

    @Override
    protected String getContentType() {
        return "text/html";
    }

    protected abstract ContainerTag getHtml();

    @Override
    protected String getText() {
        return getHtml().render();
    }

}
