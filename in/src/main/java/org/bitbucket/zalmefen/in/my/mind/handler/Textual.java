/*
 * Handles a request by writing one string body with the content type the subclass supplies;
 * subclasses provide only the text and the type.
 */
package org.bitbucket.zalmefen.in.my.mind.handler;

import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;

import org.bitbucket.zalmefen.in.Handler;

public abstract class Textual extends Handler {

    protected abstract String getContentType();

    protected abstract String getText();

    @Override
    public final void handle() {
        try {
            // The declared charset matches the UTF-8 encoding used for the bytes below.
            res().getHeaders().addHeader("Content-Type", getContentType() + ";charset=utf-8");
            // A null text is sent as an empty body.
            res().writeBytes(Strings.nullToEmpty(getText()).getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the platform, so this branch satisfies only the checked
            // exception.
            throw new RuntimeException(e);
        }
    }

}
