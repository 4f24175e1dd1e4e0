package com.evtetec.telx

/**
 * Marker type for objects that adapters deliver events to.
 */
interface Receiver
