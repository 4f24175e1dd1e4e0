/*
 * Give Article, Video and Content a string id that falls back to hashCode() when id is null.
 */
package com.solrotix.model.common

import com.solrotix.model.componentfeed.Article
import com.solrotix.model.componentfeed.Content
import com.solrotix.model.componentfeed.Video

fun Article.failSafeId(): String = id?.toString() ?: hashCode().toString()
fun Video.failSafeId(): String = id?.toString() ?: hashCode().toString()
fun Content.failSafeId(): String = id ?: hashCode().toString()
