/*
 * Bundles untyped insertion points, an optional AdPod and an InsertionMode into one value.
 */
package com.jalvivik.androidmediaplugin.playio

data class Recipe(
    val insertionPoints: List<Any>,
    val adSession: AdPod?,
    val mode: InsertionMode
)
