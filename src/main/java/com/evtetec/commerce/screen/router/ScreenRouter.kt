/*
 * Turns MVI side effects from the screen into container actions. Navigation events become
 * ViewState intents dispatched on the container's viewCycle, and NoEffect dismisses the container.
 * An external URL instead opens an ACTION_VIEW intent from the activity. Mapping runs inside
 * consume, so the URL is launched while mapping and no intent is dispatched for it.
 */
package com.evtetec.commerce.screen.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.evtetec.commerce.container.injection.CommerceContainerComponent
import com.evtetec.commerce.container.view.ViewState
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.commerce.screen.viewmodel.NoEffect
import com.evtetec.commerce.screen.viewmodel.ScreenEventEffect
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import javax.inject.Inject

internal class ScreenRouter @Inject constructor(
    private val commerceContainerContainerDependencies: CommerceContainerComponent,
    private val context: Activity
) : MviSideEffectConsumer {

    override fun consume(sideEffect: MviSideEffect) {
        // Side effects other than ScreenEventEffect and NoEffect fall through and are ignored.
        when (sideEffect) {
            is ScreenEventEffect -> {
                val viewState = sideEffect.event.mapEvent()
                // mapEvent returns null for URL launches, tagged exits and any other target, so
                // nothing is dispatched for those.
                if (viewState != null) {
                    commerceContainerContainerDependencies.viewCycle.dispatchIntent(viewState)
                }
            }
            is NoEffect -> commerceContainerContainerDependencies.viewCycle.dispatchIntent(ViewState.Dismiss)
        }
    }

    fun NavigationTarget.mapEvent(): ViewState? {
        when {
            this is NavigationTarget.Exit && this.tag == null -> return ViewState.Dismiss

            this is NavigationTarget.ContextUpdate -> return ViewState.ContextUpdate(
                updates.mapValues(createValueTransform())
            )

            this is NavigationTarget.ExternalUrl -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            }
        }

        return null
    }

    /**
     * Values that read true or false in any letter case become Booleans, so "TRUE" maps to true,
     * while values such as "yes" or "1" stay strings.
     */
    private fun createValueTransform() = { entry: Map.Entry<String, String> ->
        when {
            entry.value.equals("true", true) -> true
            entry.value.equals("false", true) -> false
            else -> entry.value
        }
    }

}
