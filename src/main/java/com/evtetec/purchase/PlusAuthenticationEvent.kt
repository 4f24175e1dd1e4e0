package com.evtetec.purchase

import com.evtetec.telx.Event2

/**
 * Whether the ESPN+ authorization of a video ended in an entitled user.
 */
data class PlusAuthenticationEvent(val authenticated: Boolean) : Event2
