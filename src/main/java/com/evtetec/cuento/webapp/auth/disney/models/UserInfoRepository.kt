/*
 * Defines an asynchronous fetch of user info that takes an initialization flag.
 */
package com.evtetec.cuento.webapp.auth.disney.models

import io.reactivex.Single

interface UserInfoRepository {
    fun fetchUserInfo(initialization: Boolean): Single<UserInfo>
}
