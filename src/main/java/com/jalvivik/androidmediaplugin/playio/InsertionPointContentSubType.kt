/*
 * Enumerates the two insertion point content subtypes, Bumper and Slug.
 */
package com.jalvivik.androidmediaplugin.playio

enum class InsertionPointContentSubType {
    Bumper,
    Slug
}
