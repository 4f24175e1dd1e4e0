package com.evtetec.tournamentchallenge.webapp.events

import com.evtetec.telx.Event2

/**
 * An analytics response sent by the web app, carried as its raw JSON content for the analytics
 * adapters to parse.
 */
data class WebAppAnalyticsEvent(val content: String) : Event2
