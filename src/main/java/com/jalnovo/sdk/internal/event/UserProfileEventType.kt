/*
 * Lists the two event kinds a UserProfileEvent can carry.
 */
package com.jalnovo.sdk.internal.event

enum class UserProfileEventType {
    DELETED, ACTIVE
}
