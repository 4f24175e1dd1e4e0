/*
 * Shared contract for every content kind: each one exposes a string id.
 */
package com.melrolio.pinwheel.data

interface ContentType {
    val id: String
}
