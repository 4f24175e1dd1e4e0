/*
 * Holds a mutable read flag for one content item.
 */
package com.solrotix.droid.tc.util

data class ContentProperties(var isRead: Boolean)
