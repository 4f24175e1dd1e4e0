package com.melrolio.ui.widgets.toolbar

/**
 * This sealed class is used to emit collapsing toolbar expand and collapse event
 */
sealed class CollapsingToolBarEvent {
    /**
     * Singleton objects carry no data, so events compare by identity and fit an exhaustive when.
     */
    object ToolbarCollapsed : CollapsingToolBarEvent()
    object ToolbarExpanded : CollapsingToolBarEvent()
}
