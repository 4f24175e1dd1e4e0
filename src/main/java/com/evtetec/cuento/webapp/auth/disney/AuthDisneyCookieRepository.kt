/*
 * Declares a source of cookies as a string map, delivered once through an RxJava Single.
 */
package com.evtetec.cuento.webapp.auth.disney

import io.reactivex.Single

interface AuthDisneyCookieRepository {

    fun fetchCookies(): Single<Map<String, String>>
}
