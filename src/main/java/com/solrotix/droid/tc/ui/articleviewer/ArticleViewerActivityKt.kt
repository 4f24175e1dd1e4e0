/*
 * Shared string keys for the article viewer's intent extras, saved state, fragment arguments and
 * detail fragment tag. JvmName fixes the generated class name for Java callers. Keys are matched
 * exactly, including case.
 */
@file:JvmName("ArticleViewerActivityKt")

package com.solrotix.droid.tc.ui.articleviewer

const val EXTRA_NEWS_CONTENT_ID = "extra_news_content_id"
const val FRAGMENT_DETAIL_TAG = "fragment_detail_tag"
const val TOTAL_COUNT = "totalCount"
const val PAGE_COUNT = "pageCount"
const val EXTRA_IS_DEEPLINK = "extra_is_deeplink"
const val ARTICLE_CONTENT_BUNDLE = "article_data_list"
const val ARTICLE_LIST_POSITION = "article_list_position"
const val ARTICLE_POSITION = "Article_position"
const val ARTICLE_PAGE = "article_page"
const val ARTICLE_NEWSLANE_PLACEMENT = "article_newslane_placement"
