package com.evtetec.pinwheel.binder

import com.evtetec.pinwheel.adapter.delegate.AdapterDelegate
import com.evtetec.pinwheel.view.PinwheelItemDefinition

/**
 * An implementation of the [AdapterDelegate] which retrieves/creates [PinwheelViewHolder]s based off the Class types
 * of supplied [PinwheelItemDefinition]s.
 */
class AdapterDelegateMap(supportedAdapters: List<PinwheelItemDefinition<*>>) :
        AdapterDelegate<Class<out PinwheelItemDefinition<*>>>(supportedAdapters.associateBy { it.javaClass }.toMap())
