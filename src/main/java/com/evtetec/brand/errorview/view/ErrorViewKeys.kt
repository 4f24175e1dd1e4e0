package com.evtetec.brand.errorview.view

/**
 * Resolves to "com.evtetec.brand.errorview.view.ErrorView.savedState".
 */
val savedStateKey: String = ErrorView::class.qualifiedName + ".savedState"
