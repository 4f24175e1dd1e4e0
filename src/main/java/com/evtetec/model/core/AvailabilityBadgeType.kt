/*
 * Lists four badge kinds as constants, with no behavior attached.
 */
package com.evtetec.model.core

enum class AvailabilityBadgeType {
    SUBSCRIPTION_REQUIRING,
    FAMILY_BUNDLE,
    TITLE,
    LOCAL_RESOURCE
}
