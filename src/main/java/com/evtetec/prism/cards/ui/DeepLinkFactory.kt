/*
 * Declares a member-less interface that ImageCardBinder takes through its constructor.
 */
package com.evtetec.prism.cards.ui

interface DeepLinkFactory
