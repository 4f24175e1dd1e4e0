/*
 * Operation kinds, matched by exact constant name when read through Moshi.
 */
package com.jalnovo.sdk.orchestration.disney

enum class Operation {
    Login,
    OTP,
    Register,
    RegisterAccount
}
