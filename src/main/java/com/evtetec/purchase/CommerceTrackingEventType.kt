package com.evtetec.purchase

/**
 * The kind of a CommerceTrackingEvent. No file of the project names one of its values, so it lists none.
 */
enum class CommerceTrackingEventType
