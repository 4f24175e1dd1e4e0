/*
 * Four phases of an entitlement refresh: loading, success, failure or error.
 */
package com.evtetec.paywall.accounthold.viewModel

enum class RefreshEntitlementsResult {
    SUCCESS, FAIL, ERROR, LOADING
}
