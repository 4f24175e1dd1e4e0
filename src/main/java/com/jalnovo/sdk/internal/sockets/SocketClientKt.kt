@file:JvmName("SocketClientKt")

package com.jalnovo.sdk.internal.sockets

/**
 * Extracts the value following "sessionId=" up to the next comma, or up to the end of the string
 * when no comma follows. Returns null when the string is null or has no sessionId.
 */
private const val SESSION_ID_DELIMITER = "sessionId="

fun String?.extractSessionId(): String? = this?.let {
    val sessionIdStart = it.indexOf(SESSION_ID_DELIMITER)
    // Searched from the sessionId start, so earlier commas are ignored; -1 means none follows and
    // the value runs to the end.
    val sessionIdEnd = it.indexOf(",", sessionIdStart)
    if (sessionIdStart > -1) {
        // E.g. "a=1,sessionId=abc,b=2" and "sessionId=abc" both yield "abc".
        return@let if(sessionIdStart > sessionIdEnd){
            it.substring(sessionIdStart + SESSION_ID_DELIMITER.length)
        } else {
            it.substring(sessionIdStart + SESSION_ID_DELIMITER.length, sessionIdEnd)
        }
    }
    return@let null
}
