/*
 * Closed set of outcomes a watch session step can report, including an error outcome.
 */
package com.solrotix.articleviewer.data

sealed class WatchSessionResult {
    object LoginResult : WatchSessionResult()

    object LogoutResult : WatchSessionResult()

    object InitializingResult : WatchSessionResult()

    object UnknownResult : WatchSessionResult()

    object ErrorResult : WatchSessionResult()
}
