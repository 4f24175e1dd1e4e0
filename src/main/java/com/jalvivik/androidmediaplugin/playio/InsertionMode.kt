/*
 * Lists the two insertion modes, sgai and ssai, that Recipe's mode field holds.
 */
package com.jalvivik.androidmediaplugin.playio

enum class InsertionMode {
    sgai,
    ssai
}
