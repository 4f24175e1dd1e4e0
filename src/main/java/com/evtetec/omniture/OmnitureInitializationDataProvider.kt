package com.evtetec.omniture

import android.app.Application

/**
 * Omniture's initialization data with the name of the Adobe configuration file in the app's assets
 * (the classic edition configures the Adobe SDK from it).
 */
class OmnitureInitializationDataProvider(
    application: Application,
    val configFileInAssets: String,
    debuggable: Boolean
) : OmnitureInitializationData(application, debuggable)
