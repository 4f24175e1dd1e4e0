/*
 * Closed set of two events: one to expand, one to collapse.
 */
package com.evtetec.widget.expandabletext

sealed class ExpandableTextViewEvent {
    object ExpandTextView : ExpandableTextViewEvent()
    object CollapseTextView : ExpandableTextViewEvent()
}
