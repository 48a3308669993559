/*
 * Round-trips a Point through encode and decode, relying on Point equality comparing coordinates.
 */
package org.bitbucket.zalmefen.in.my.mind.feature;

import static org.junit.Assert.assertEquals;

import java.awt.Point;

import org.junit.Test;

/**
 * Implements Jwt to use its default methods and its in-memory key.
 */
public class JwtTest implements Jwt {
    @Test
    public void testEncodeDecode() throws Exception {
        Point point = new Point(1, 2);
        Point decode = decode(encode(point), Point.class);
        assertEquals(point, decode);
    }
}
