package com.evtetec.commerce

import com.evtetec.commerce.prism.components.data.BulletsData
import com.evtetec.commerce.prism.components.viewholder.bullets.toPrismBulletsPinwheelItem
import com.evtetec.commerce.screen.view.ScreenAdapter
import com.evtetec.pinwheel.ComponentViewHolder
import com.evtetec.pinwheel.toPinwheelItem
import com.evtetec.pinwheel.v2.PinwheelDataItemV2
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentAction

/**
 * Factory for transforming a prism component into a pinwheel component. This method will need to
 * be updated to support any additional type of module in commerce type.
 */
object ComponentAdapterFactory {

    /**
     * Create a Pinwheel compatible component module
     */
    fun create(screenAdapter: ScreenAdapter, component: Component<out Card2>): PinwheelDataItemV2<out Component<out com.evtetec.commerce.prism.components.Component>, ComponentAction, out ComponentViewHolder<out com.evtetec.commerce.prism.components.Component>> {
        // BulletsData is checked before the general Component type, so bullets get their
        // specialized item even if BulletsData also implements Component.
        return when (component.data.detail) {
            is BulletsData -> {
                component.toPrismBulletsPinwheelItem(screenAdapter)
            }
            is com.evtetec.commerce.prism.components.Component -> {
                component.toPinwheelItem(screenAdapter)
            }
            else -> {
                // Any other detail type fails fast, and the message names its simple class name.
                throw UnsupportedOperationException("Commerce adapter doesn't support the Component Detail [${component.data.detail::class.java.simpleName}]")
            }
        }
    }
}
