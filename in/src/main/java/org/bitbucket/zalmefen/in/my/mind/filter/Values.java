/*
 * Source of a named value converted to a type; null means absent.
 */
package org.bitbucket.zalmefen.in.my.mind.filter;

interface Values {
  public <T> T get(String name, Class<T> type);
}
