package com.solrotix.articleviewer.data

/**
 * Where a tap inside an article leads: a URL, or the id of a content item (a player card).
 */
sealed class DeepLink {
    data class UrlDeepLink(val url: String) : DeepLink()
    data class IdDeepLink(val id: String) : DeepLink()
}
