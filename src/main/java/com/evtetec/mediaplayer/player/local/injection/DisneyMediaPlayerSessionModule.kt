/*
 * Creates a telemetry session view model scoped to the fragment, then derives an analytics
 * callback and a courier from it. Because the view model comes from `ViewModelProvider`, the
 * factory lambda runs only when the fragment's store holds no `SessionViewModel` yet. Later calls
 * get the cached instance, and the session set passed in is ignored.
 */
package com.evtetec.mediaplayer.player.local.injection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtetec.courier.BaseCourier
import com.evtetec.courier.ConstantContextCourier
import com.evtetec.mediaplayer.player.local.telx.AnalyticsCallbackProvider
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.evtetec.telx.Session2
import com.evtetec.telx.SessionViewModel
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback

class DisneyMediaPlayerSessionModule {
    /**
     * `first()` throws if no session of the `AnalyticsCallbackProvider` type exists. If there are
     * several, the first one returned supplies the callback.
     */
    fun provideSessionAnalyticsCallback(telxSessionViewModel: SessionViewModel): SessionAnalyticsCallback {
        return telxSessionViewModel.sessionsOf(AnalyticsCallbackProvider::class.java)
            .first().sessionAnalyticsCallback
    }

    fun provideTelxCourier(parent: BaseCourier, telxSessionViewModel: SessionViewModel): BaseCourier {
        // The parent courier is attached to the session view model, and the result is wrapped so
        // it sends with a constant `Unit` context.
        return ConstantContextCourier(telxSessionViewModel.attach(parent), Unit)
    }

    fun provideTelxSessionViewModel(fragment: Fragment, telxSessions: Set<Session2>): SessionViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelFactoryBuilder()
                .put(SessionViewModel::class.java) { SessionViewModel(telxSessions) }
                .build()
        ).get(SessionViewModel::class.java)
    }
}
