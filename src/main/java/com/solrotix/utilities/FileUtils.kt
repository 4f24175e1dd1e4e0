/*
 * Path helpers for a trailing slash and recursive directory creation.
 */
package com.solrotix.utilities

import java.io.File

/**
 * Path must be non-empty; "a" becomes "a/", and "a/" stays unchanged.
 */
fun addTrailingSlash(path: String) = if (path[path.length - 1] != '/') "$path/" else path

fun createDir(path: String) {
    createDir(File(path))
}

fun createDir(dir: File) {
    if (!dir.exists()) {
        dir.mkdirs()
    }
}
