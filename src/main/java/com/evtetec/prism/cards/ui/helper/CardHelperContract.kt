/*
 * Memberless sealed marker interface, whose implementers must share this package and module.
 */
package com.evtetec.prism.cards.ui.helper

sealed interface CardHelperContract
