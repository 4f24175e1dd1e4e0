/*
 * Declares a sealed interface with no members, serving as a type marker.
 */
package com.evtetec.widget.styleabletext

sealed interface StylingMarker
