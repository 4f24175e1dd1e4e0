/*
 * Bundles the inputs WebAppInjectionModule reads to build the API client, preference repository
 * and config service.
 */
package com.evtetec.webapp.service.injection

import android.app.Application
import com.evtetec.model.core.NestedInt

data class WebAppServiceDependencies(
    val application: Application,
    val appVersion: NestedInt,
    val webAppApiConfiguration: WebAppApiConfiguration,
    val webAppFallbackFileJsonProvider: () -> String
)
