/*
 * Callback type that receives whether the scrims are now shown.
 */
package com.evtetec.ui.widgets.toolbar

typealias OnScrimVisibilityChangedListener = (Boolean) -> Unit
