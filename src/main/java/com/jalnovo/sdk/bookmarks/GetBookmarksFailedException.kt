package com.jalnovo.sdk.bookmarks

import com.jalnovo.sdk.content.GraphQlError

/**
 * A bookmarks query the content service answered with errors.
 */
class GetBookmarksFailedException(val errors: List<GraphQlError>) :
    RuntimeException(errors.joinToString { it.message })
