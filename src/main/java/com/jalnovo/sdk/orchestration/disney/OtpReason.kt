/*
 * Four fixed reasons, named for account actions, that an OtpReason can take.
 */
package com.jalnovo.sdk.orchestration.disney

enum class OtpReason {
    Login,
    ForgotPassword,
    ChangeEmail,
    ChangePassword
}
