/*
 * Builds an error-view component by adding a module that wraps the given fragment to the builder,
 * then building it.
 */
package com.evtetec.brand.errorview.injection

import com.evtetec.brand.errorview.ErrorFragment

class ErrorViewComponentFactory {

    fun buildComponent(
        builder: ErrorViewComponent.Builder,
        fragment: ErrorFragment): ErrorViewComponent {
        return builder
            .addModule(ErrorViewFragmentModule(fragment))
            .build()
    }
}
