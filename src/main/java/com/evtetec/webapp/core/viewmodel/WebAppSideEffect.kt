/*
 * Lists the one-shot actions a web app screen asks its host to run; only the browser and
 * native-error variants carry data, a url or a message with a reason.
 */
package com.evtetec.webapp.core.viewmodel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.webapp.core.engine.WebAppReloadReason

sealed class WebAppSideEffect : MviSideEffect {
    object FinishActivity : WebAppSideEffect()
    object CloseWebApp : WebAppSideEffect()
    object HideLoading : WebAppSideEffect()
    object RemoveWebApp : WebAppSideEffect()
    data class StartSystemBrowser(val url: String) : WebAppSideEffect()
    data class ShowNativeError(val errorMessage: String?, val reason: WebAppReloadReason) : WebAppSideEffect()
}
