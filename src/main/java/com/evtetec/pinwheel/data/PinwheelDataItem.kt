package com.evtetec.pinwheel.data

import com.evtetec.pinwheel.view.PinwheelItemDefinition

/**
 * Represents an item to be rendered to the user via a specified [PinwheelItemDefinition].
 */
data class PinwheelDataItem<T>(val data: T, val itemAdapter: PinwheelItemDefinition<T>)
