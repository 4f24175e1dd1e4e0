/*
 * Supplies an AdvertisingIdProvider2 built on the application context, using its default io
 * scheduler and default id.
 */
package com.evtetec.advertising.id.injection

import android.app.Application
import com.evtetec.advertising.id.AdvertisingIdProvider2

class AdvertisingIdModule {
    fun provideAdvertisingIdProvider(application: Application): com.evtetec.advertising.id.AdvertisingIdProvider2 {
        return AdvertisingIdProvider2(application)
    }
}
