package com.solrotix.linklanguage.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.solrotix.linklanguage.communication.LinkLanguageHandler
import com.solrotix.linklanguage.view.WebViewConfiguration

/**
 * @param linkLanguageHandler a handler that can be used by an integrating client to do special actions based on the [VideoParams] or [CommandVideosParams] in the case of a
 * link from LinkLanguage
 */
data class LinkLanguageDependencies(
    val linkLanguageHandler: LinkLanguageHandler,
    val breadCrumber: Breadcrumber,
    val activityHelper: ActivityHelper,
    val courier: BaseCourier,
    val webViewConfiguration: WebViewConfiguration = WebViewConfiguration()
)
