// Stand-in for the OneID sign-in SDK's listeners, callbacks and their results (com.evtetec.id.android), not served.
package com.evtetec.id.android

interface OneIDListener {
    fun onLogout()
    fun onTokenRefreshFailure()
    fun onTokenRefreshSuccess()
    fun onTokenRefreshPPU(ppus: List<PPU>?) {}
}

/** A policy acceptance the guest still owes (a legal document to accept). */
data class PPU(val code: String? = null, val url: String? = null)

enum class OneIDState { Initializing, Ready, PermanentFailure }

interface OneIDStateCallback {
    fun stateChange(state: OneIDState)
}

interface OneIDCallback<in T : OneIDCallbackData> {
    fun onSuccess(data: T)
    fun onFailure(data: T)
}

data class OneIDError(val code: String?, val message: String? = null, val throwable: Throwable? = null)

open class OneIDCallbackData(val success: Boolean, val error: OneIDError? = null) {
    override fun toString(): String = "${javaClass.simpleName}(success=$success, error=$error)"
}

class GuestCallbackData(
    success: Boolean,
    val guest: Guest? = null,
    val accountCreated: Boolean? = null,
    error: OneIDError? = null
) : OneIDCallbackData(success, error)

data class Token(val accessToken: String? = null, val idToken: String? = null, val refreshToken: String? = null)

class TokenCallbackData(success: Boolean, val token: Token? = null, error: OneIDError? = null) :
    OneIDCallbackData(success, error)

class UpdateProfileCallbackData(
    success: Boolean,
    val guest: Guest? = null,
    val changes: Map<String, Any?>? = null,
    error: OneIDError? = null
) : OneIDCallbackData(success, error)

class NotInitialized : IllegalStateException("OneID has not been initialized")

class OptionalConfigs private constructor(
    val darkMode: Boolean?,
    val reportingValues: Map<String, String>
) {
    class OptionalConfigsBuilder {
        private var darkMode: Boolean? = null
        private val reportingValues = linkedMapOf<String, String>()

        fun displayOptions(darkMode: Boolean) = apply { this.darkMode = darkMode }

        fun reportingValue(key: String, value: String) = apply { reportingValues[key] = value }

        fun build() = OptionalConfigs(darkMode, reportingValues.toMap())
    }
}
