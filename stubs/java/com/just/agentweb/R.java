/*
 * Stand-in for AgentWeb's R class (AgentWeb is not served, so the build makes no R for it): the
 * names the app uses, pointing at the app's own resources of the same name.
 */
package com.just.agentweb;

public final class R {
  public static final class color {
    public static final int white = tech.zenreren.painless.R.color.white;
  }
}
