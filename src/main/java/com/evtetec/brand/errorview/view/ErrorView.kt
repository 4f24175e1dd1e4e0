/*
 * Renders the error fragment's layout by inflating a view binding, turning retry-button clicks
 * into RetryClicked intents and drawing each ErrorViewState. Once the binding exists, it records
 * the current dark-mode setting and sets the colours and icon. Each render then writes the texts,
 * preferring values fixed in ErrorFragmentConfiguration over state values. It also asks the Play
 * Services helper to resolve a result for Play Services errors, and reapplies colours when the
 * state's dark-mode flag differs from the recorded one.
 */
package com.evtetec.brand.errorview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.savedstate.SavedStateRegistry
import com.evtetec.brand.errorview.ErrorFragmentConfiguration
import com.evtetec.brand.errorview.ErrorName
import com.evtetec.brand.errorview.ErrorViewResourceIds
import com.evtetec.brand.errorview.databinding.FragmentErrorBinding
import com.evtetec.brand.errorview.viewmodel.ErrorViewState
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.ColorHelper
import com.evtetec.helper.app.PlayServicesHelper
import com.evtetec.mvi.view.BindingMviView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class ErrorView(
    private val fragmentConfiguration: ErrorFragmentConfiguration,
    private val playServicesHelper: PlayServicesHelper,
    private val colorHelper: ColorHelper,
    private val activityHelper: ActivityHelper,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (Throwable) -> Unit
) : BindingMviView<FragmentErrorBinding, ErrorViewIntent, ErrorViewState>(
    savedStateRegistry = savedStateRegistry,
    exceptionHandler = exceptionHandler,
    savedStateKey = savedStateKey
) {
    override val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> FragmentErrorBinding? =
        FragmentErrorBinding::inflate

    /**
     * Reads binding, so it depends on the layout having been inflated; each click on the retry
     * button emits RetryClicked.
     */
    override fun intentSources(): List<Observable<ErrorViewIntent.RetryClicked>> =
        listOf(
            binding.errorDialogRetryButton.clicks().map { ErrorViewIntent.RetryClicked }
        )

    /**
     * Holds the dark-mode flag the colours were last applied for; it is null until onBindingReady
     * reads it from the activity context.
     */
    private var darkModeEnabled: Boolean? = null

    override fun onBindingReady() {
        darkModeEnabled = activityHelper.context.isDarkModeEnabled()
        applyColors()
        bindIcon()
    }

    /**
     * Runs once per state, so the texts are rewritten every time. Play Services resolution is
     * requested again on each render of a PLAY_SERVICES state that carries a result.
     */
    override fun render(viewState: ErrorViewState, savedState: Bundle?) {
        bindText(
            errorCode = resolveErrorCode(viewState),
            description = resolveDescription(viewState)
        )
        resolvePlayServicesResult(viewState)?.let { resultCode ->
            playServicesHelper.resolvePlayServicesError(resultCode)
        }
        // For example, if onBindingReady saw dark mode off and a state arrives with darkMode true,
        // the colours are reapplied and true is recorded, so the next state with true skips
        // applyColors.
        if (viewState.darkMode != darkModeEnabled) {
            applyColors()
            darkModeEnabled = viewState.darkMode
        }
    }

    private fun bindIcon() {
        binding.iconView.setImageResource(fragmentConfiguration.errorLogo)
        binding.iconView.contentDescription = fragmentConfiguration.errorLogoContentDescription
    }

    /**
     * Colours are looked up through ColorHelper on each call rather than cached, so a repeat call
     * applies whatever the helper returns at that moment.
     */
    private fun applyColors() {
        binding.containerLayout.setBackgroundColor(
            colorHelper.getColor(ErrorViewResourceIds.errorViewColor)
        )
        binding.messageView.setTextColor(colorHelper.getColor(ErrorViewResourceIds.textPrimaryColor))
        binding.footerView.setTextColor(colorHelper.getColor(ErrorViewResourceIds.textSecondaryColor))
    }

    /**
     * The footer shows the configuration's title and the title view shows the error code, so what
     * each view displays differs from its name.
     */
    private fun bindText(description: String, errorCode: String) {
        binding.footerView.text = fragmentConfiguration.errorTitle
        binding.messageView.text = description
        binding.titleView.text = errorCode
        binding.errorDialogRetryButton.text = fragmentConfiguration.errorButton
    }

    /**
     * A non-null code in the configuration overrides the state. For example, with a null
     * configuration code and a state code of "E42", the view shows "E42".
     */
    private fun resolveErrorCode(viewState: ErrorViewState): String =
        fragmentConfiguration.errorCode ?: viewState.errorCode

    private fun resolveDescription(viewState: ErrorViewState): String =
        fragmentConfiguration.errorDescription ?: viewState.errorDescription

    /**
     * Returns null for any other error name, and also when the state's own result is null, so
     * render skips the helper in both cases.
     */
    private fun resolvePlayServicesResult(viewState: ErrorViewState) =
        if (viewState.initializationError == ErrorName.PLAY_SERVICES) {
            viewState.playServicesResult
        } else {
            null
        }
}
