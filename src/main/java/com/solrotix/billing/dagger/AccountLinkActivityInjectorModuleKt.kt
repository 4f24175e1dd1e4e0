/*
 * Qualifier name for the parent courier passed to the account-link presenter.
 */
package com.solrotix.billing.dagger

const val PARENT_COURIER_ACCOUNT_LINK = "PARENT_COURIER_ACCOUNT_LINK"
