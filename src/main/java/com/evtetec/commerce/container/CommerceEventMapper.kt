/*
 * Defines string keys as compile-time constants, each value beginning with a literal dollar sign.
 */
package com.evtetec.commerce.container

/**
 * The backslash escapes Kotlin's template syntax, so the value keeps the dollar sign instead of
 * inserting a variable.
 */
const val SCREENS_VISITED = "\$screensVisited"
const val RESTORE = "\$restore"
const val PURCHASE = "\$purchase"
const val CONNECTED_ACCOUNT = "\$connectedAccount"
const val ACCOUNT_CREATED = "\$accountCreated"
const val ACCOUNT_ON_HOLD = "\$accountOnHold"
const val ENTITLED_PACKAGES = "\$entitledPackages"
const val PURCHASED_SUBSCRIPTION = "\$purchasedSubscription"
const val RESTORE_SUCCESS = "\$restoreSuccess"
const val RESTORE_WITHOUT_ACCOUNT = "\$restoreWithoutAccount"
const val IS_FORMER_SUBSCRIBER = "\$isFormerSubscriber"
const val HAS_EXPIRED_ENTITLEMENTS = "\$hasExpiredEntitlements"
const val HAS_IDENTITY = "\$hasIdentity"
