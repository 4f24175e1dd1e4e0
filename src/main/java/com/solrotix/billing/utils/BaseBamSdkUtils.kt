/*
 * Holds one process-wide object that lazily builds a dependency component from the assigned
 * application and, from it, the SDK session, timing that first session creation. sessionInfo turns
 * session state changes into a stream of fetched session details.
 */
package com.solrotix.billing.utils

import android.app.Application
import com.jalnovo.sdk.Session
import com.jalnovo.sdk.orchestration.common.Session as SessionInfo
import com.jalnovo.sdk.session.SessionState
import com.evtetec.log.android.performance.StartupPerformanceMeasurement
import com.solrotix.billing.dagger.BamApplicationModule
import com.solrotix.billing.dagger.BamPaywallApplicationComponent
import com.solrotix.billing.dagger.DaggerBamPaywallApplicationComponent
import io.reactivex.Observable

private const val MEASURE_BAM_SDK = "bamSdkSession"

object BaseBamSdkUtils {

    /**
     * Must be assigned before bamComponent is first read, because the component is built once and
     * keeps whatever value this held then, even null.
     */
    var application : Application? = null

    val bamComponent: BamPaywallApplicationComponent by lazy {
        createBamPaywallApplicationComponent()
    }

    val bamSession: Session by lazy {
        StartupPerformanceMeasurement.start(MEASURE_BAM_SDK);
        val bamSdkSession = bamComponent.getBamSdkSession()
        StartupPerformanceMeasurement.stop(MEASURE_BAM_SDK);
        bamSdkSession
    }

    private fun createBamPaywallApplicationComponent(): BamPaywallApplicationComponent {
        return DaggerBamPaywallApplicationComponent.builder()
                .bamApplicationModule(BamApplicationModule(application))
                .build()
    }

    /**
     * Fetches a session only when the state flips between logged in and logged out, and drops
     * other states: LoggedIn, LoggedIn, LoggedOut gives two fetches.
     */
    fun sessionInfo(): Observable<SessionInfo> {
        return bamSession.watchSessionState()
            .filter { it is SessionState.LoggedIn || it is SessionState.LoggedOut }
            .map { it is SessionState.LoggedIn }
            .distinctUntilChanged()
            .flatMapSingle { bamSession.getSession(false) }
    }
}
