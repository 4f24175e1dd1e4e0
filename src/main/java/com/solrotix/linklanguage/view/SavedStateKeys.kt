/*
 * Builds the saved-state key for LinkLanguageView from its fully qualified class name.
 */
package com.solrotix.linklanguage.view

internal object SavedStateKeys {
    /**
     * Gives "com.solrotix.linklanguage.view.LinkLanguageView.savedState".
     */
    val savedStateKey: String = LinkLanguageView::class.qualifiedName + ".savedState"
}
