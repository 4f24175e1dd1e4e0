/*
 * Shared extras keys, the update action value, and the ID returned for a widget that should not be
 * updated.
 */
package com.evtetec.ui.widgets.widget.update

const val KEY_WIDGET_PROVIDER_NAME = "com.evtetec.ui.widgets.widget.update.KEY_WIDGET_PROVIDER_NAME"

internal const val KEY_WIDGET_ACTION = "com.evtetec.ui.widgets.widget.update.KEY_WIDGET_ACTION"
internal const val ACTION_UPDATE = "com.evtetec.ui.widgets.widget.update.ACTION_UPDATE"
internal const val WIDGET_ID_NO_UPDATE = -1
