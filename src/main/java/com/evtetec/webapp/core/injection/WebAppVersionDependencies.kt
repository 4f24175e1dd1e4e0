package com.evtetec.webapp.core.injection

import com.evtetec.model.core.NestedInt

/**
 * The app version the web app core is given by the consuming app.
 */
data class WebAppVersionDependencies(val appVersion: NestedInt)
