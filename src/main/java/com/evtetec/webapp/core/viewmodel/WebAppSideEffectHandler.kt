/*
 * Carries out web app side effects by calling the activity helper, the fragment tag store or the
 * optional error and loading handlers. CloseWebApp adds this fragment's tag to the store and
 * RemoveWebApp removes the same tag. Data-carrying effects are matched by type and the plain
 * objects by equality. Anything else is reported as a problem event rather than thrown.
 */
package com.evtetec.webapp.core.viewmodel

import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.webapp.core.FragmentTagStore
import com.evtetec.webapp.core.analytics.WebAppResponseCallback
import com.evtetec.webapp.core.view.WebAppViewAction

class WebAppSideEffectHandler(
    private val activityHelper: ActivityHelper,
    private val closeWebAppHandler: FragmentTagStore,
    private val webAppErrorHandler: WebAppErrorListener?,
    private val webAppLoadingHandler: WebAppViewAction?,
    private val webAppTelemetryHandler: WebAppResponseCallback?,
    private val courier: BaseCourier,
    private val fragmentTag: String,
) : MviSideEffectConsumer {
    override fun consume(sideEffect: MviSideEffect) {
        when {
            sideEffect is WebAppSideEffect.StartSystemBrowser -> {
                activityHelper.openUrl(sideEffect.url)
            }

            sideEffect == WebAppSideEffect.CloseWebApp -> {
                closeWebAppHandler.add(fragmentTag)
            }

            sideEffect == WebAppSideEffect.RemoveWebApp -> {
                closeWebAppHandler.remove(fragmentTag)
            }

            // The error and loading handlers are nullable; when they are absent, ShowNativeError
            // and HideLoading do nothing.
            sideEffect is WebAppSideEffect.ShowNativeError -> {
                webAppErrorHandler?.reportError(sideEffect.errorMessage, sideEffect.reason)
            }

            sideEffect == WebAppSideEffect.FinishActivity -> {
                activityHelper.finishActivity()
            }

            sideEffect == WebAppSideEffect.HideLoading -> {
                webAppLoadingHandler?.execute()
            }

            else -> {
                courier.submit(DetailsProblemEvent("${this::class.java.simpleName} received an unexpected side effect: $sideEffect"))
            }
        }
    }
}
