/*
 * Dagger module that hands out one application instance under both the Application type and its
 * concrete type T, and builds the lifecycle relay for the application.
 */
package com.evtetec.dependencyinjection

import android.app.Application
import com.evtetec.courier.Courier
import com.evtetec.mvi.relay.ApplicationLifecycleEventRelay
import dagger.Module
import dagger.Provides

@Module(includes = [ApplicationHelperModule::class])
abstract class AndroidApplicationModule<T : Application>(
    private val application: T
) {

    @Provides
    fun provideApplication(): Application = application

    @Provides
    fun provideConcreteApplication(): T = application

    /**
     * Application scope makes the component reuse one relay, built from the courier qualified by
     * MviParentCourier.
     */
    @Provides
    @ApplicationScope
    fun provideApplicationLifecycleRelay(@MviParentCourier courier: Courier): ApplicationLifecycleEventRelay {
        return ApplicationLifecycleEventRelay(courier)
    }
}
