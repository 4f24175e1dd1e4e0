/*
 * Memberless, stateless implementation of the sealed card-helper contract, visible only inside the
 * module.
 */
package com.evtetec.prism.cards.ui.helper

internal class DefaultCardHelper : CardHelperContract
