/*
 * Unchecked exception that carries only a message string and no cause.
 */
package com.jalnovo.sdk.content

class ContentException(message: String) : RuntimeException(message)
