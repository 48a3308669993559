/*
 * Each added filter gets every handler before it runs, in order.
 */
package org.bitbucket.zalmefen.in;

public interface Filter {
  public void filter(Handler handler);
}
