package com.melrolio.ui.widgets.toolbar

/**
 * A listener to fire an event upon scrim visibility change.
 */
internal typealias OnScrimVisibilityChangedListener = ((isVisible: Boolean) -> Unit)
