/*
 * Describes a component replacement keyed by id, carried to the reducer inside
 * ScreenComponentUpdateResult.
 */
package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.prism.components.Component

/**
 * Represents a `Component` update in a Screen
 */
sealed class ScreenUpdate(
    open val id: String,
    open val replay: Boolean = false,
) {
    /**
     * The reducer swaps data in for every card whose detailId equals id.
     */
    data class UpdateComponent(override val id:String, val data: Component, override val replay: Boolean = false): ScreenUpdate(id, replay)
}
