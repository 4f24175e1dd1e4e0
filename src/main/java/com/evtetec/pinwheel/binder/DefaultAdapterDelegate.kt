package com.evtetec.pinwheel.binder

import com.evtetec.pinwheel.adapter.delegate.RawAdapterDelegate
import com.evtetec.pinwheel.view.PinwheelItemAdapter

/**
 * Adapter delegate that maps each supported item adapter by its class.
 */
internal class DefaultAdapterDelegate(
    supportedAdapters: List<PinwheelItemAdapter<*>>
) : RawAdapterDelegate<Class<out PinwheelItemAdapter<*>>>(
    supportedAdapters
        .associateBy { it.javaClass }
        .toMutableMap()
)
