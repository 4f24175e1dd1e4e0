/*
 * Maps each headline level to a span size from HeadlineSpans: Title1 to large, Title2 to medium,
 * Title3 and Headline to small, SubHeadline to tiny, and any other level to small; headlineSpanFor
 * returns the same property.
 */
package com.evtetec.prism.cards.ui

import com.evtetec.model.core.HeadlineLevel
import com.evtetec.prism.cards.HeadlineSpans

val HeadlineLevel.span: Int
    get() = when (this) {
        HeadlineLevel.Title1 -> HeadlineSpans.large
        HeadlineLevel.Title2 -> HeadlineSpans.medium
        HeadlineLevel.Title3 -> HeadlineSpans.small
        HeadlineLevel.Headline -> HeadlineSpans.small
        HeadlineLevel.SubHeadline -> HeadlineSpans.tiny
        else -> HeadlineSpans.small
    }


fun headlineSpanFor(headlineLevel: HeadlineLevel): Int {
    return headlineLevel.span
}
