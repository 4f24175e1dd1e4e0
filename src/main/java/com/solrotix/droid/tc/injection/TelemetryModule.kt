/*
 * Dagger module that builds one Telx per TelemetryScope and derives its other bindings from it.
 * The receiver and adapter managers are exposed under the TelemetryModulePrivate qualifier. The
 * root courier wraps RootChainNode(telx) with the application context. The module also rebinds the
 * FantasyBreadcrumber-named BreadCrumber as the unqualified, scoped one.
 */
package com.solrotix.droid.tc.injection

import android.app.Application
import com.evtetec.courier.ConstantContextCourier
import com.evtetec.courier.Courier
import com.evtetec.courier.RootChainNode
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.evtetec.telx.Telx
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class TelemetryModule {

    @TelemetryScope
    @Provides
    fun provideTelx() = Telx()

    @TelemetryModulePrivate
    @Provides
    fun provideReceiverManager(telx: Telx) =
        telx.receiverManager

    @TelemetryModulePrivate
    @Provides
    fun provideAdapterManager(telx: Telx) =
        telx.adapterManager

    @TelemetryScope
    @Provides
    fun provideRootCourier(application: Application, telx: Telx): Courier =
        ConstantContextCourier(RootChainNode(telx), application)

    @TelemetryScope
    @Provides
    fun provideBreadcrumber(@Named("FantasyBreadcrumber") breadCrumber: BreadCrumber): BreadCrumber {
        return breadCrumber
    }

}
