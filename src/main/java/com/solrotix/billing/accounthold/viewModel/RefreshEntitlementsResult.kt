/*
 * Outcomes of an entitlement refresh that the account-hold state records, including LOADING.
 */
package com.solrotix.billing.accounthold.viewModel

enum class RefreshEntitlementsResult {
    SUCCESS,
    FAIL,
    ERROR,
    LOADING
}
