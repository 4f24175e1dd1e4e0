/*
 * Reads the consent state once and emits its web-view consent JavaScript as a Maybe; errors from
 * that read pass through flatMapMaybe unchanged.
 */
package com.evtetec.libmarketingprivacy

import com.evtetec.extension.rx.justMaybe
import io.reactivex.Maybe

fun fetchConsentJsCode(marketingPrivacyService: MarketingPrivacyService): Maybe<String> =
    marketingPrivacyService.getConsentStateOnce()
        .flatMapMaybe { consentStatus ->
            val jsCode = consentStatus.consentJsForWebView
            // Blank or missing consent code yields no value
            if (jsCode.isNullOrBlank()) Maybe.empty() else jsCode.justMaybe()
        }
