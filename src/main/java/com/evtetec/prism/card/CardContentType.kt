/*
 * Pairs each content category with a fixed string held in type; most strings are camel case, with
 * a few hyphenated or underscored.
 */
package com.evtetec.prism.card

enum class CardContentType(val type: String) {
    VIDEO("video"),
    GALLERY("gallery"),
    PHOTO("photo"),
    ARTICLE("article"),
    ISSUE("issue"),
    INTERACTIVE("interactive"),
    READING_LIST("readingList"),
    SERIES("series"),
    SERIES_GROUP("seriesGroup"),
    CHARACTER("character"),
    CREATOR("creator"),
    CONTRIBUTOR("contributor"),
    SEARCH_RESULT("searchResult"),
    SEARCH_SUGGESTION("searchSuggestion"),
    COLLECTION("collection"),
    INTEREST_TAG("interestTag"),
    /**
     * BLOG and BLOG_ENTRY use strings that differ from their constant names, so a string cannot be
     * derived from a name.
     */
    BLOG("liveblog"),
    BLOG_ENTRY("liveblog-entry"),
    OTHER(""),
    SEARCH_BROWSE("search_browse")
}
