/*
 * Shows or hides a subscriber-exclusive badge image, choosing its drawable from an availability
 * badge string.
 */
package com.solrotix.application.pinwheel.helper

import android.widget.ImageView
import com.evtetec.extensions.gone
import com.evtetec.extensions.show
import com.evtetec.prism.R

fun updateSubscriberExclusiveBadge(
    availabilityBadge: String?,
    subscriberExclusiveBadge: ImageView
) {
    // Only these two exact strings show a badge. Null or any other value, including a different
    // casing, hides the view.
    if (availabilityBadge == "badge:subscriptionRequiring") {
        subscriberExclusiveBadge.setImageResource(R.drawable.subscriber_exclusive_left_aligned)
        subscriberExclusiveBadge.show()
    } else if (availabilityBadge == "badge:familyBundleRequiring") {
        subscriberExclusiveBadge.setImageResource(R.drawable.family_bundle_exclusive_left_aligned)
        subscriberExclusiveBadge.show()
    } else {
        subscriberExclusiveBadge.gone()
    }
}
