package com.evtetec.telx.model

/**
 * What kind of lead-in a short-form video was opened from; NONE for no lead-in.
 */
enum class LeadType {
    NONE
}
