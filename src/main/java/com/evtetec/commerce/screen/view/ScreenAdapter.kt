/*
 * Specializes the pinwheel adapter for component items and actions, passing its item adapters
 * (empty by default) and its diff callback straight to the parent.
 */
package com.evtetec.commerce.screen.view

import androidx.recyclerview.widget.DiffUtil
import com.evtetec.pinwheel.v2.ItemAdapter
import com.evtetec.pinwheel.v2.PinwheelAdapterV2
import com.evtetec.pinwheel.v2.PinwheelDataItemV2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.Component

class ScreenAdapter(
    diffUtilItemCallback: DiffUtil.ItemCallback<PinwheelDataItemV2<out Component<*>, ComponentAction, *>>,
    itemAdapters: Set<ItemAdapter<in Component<*>, ComponentAction, *>> = emptySet()
) : PinwheelAdapterV2<Component<*>, ComponentAction>(
    itemAdapters,
    diffUtilItemCallback
)
