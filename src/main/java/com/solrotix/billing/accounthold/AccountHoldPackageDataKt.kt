/*
 * Builds the six account-hold package variants from string resources on the first request, then
 * keeps that list at file level and returns it on every later call. The shared header, subheader,
 * update-payment text, error message and image URLs are read once and passed into per-type
 * builders, which differ mainly in type tag, call-to-action URL and action.
 */
@file:JvmName("AccountHoldPackageDataKt")

package com.solrotix.billing.accounthold

import android.content.Context
import com.solrotix.billing.R

/**
 * Null until the first call to accountHoldPackageData, and it is assigned only there. After that
 * it holds the first list that was built.
 */
private var accountHoldPackageDataList: List<AccountHoldPackageData>? = null

/**
 * Returns the cached list when it is set. Otherwise the run block resolves every string from the
 * given context, builds the list, stores it and yields it. The texts therefore stay in the
 * resources of the first caller's context, even if a later call passes a context with another
 * locale.
 */
fun accountHoldPackageData(context: Context) : List<AccountHoldPackageData> {
    return accountHoldPackageDataList ?: run {
        val header = context.getString(R.string.resume_subscription_header)
        val subHeader = context.getString(R.string.resume_subscription_subheader)
        val updatePayment = context.getString(R.string.update_payment)
        val errorMessage = context.getString(R.string.account_hold_error_message)
        val heroImageUrl = context.getString(R.string.hero_image_url)
        val logoImageUrl = context.getString(R.string.logo_image_url)

        // Only the generic variant uses this label; the other five show the update-payment text.
        val refreshButton = context.getString(R.string.refresh)

        // The order is fixed: direct, hulu, disneyplus, google, apple, and generic last.
        val list = listOf(
            directPackageData(header, subHeader, updatePayment, errorMessage, heroImageUrl, logoImageUrl),
            huluPackageData(header, subHeader, updatePayment, errorMessage, heroImageUrl, logoImageUrl),
            disneyPlusPackageData(header, subHeader, updatePayment, errorMessage, heroImageUrl, logoImageUrl),
            googlePackageData(header, subHeader, updatePayment, errorMessage, heroImageUrl, logoImageUrl),
            applePackageData(header, subHeader, updatePayment, errorMessage, heroImageUrl, logoImageUrl),
            genericPackageData(header, context, refreshButton, errorMessage, heroImageUrl, logoImageUrl),
        )
        accountHoldPackageDataList = list
        list
    }
}

/**
 * Takes the context itself because it loads the generic subheader instead of the shared one. Its
 * action refreshes instead of opening a page, so ctaUrl is empty.
 */
private fun genericPackageData(
    header: String,
    context: Context,
    refreshButton: String,
    errorMessage: String,
    heroImageUrl: String,
    logoImageUrl: String
): AccountHoldPackageData {
    return AccountHoldPackageData(
        type = "generic",
        enabled = true,
        heroImageUrl = heroImageUrl,
        logoImageUrl = logoImageUrl,
        header = header,
        subHeader = context.getString(R.string.resume_subscription_subheader_generic),
        ctaText = refreshButton,
        ctaUrl = "",
        ctaAction = ACTION_REFRESH,
        errorMessage = errorMessage
    )
}

/**
 * Shows the update-payment label but pairs it with ACTION_REFRESH and an empty URL, so pressing it
 * refreshes instead of opening a page.
 */
private fun applePackageData(
    header: String,
    subHeader: String,
    updatePayment: String,
    errorMessage: String,
    heroImageUrl: String,
    logoImageUrl: String
): AccountHoldPackageData {
    return AccountHoldPackageData(
        type = "apple",
        enabled = true,
        heroImageUrl = heroImageUrl,
        logoImageUrl = logoImageUrl,
        header = header,
        subHeader = subHeader,
        ctaText = updatePayment,
        ctaUrl = "",
        ctaAction = ACTION_REFRESH,
        errorMessage = errorMessage
    )
}

/**
 * Opens the Play Store subscriptions page through ACTION_OPEN_URL.
 */
private fun googlePackageData(
    header: String,
    subHeader: String,
    updatePayment: String,
    errorMessage: String,
    heroImageUrl: String,
    logoImageUrl: String
): AccountHoldPackageData {
    return AccountHoldPackageData(
        type = "google",
        enabled = true,
        heroImageUrl = heroImageUrl,
        logoImageUrl = logoImageUrl,
        header = header,
        subHeader = subHeader,
        ctaText = updatePayment,
        ctaUrl = "https://play.google.com/store/account/subscriptions",
        ctaAction = ACTION_OPEN_URL,
        errorMessage = errorMessage
    )
}

/**
 * Opens a fixed account page through ACTION_OPEN_URL.
 */
private fun disneyPlusPackageData(
    header: String,
    subHeader: String,
    updatePayment: String,
    errorMessage: String,
    heroImageUrl: String,
    logoImageUrl: String
): AccountHoldPackageData {
    return AccountHoldPackageData(
        type = "disneyplus",
        enabled = true,
        heroImageUrl = heroImageUrl,
        logoImageUrl = logoImageUrl,
        header = header,
        subHeader = subHeader,
        ctaText = updatePayment,
        ctaUrl = "https://disneyplus.com/account",
        ctaAction = ACTION_OPEN_URL,
        errorMessage = errorMessage
    )
}

private fun huluPackageData(
    header: String,
    subHeader: String,
    updatePayment: String,
    errorMessage: String,
    heroImageUrl: String,
    logoImageUrl: String
): AccountHoldPackageData {
    return AccountHoldPackageData(
        type = "hulu",
        enabled = true,
        heroImageUrl = heroImageUrl,
        logoImageUrl = logoImageUrl,
        header = header,
        subHeader = subHeader,
        ctaText = updatePayment,
        ctaUrl = "https://links.example/billing",
        ctaAction = ACTION_OPEN_URL,
        errorMessage = errorMessage
    )
}

/**
 * Matches the hulu variant except for the type tag and a different fixed account URL.
 */
private fun directPackageData(
    header: String,
    subHeader: String,
    updatePayment: String,
    errorMessage: String,
    heroImageUrl: String,
    logoImageUrl: String
): AccountHoldPackageData {
    return AccountHoldPackageData(
        type = "direct",
        enabled = true,
        heroImageUrl = heroImageUrl,
        logoImageUrl = logoImageUrl,
        header = header,
        subHeader = subHeader,
        ctaText = updatePayment,
        ctaUrl = "https://secure.hulu.com/account",
        ctaAction = ACTION_OPEN_URL,
        errorMessage = errorMessage
    )
}

/**
 * These values go into ctaAction. Every OPEN_URL variant carries a non-empty ctaUrl, and both
 * REFRESH variants carry an empty one.
 */
private const val ACTION_OPEN_URL = "OPEN_URL"
private const val ACTION_REFRESH = "REFRESH"
