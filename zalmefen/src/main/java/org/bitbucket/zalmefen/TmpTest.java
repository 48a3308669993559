/*
 * Declares an empty public class with no fields or methods.
 */
package org.bitbucket.zalmefen;

public class TmpTest {
}
