/*
 * Offers a static initialize method whose empty body does nothing.
 */
package com.evtetec.tournamentchallenge.application;

public final class ApplicationInitializer {
  public static void initialize() {
  }
}
