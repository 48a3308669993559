/*
 * Looks up a named value and converts it to the requested type.
 */
package org.bitbucket.zalmefen.in.filter;

interface Values {
  <T> T get(String name, Class<T> type);
}
