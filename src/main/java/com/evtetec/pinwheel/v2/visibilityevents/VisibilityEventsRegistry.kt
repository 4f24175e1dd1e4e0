/*
 * Declares an empty interface with no members, usable only as a type.
 */
package com.evtetec.pinwheel.v2.visibilityevents

interface VisibilityEventsRegistry
