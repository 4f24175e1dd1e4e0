/*
 * Defines string keys shared by the article screens, plus small stateless helpers for running
 * JavaScript on a WebView, extracting a URL host, decoding URL-encoded text as UTF-8, building a
 * notification-launch bundle and showing a styled snackbar. The helpers do not depend on one
 * another. Several of them cope with empty or malformed input by returning early, returning null
 * or returning the input unchanged.
 */
package com.solrotix.everscroll.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solrotix.sharedcomponents.R
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper
import com.solrotix.utilities.LogHelper
import com.google.android.material.snackbar.Snackbar

import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

const val PREVIOUS_PAGE = "Previous Page"

const val UNKNOWN_COLUMNIST = "Unknown Columnist"

const val NAV_CLUBHOUSE = "nav_clubhouse"

const val PREVIOUS_ORIENTATION = "PreviousOrientation"

const val EXTRA_IS_DEEPLINK = "extra_is_deeplink"

const val EXTRA_IS_ALERT = "is_alert"

const val EXTRA_GAMES_SHOW_STATS = "extra_games_show_stats"

const val EXTRA_IS_FULL_SCREEN_WEBVIEW = "extra_is_full_screen_webview"

const val EXTRA_ARTICLE_SUMMARY_VALUES = "extra_article_summary_values"

const val ARTICLE_LIST_POSITION = "article_list_position"

const val ARTICLE_POSITION = "Article_position"

const val FAVORITE_CAROUSEL_ARTICLE_POSITION = "favorites_carousel_article_position"

const val IS_SELECTION_FROM_COLLECTION_NEWS = "is_selection_from_news_collection"

const val IS_ORIENTATION_CHANGED = "is_orientation_changed"

const val ARTICLE = "Article"

const val IS_SELCTION_FROM_FAVORITES = "is_selection_from_favorites"

const val IS_SELCTION_FROM_TWO_PANE = "is_selection_from_two_pane"

const val IS_SELECTION_FROM_HOME_SCREEN_FAV_ARTICLE = "is_selection_from_home_screen_fav_article"

const val LAUNCHED_FROM_NOTIFICATION = "Launched From Notification"

const val PAGE_COUNT = "pageCount"

const val TOTAL_COUNT = "totalCount"

const val APP_NAME = "appName"

const val DISPLAYING_PARENT_CONTAINER_SPINNER = "displaying_parent_container_spinner"

const val DEEP_LINK_STORY_URL = "deep_link_story_url"

const val API_NEWS_PRELOAD_KEY = "newsPreload"

private const val DEFAULT_SNACKBAR_DURATION = 6000

private const val JAVASCRIPT_EVALUATION_PREFIX = "javascript:"

const val WEB_MIME_TYPE = "text/html; charset=UTF-8"

const val EMPTY_STRING = ""

const val KEY_ERROR_ARTICLE_LOADING = "error.article.loading"

const val KEY_SHARING_SIGNATURE = "sharing.signature"

const val TEN_SECONDS_IN_MS = 10000L

const val PARAM_URL = "url"

const val PARAM_ID = "id"

const val PARAM_ADBLOCK = "_adblock"

/**
 * Does nothing for a null or empty script or a null view. Otherwise the call is posted to the
 * view, so it runs on the UI thread that WebView requires, and any result is delivered to
 * stringValueCallback.
 */
fun evaluateJavascript(view: WebView?, callback: String?, stringValueCallback: ValueCallback<String>?) {
    if (TextUtils.isEmpty(callback))
        return
    view?.post(object : Runnable {
        override fun run() {
            LogHelper.d("In evaluateJavascript !!:", callback)
            view.evaluateJavascript(callback, stringValueCallback
            )
        }
    })

}

/**
 * Returns HostName for a given URL.
 */
fun getHostName(url: String): String? {
    return try {
        val uri =URI(url)
        uri.host
    } catch (ex: URISyntaxException) {
        null
    }

}

/**
 * Builds a bundle whose only entry is the notification-launch flag, stored under
 * LAUNCHED_FROM_NOTIFICATION.
 */
fun getVodBundle(isFromNotification: Boolean): Bundle {
    val bundle = Bundle()
    bundle.putBoolean(LAUNCHED_FROM_NOTIFICATION, isFromNotification)
    return bundle
}

/**
 * Empty input is returned as is. Decoding uses UTF-8, so "a%20b%2B" becomes "a b+" and "+" becomes
 * a space. If decoding throws, as on "%zz", the exception is logged and the raw text is returned.
 */
fun getDecodedString(rawText: String): String {
    try {
        if (!TextUtils.isEmpty(rawText)) {
            return URLDecoder.decode(rawText, getCharacterSetName())
        }
    } catch (e: Exception) {
        CrashlyticsHelper.logException(e)
    }

    return rawText
}

private fun getCharacterSetName(): String {
    return StandardCharsets.UTF_8.name()
}

/**
 * Displays the given message in a snackbar.
 */
fun showSnackbarMessage(context: Context, view: View?, message: String, degradedMessageBackgroundColor: Int, degradedMessageTextColor: Int) {

    // Shows nothing when there is no view to anchor to or when the message is empty.
    if (view != null && !TextUtils.isEmpty(message)) {
        // The 6000 ms duration is passed straight to Snackbar, which accepts a custom length in
        // milliseconds as well as its LENGTH constants.
        val snackbar = Snackbar.make(view, message, DEFAULT_SNACKBAR_DURATION)
        val snackbarView = snackbar.view
        // A value of zero falls back to the resource background color.
        snackbarView.setBackgroundColor(
                if (degradedMessageBackgroundColor == 0)
                    ContextCompat.getColor(context, R.color.network_warning_background)
                else
                    degradedMessageBackgroundColor)
        val tvSnackbar = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
        if (tvSnackbar != null) {
            // getDimension already returns pixels, so setting the size in pixel units applies
            // density scaling once rather than twice.
            tvSnackbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.snackbar_network_warning_textsize))
            tvSnackbar.gravity = Gravity.CENTER
            // The text color is overridden only for non-zero values; otherwise the Snackbar
            // default stays.
            if (degradedMessageTextColor != 0) {
                tvSnackbar.setTextColor(degradedMessageTextColor)
            }
        }
        snackbar.show()
    }
}
