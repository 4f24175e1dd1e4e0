/*
 * Two container flags: the hero scrim is on and eligibility checking is off by default.
 */
package com.evtetec.commerce.container.configuration

data class CommerceContainerConfiguration(
    val showHeroScrim: Boolean = true,
    val checkForEligibility: Boolean = false
)
