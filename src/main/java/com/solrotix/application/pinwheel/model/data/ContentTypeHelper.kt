/*
 * Converts feed Article and Video models into pinwheel ContentType values keyed by the model's id
 * as text. When the model has no id, the result falls back to UnknownContent.
 */
package com.solrotix.application.pinwheel.model.data

import com.melrolio.pinwheel.data.ArticleContent
import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.UnknownContent
import com.melrolio.pinwheel.data.VideoContent
import com.solrotix.model.componentfeed.Article
import com.solrotix.model.componentfeed.Video

fun Article.toContentType() : ContentType {
    // A null id gives UnknownContent, not an ArticleContent with a made-up id; otherwise the id's
    // toString() text becomes the content id.
    return if (id != null) {
        ArticleContent(id = id.toString())
    } else {
        UnknownContent()
    }
}

fun Video.toContentType() : ContentType {
    // Uses the same rule as Article: a present id gives VideoContent with the id's text, and a
    // null id gives UnknownContent.
    return if (id != null) {
        VideoContent(id = id.toString())
    } else {
        UnknownContent()
    }
}
