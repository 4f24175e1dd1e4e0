package com.fentatia.player.util

/** Which way a horizontal scroll moves the pointer. */
enum class ScrollDirection {
    LEFT,
    RIGHT,
    NONE
}
