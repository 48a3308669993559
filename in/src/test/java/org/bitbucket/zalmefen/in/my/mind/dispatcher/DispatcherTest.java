package org.bitbucket.zalmefen.in.my.mind.dispatcher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DispatcherTest {
    @Test
    public void testClassName() throws Exception {
        assertEquals("www.lala.Index", Dispatcher.className("lala"));
        assertEquals("www.lala.Index", Dispatcher.className("/lala"));
        assertEquals("www.lala.Index", Dispatcher.className("lala/"));
        assertEquals("www.lala.Index", Dispatcher.className("/lala/"));
        // "/" is wrapped to "///", which collapses to one dot.
        assertEquals("www.Index", Dispatcher.className("/"));
        assertEquals("www.Index", Dispatcher.className("//"));
        assertEquals("www.Index", Dispatcher.className(""));
    }
}
