package com.evtetec.webapp.core.injection

/**
 * Component for a [WebAppFragment], created through its [Builder]
 *
 */
abstract class WebAppCoreComponent : WebAppCoreComponentBase() {

    /**
     * The module must be added before build(). addModule returns the builder for chaining.
     */
    interface Builder {

        fun addModule(module: WebAppFragmentModule): Builder

        fun build(): WebAppCoreComponent

    }
}
