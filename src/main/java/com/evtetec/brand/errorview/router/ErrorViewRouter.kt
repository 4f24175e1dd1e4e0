/*
 * Turns error-screen side effects into navigation. A back effect notifies the navigator, then
 * either opens the system connectivity panel or dismisses the error. Any other effect is only
 * reported through the courier.
 */
package com.evtetec.brand.errorview.router

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.evtetec.ConnectivityService
import com.evtetec.brand.errorview.viewmodel.NavigateBackEffect
import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.telx.event.DetailsProblemEvent

class ErrorViewRouter(
    private val context: Activity,
    private val connectivityService: ConnectivityService,
    private val handler: ErrorViewNavigator,
    private val courier: BaseCourier
) : MviSideEffectConsumer {
    override fun consume(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is NavigateBackEffect -> {
                // onRetryRequested runs for every back effect before the connectivity check, so it
                // fires whether the screen then opens settings or is dismissed.
                handler.onRetryRequested()
                // The settings panel needs Android 10 (Q) and no active network; below Q the error
                // is always dismissed, even when offline. The request code is passed to
                // startActivityForResult unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !connectivityService.isActiveNetworkConnected()) {
                    context.startActivityForResult(
                        Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY),
                        1387
                    )
                } else {
                    handler.onErrorDismissed()
                }
            }
            else -> courier.submit(
                DetailsProblemEvent("${ErrorViewRouter::class.java.simpleName} received an unexpected side effect: $sideEffect")
            )
        }
    }
}
