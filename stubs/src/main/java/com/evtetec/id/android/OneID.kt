// Stand-in for the OneID sign-in SDK (com.evtetec.id.android.OneID), not served: keeps the configuration, listener and guest it
// is given; the sign-in screens are requests kept pending (read back by a run) until a result is delivered to them.
package com.evtetec.id.android

import android.content.Context
import com.evtetec.id.android.dagger.OneIDDagger
import java.util.UUID

class OneID private constructor(
    val config: Config,
    val listener: OneIDListener,
    val context: Context,
    val pushToken: String?
) {

    enum class Environment(val env: String) { STG("STAGING"), QA("QA"), PROD("PROD") }

    enum class LogLevel { DEBUG, WARN }

    /** A sign-in screen the app asked for (login, registration, identity flow, profile) and the callback awaiting it. */
    class LaunchRequest(
        val kind: String,
        val optionalConfigs: OptionalConfigs?,
        val callback: OneIDCallback<*>
    )

    val launches: MutableList<LaunchRequest> = mutableListOf()

    @Volatile
    var token: Token? = null

    val unid: MutableMap<String, String> = linkedMapOf()

    private val guestHandler get() = OneIDDagger.getComponent().guestHandler

    fun isLoggedIn(): Boolean = guestHandler.get() != null

    fun getGuest(): Guest? = guestHandler.get()

    /** The signed-in guest's SWID, or the device's anonymous one (kept in the app's preferences). */
    fun getSWID(): String = guestHandler.get()?.profile?.swid ?: anonymousSwid()

    fun getUNID(): Map<String, String> = synchronized(unid) { unid.toMap() }

    fun getGuest(callback: OneIDCallback<GuestCallbackData>, forceRefresh: Boolean, optionalConfigs: OptionalConfigs?) {
        val guest = guestHandler.get()
        if (guest != null) callback.onSuccess(GuestCallbackData(true, guest))
        else callback.onFailure(GuestCallbackData(false, error = OneIDError("GUEST_NOT_LOGGED_IN", "No guest is logged in")))
    }

    fun getToken(callback: OneIDCallback<TokenCallbackData>, optionalConfigs: OptionalConfigs?, forceRefresh: Boolean) {
        val current = token
        if (isLoggedIn() && current != null) callback.onSuccess(TokenCallbackData(true, current))
        else callback.onFailure(TokenCallbackData(false, error = OneIDError("GUEST_NOT_LOGGED_IN", "No token")))
    }

    fun launchLogin(context: Context, callback: OneIDCallback<GuestCallbackData>?, optionalConfigs: OptionalConfigs?) =
        launch("login", callback, optionalConfigs)

    fun launchRegistration(context: Context, callback: OneIDCallback<GuestCallbackData>?, optionalConfigs: OptionalConfigs?) =
        launch("registration", callback, optionalConfigs)

    @JvmOverloads
    fun launchIdentityFlow(
        context: Context,
        loginValue: String? = null,
        callbackData: OneIDCallback<GuestCallbackData>?,
        optionalConfigs: OptionalConfigs? = null
    ) = launch("identityFlow", callbackData, optionalConfigs)

    fun launchProfile(context: Context, callback: OneIDCallback<UpdateProfileCallbackData>?, optionalConfigs: OptionalConfigs?) =
        launch("profile", callback, optionalConfigs)

    private fun launch(kind: String, callback: OneIDCallback<*>?, optionalConfigs: OptionalConfigs?) {
        if (callback != null) synchronized(launches) { launches.add(LaunchRequest(kind, optionalConfigs, callback)) }
    }

    /**
     * Ends the oldest pending screen with its result (what the sign-in screen would return): a successful sign-in keeps
     * the guest and token.
     */
    @Suppress("UNCHECKED_CAST")
    fun completeLaunch(result: OneIDCallbackData, token: Token? = null) {
        val request = synchronized(launches) { launches.removeFirstOrNull() } ?: return
        val guest = (result as? GuestCallbackData)?.guest ?: (result as? UpdateProfileCallbackData)?.guest
        if (result.success && guest != null) {
            guestHandler.set(guest)
            if (token != null) this.token = token
        }
        val callback = request.callback as OneIDCallback<OneIDCallbackData>
        if (result.success) callback.onSuccess(result) else callback.onFailure(result)
    }

    @JvmOverloads
    fun logout(callback: OneIDCallback<OneIDCallbackData>? = null) {
        guestHandler.set(null)
        token = null
        listener.onLogout()
        callback?.onSuccess(OneIDCallbackData(true))
    }

    private fun anonymousSwid(): String {
        val prefs = context.getSharedPreferences("oneid", Context.MODE_PRIVATE)
        return prefs.getString("swid", null) ?: "{${UUID.randomUUID().toString().uppercase()}}".also {
            prefs.edit().putString("swid", it).apply()
        }
    }

    companion object {
        @Volatile
        private var instance: OneID? = null

        @JvmStatic
        @JvmOverloads
        fun initialize(
            config: Config,
            listener: OneIDListener,
            application: Context,
            pushToken: String? = null,
            lifecycleOwner: Any? = null,
            stateCallback: OneIDStateCallback? = null
        ) {
            stateCallback?.stateChange(OneIDState.Initializing)
            instance = OneID(config, listener, application.applicationContext ?: application, pushToken)
            stateCallback?.stateChange(OneIDState.Ready)
        }

        @JvmStatic
        fun shared(): OneID = instance ?: throw NotInitialized()
    }
}
