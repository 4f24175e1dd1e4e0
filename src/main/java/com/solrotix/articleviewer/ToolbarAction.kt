/*
 * Singleton event relayed when the toolbar menu item is tapped.
 */
package com.solrotix.articleviewer

import com.evtetec.mvi.MviEvent

object ToolbarAction : MviEvent
