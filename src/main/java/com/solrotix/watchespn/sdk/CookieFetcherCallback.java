/*
 * Receives a fetched value with its cookies, or a failure.
 */
package com.solrotix.watchespn.sdk;

import java.util.List;

interface CookieFetcherCallback<T> {
    void onSuccess(T t, String cookieString, List<String> cookieList);
    void onFailure();
}
