/*
 * Immutable holder for two boolean values, both fixed by the constructor.
 */
package app.web;

public final class BoolPair {

  public final boolean first;
  public final boolean second;

  public BoolPair(final boolean f, final boolean s) {
    this.first = f;
    this.second = s;
  }
}
