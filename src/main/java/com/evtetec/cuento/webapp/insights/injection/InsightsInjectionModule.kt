/*
 * Wires the insights feature into the web app core. One InsightsBrain is built from the core
 * component's courier and returned both as the insights brain and as the engine's WebAppBrain. It
 * is also handed, together with the core engine, to an InsightsHandler that acts as the
 * WebAppCallback. A constant supports map advertises "insights".
 */
package com.evtetec.cuento.webapp.insights.injection

import com.evtetec.cuento.webapp.insights.InsightsBrain
import com.evtetec.cuento.webapp.insights.InsightsHandler
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.supports.ConstantSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase

class InsightsInjectionModule {

    fun provideInsightsBrain(webAppSubcomponent: WebAppCoreComponentBase): InsightsBrain =
        InsightsBrain(webAppSubcomponent.courier)

    fun provideInsightsCallbacks(
        insightsBrain: InsightsBrain,
        webAppSubcomponent: WebAppCoreComponentBase,
    ): WebAppCallback = InsightsHandler(insightsBrain, webAppSubcomponent.webAppEngine)

    fun provideSupports(): SupportsProvider = ConstantSupportsProvider(
        mapOf("insights" to 1)
    )

    fun provideEngineBrain(
        insightsBrain: InsightsBrain,
    ): WebAppBrain = insightsBrain

}
