/*
 * Declares an empty final class with no fields or methods.
 */
package com.evtetec.prism.cards.ui;

public final class CardUiDefaults {
}
