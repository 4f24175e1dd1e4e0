/*
 * Pairs a profile id with a UserProfileEventType value.
 */
package com.jalnovo.sdk.internal.event

data class UserProfileEvent (
        val profileId: String,
        val type: UserProfileEventType)
