/*
 * Exposes one shared toggle whose `isEnabled` reads a global flag that is on by default.
 */
package com.evtetec.notifications

interface FeatureFlags {
    class FeatureToggle {

        companion object {
            val instance = FeatureToggle()
            /**
             * The flag lives in the companion, so every `FeatureToggle` instance reads the same
             * value.
             */
            var enabled: Boolean = true
        }

        val isEnabled: Boolean
            get() = enabled

    }

    companion object {
        val toggle = FeatureToggle.instance
    }
}
