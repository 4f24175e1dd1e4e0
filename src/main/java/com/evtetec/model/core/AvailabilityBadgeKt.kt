/*
 * Badge key strings, exposed to Java under the AvailabilityBadgeKt class name.
 */
@file:JvmName("AvailabilityBadgeKt")

package com.evtetec.model.core

const val BADGE_FAMILY_REQUIRING = "badge:familyBundleRequiring"

const val BADGE_SUBSCRIPTION_REQUIRING = "badge:subscriptionRequiring"
