package com.jalnovo.sdk.subscription

/**
 * Whether a subscription is sold as part of a bundle.
 */
enum class BundleStatus {
    Bundle,
    NotBundle
}
