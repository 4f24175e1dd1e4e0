/*
 * Declares a final class implementing DeepLinkFactory, adding no members.
 */
package com.evtetec.prism.cards.ui;

public final class DefaultCardCatalog implements DeepLinkFactory {
}
