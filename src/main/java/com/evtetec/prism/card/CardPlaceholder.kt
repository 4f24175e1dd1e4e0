/*
 * Declares a class with no properties or methods of its own.
 */
package com.evtetec.prism.card

class CardPlaceholder
