/*
 * Names the change that produced an IdentityState, from initialization to refresh.
 */
package com.evtetec.identity.core

enum class IdentityEvent {
    INITIALIZED,
    ACCOUNT_CREATED,
    ACCOUNT_UPDATED,
    ACCOUNT_DELETED,
    LOGIN,
    LOGOUT,
    REFRESH_SUCCESS,
    REFRESH_NEEDED
}
