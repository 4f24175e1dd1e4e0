package com.jalnovo.sdk.account

import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.plugin.PluginApi
import io.reactivex.Completable

/**
 * Signs the session in to the account of an identity token.
 */
interface AccountApi : PluginApi {
    /**
     * Exchanges [identityToken] for the account's access context; the session is then logged in.
     * Fails with NotFoundException ("account.not.found") when the identity has no account yet.
     */
    fun authorize(identityToken: IdentityToken): Completable

    /** Creates the account of [identityToken], then authorizes the session with it. */
    fun createAccount(identityToken: IdentityToken): Completable
}
