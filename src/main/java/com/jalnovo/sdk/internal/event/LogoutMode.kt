/*
 * Declares an enum with two logout modes, Hard and Soft.
 */
package com.jalnovo.sdk.internal.event

enum class LogoutMode {
    Hard,
    Soft,
}
