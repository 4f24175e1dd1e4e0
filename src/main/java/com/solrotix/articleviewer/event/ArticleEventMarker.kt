package com.solrotix.articleviewer.event

import com.evtetec.telx.Event

/**
 * Marker event without any payload.
 */
object ArticleEventMarker: Event
