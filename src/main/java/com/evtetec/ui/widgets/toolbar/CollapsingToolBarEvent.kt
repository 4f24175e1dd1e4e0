/*
 * Events for a collapsing toolbar: fully collapsed, or expanded again.
 */
package com.evtetec.ui.widgets.toolbar

sealed class CollapsingToolBarEvent {
    object ToolbarCollapsed : CollapsingToolBarEvent()
    object ToolbarExpanded : CollapsingToolBarEvent()
}
