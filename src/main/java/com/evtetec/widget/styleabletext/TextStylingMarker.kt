/*
 * Declares another sealed interface with no members, separate from StylingMarker.
 */
package com.evtetec.widget.styleabletext

sealed interface TextStylingMarker
