/*
 * Defines what the TVE brain calls: a login status check and two outcome hooks.
 */
package com.evtetec.cuento.webapp.auth.tve

import io.reactivex.Single

interface TveAuthHandler {
    fun onLoggedIn()

    fun onLoggedOut()

    fun isLoggedIn(): Single<Boolean>
}
