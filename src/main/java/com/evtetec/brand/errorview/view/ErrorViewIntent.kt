/*
 * Lists the error screen's intents: the starting one, a retry, and a configuration change carrying
 * the new Configuration.
 */
package com.evtetec.brand.errorview.view

import android.content.res.Configuration
import com.evtetec.mvi.MviIntent

sealed class ErrorViewIntent : MviIntent {
    object Initial : ErrorViewIntent()
    object RetryClicked : ErrorViewIntent()
    data class ConfigurationChanged(val configuration: Configuration) : ErrorViewIntent()
}
