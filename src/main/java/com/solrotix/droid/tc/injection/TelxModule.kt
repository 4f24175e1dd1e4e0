/*
 * Supplies the telemetry receivers for the application graph: an Omniture receiver and a Kochava
 * receiver each go into a Dagger set of TelxReceiver. Both share one application-scoped exception
 * handler that logs failures from the receiver queue. Each receiver is built from an
 * initialization data provider that this module also supplies.
 */
package com.solrotix.droid.tc.injection

import android.app.Application
import com.evtetec.dependencyinjection.ApplicationScope
import com.evtetec.helper.app.StringHelper
import com.evtetec.omniture.OmnitureInitializationDataProvider
import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.telx.TelxReceiver
import com.evtetec.telx.kochava.KochavaInitializationDataProvider
import com.evtetec.telx.kochava.KochavaLogLevel
import com.evtetec.telx.kochava.KochavaReceiver
import com.solrotix.droid.bracket_bound.R
import com.solrotix.utilities.LogHelper
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class TelxModule {

    @ApplicationScope
    @ApplicationModulePrivate
    @Provides
    fun provideReceiverExceptionHandler(): (Throwable) -> Unit {
        // The handler only logs the throwable and does not rethrow it.
        return { throwable: Throwable -> LogHelper.e("Receiver Exception Handler", "Exception in receiver queue.", throwable) }
    }

    @ApplicationScope
    @Provides
    @IntoSet
    fun provideOmnitureReceiver(dataProvider: OmnitureInitializationDataProvider,
                                @ApplicationModulePrivate exceptionHandler: (Throwable) -> Unit
    ): TelxReceiver {
        return OmnitureReceiver(dataProvider, exceptionHandler)
    }

    @ApplicationScope
    @Provides
    fun provideOmnitureReceiverInitializeDataProvider(application: Application) : OmnitureInitializationDataProvider {
        return OmnitureInitializationDataProvider(application, "TC_MenJsonConfig.json", false)
    }

    /**
     * This provider has no scope, so each injection builds a new data provider and reads the token
     * string again.
     */
    @Provides
    fun provideKochavaReceiverInitializeDataProvider(application: Application, stringHelper: StringHelper): KochavaInitializationDataProvider {
        return KochavaInitializationDataProvider(application, stringHelper.retrieve(R.string.kochava_app_token), KochavaLogLevel.NONE)
    }

    @ApplicationScope
    @Provides
    @IntoSet
    fun provideKochavaReceiver(dataProvider: KochavaInitializationDataProvider,
                               @ApplicationModulePrivate queueExceptionHandler: (Throwable) -> Unit): TelxReceiver {
        return KochavaReceiver(dataProvider, queueExceptionHandler = queueExceptionHandler)
    }
}
