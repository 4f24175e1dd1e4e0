package com.evtetec.mediaplayer.gateway

internal object AccountLinkCodePredicate : (Int) -> Boolean {
    /**
     * Exact match on a single request code; any other value is rejected.
     */
    override fun invoke(it: Int) = it == 1672
}
