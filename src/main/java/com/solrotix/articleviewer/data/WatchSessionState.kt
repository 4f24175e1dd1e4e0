/*
 * States a watch session can be in; it has no error state.
 */
package com.solrotix.articleviewer.data

enum class WatchSessionState {
    LOGIN,

    LOGOUT,

    Initializing,

    Unknown,
}
