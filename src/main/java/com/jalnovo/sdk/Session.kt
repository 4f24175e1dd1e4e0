package com.jalnovo.sdk

import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginApi
import com.jalnovo.sdk.session.SessionState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A started SDK: made by [com.jalnovo.sdk.android.SdkSession.bootstrapper] from the configuration
 * of the app's client; it holds the access context of the device or account and the plugins' APIs.
 *
 * (SDK's members are declared here too until the socket API SDK names is in the build.)
 */
interface Session {
    /** Initializes the given plugin, which registers its APIs. */
    fun <PLUGIN : Plugin> initializePlugin(plugin: Class<PLUGIN>)

    /** Returns an API supplied by a plugin; throws IllegalStateException when none supplied it. */
    fun <PLUGIN_API : PluginApi> getPluginApi(api: Class<PLUGIN_API>): PLUGIN_API

    /** API to access media-related functionality. */
    val mediaApi: com.jalnovo.sdk.media.MediaApi

    /** API to access customer service functionality. */
    val customerServiceApi: com.jalnovo.sdk.customerservice.CustomerServiceApi

    /** Emits the current state, then every change (Initializing, LoggedIn, LoggedOut, Failed …). */
    fun watchSessionState(): Observable<SessionState>

    /**
     * The session's information (device, location, entitlements) as the session service reports it
     * for the current access token; [preferLocal] answers from the last one read when there is one.
     */
    fun getSession(preferLocal: Boolean = true): Single<com.jalnovo.sdk.orchestration.common.Session>

    /** Drops the account's access context; the session is logged out. */
    fun logout(): Completable
}
