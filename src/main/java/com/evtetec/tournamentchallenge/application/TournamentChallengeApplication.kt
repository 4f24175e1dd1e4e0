/*
 * Sets up the application process in onCreate. It starts startup timing, installs an RxJava error
 * handler and registers log channels. It then builds the Dagger component to inject its own
 * fields, and finally hands the timing over to main activity initialization. The injected
 * DispatchingAndroidInjector then serves Android components through androidInjector().
 */
package com.evtetec.tournamentchallenge.application

import android.app.Application
import android.webkit.WebView
import com.evtetec.dtci.cuento.core.rx.UndeliverableExceptionHandler
import com.evtetec.log.LogRouter
import com.evtetec.log.android.LogChannels
import com.evtetec.log.android.performance.StartupPerformanceMeasurement
import com.evtetec.tournamentchallenge.injection.TournamentChallengeApplicationModule
import com.evtetec.tournamentchallenge.injection.TournamentInjections
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TournamentChallengeApplication : Application(), HasAndroidInjector {

    /**
     * Filled only by injectDependencies; androidInjector() throws
     * UninitializedPropertyAccessException if it is called before onCreate reaches that step.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var applicationViewModel: TcApplicationViewModel

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()

        StartupPerformanceMeasurement.setUp(Schedulers.computation())
        StartupPerformanceMeasurement.start("applicationInitialization")

        // Installed before injection, so errors that no subscriber can receive during graph
        // construction already go to this handler.
        RxJavaPlugins.setErrorHandler(UndeliverableExceptionHandler(false))

        initLogging()
        WebView.setWebContentsDebuggingEnabled(false)
        injectDependencies()

        // Stopped only after injection, so building the dependency graph is counted in the
        // application timing.
        StartupPerformanceMeasurement.stop("applicationInitialization")
        StartupPerformanceMeasurement.start("mainActivityInitialization", "mainActivity")
    }

    fun initLogging() {
        LogRouter.registerChannels(LogChannels())
    }

    fun injectDependencies() {
        TournamentInjections.builder()
            .tournamentChallengeApplicationModule(TournamentChallengeApplicationModule(this))
            .build()
            .inject(this)
    }
}
