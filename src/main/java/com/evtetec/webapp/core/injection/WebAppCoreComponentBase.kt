/*
 * Abstract contract, typed to WebAppViewEvent and WebAppViewState through MviModuleBase, that
 * subclasses such as WebAppCoreComponent fulfil by supplying a PayloadParser and a BaseCourier.
 */
package com.evtetec.webapp.core.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.view.WebAppViewEvent
import com.evtetec.webapp.core.viewmodel.WebAppViewState

/**
 * Base component for a [WebAppFragment]
 *
 */
abstract class WebAppCoreComponentBase: MviModuleBase<WebAppViewEvent, WebAppViewState>() {

    abstract val webAppEngine: PayloadParser
    abstract val courier: BaseCourier
}
