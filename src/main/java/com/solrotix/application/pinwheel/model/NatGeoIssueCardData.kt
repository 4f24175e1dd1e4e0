/*
 * Adapts a component-feed Card into IssueCardData, reading every value once at construction.
 * Detail tags become one bullet-joined secondary line, and the content type is chosen from the
 * content's type string.
 */
package com.solrotix.application.pinwheel.model

import com.evtetec.helper.app.DatePattern
import com.evtetec.helper.app.dateWithTimeZone
import com.melrolio.pinwheel.data.ArticleContent
import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.ExternalWebContent
import com.melrolio.pinwheel.data.IssueContent
import com.solrotix.application.pinwheel.model.data.IssueCardData
import com.solrotix.model.componentfeed.Card
import com.solrotix.model.componentfeed.DetailTag
import java.text.ParseException

internal data class NatGeoIssueCardData(private val card: Card) : IssueCardData {
    override val coverUrl: String? = card.logo?.url
    override val thumbnailUrl: String? = card.thumbnail?.url
    override val primaryText: String? = card.primaryText
    /**
     * Label tags give their title and date tags give a reformatted date. Other types give an empty
     * segment that still takes a separator, and null tags leave this null.
     */
    override val secondaryText: String? = card.detailTags?.joinToString(" • ", transform = { mapDetailTag(it, it.type)
        ?: "" })
    override val id: String = card.content?.id ?: card.id
    /**
     * Initialisers run in order, so id is already set here. A null or unknown type gives
     * ArticleContent.
     */
    override val contentType: ContentType = when (card.content?.type) {
        "issue" -> IssueContent(id)
        "interactive" -> ExternalWebContent(id, card.actions?.tap?.action ?: "")
        else -> ArticleContent(id)
    }

    private fun mapDetailTag(detailTag: DetailTag, type: String?): String? = when (type) {
        "label" -> detailTag.title
        "date" -> convertDateTag(detailTag)
        else -> ""
    }

    /**
     * A null title or a ParseException both yield an empty string.
     */
    private fun convertDateTag(detailTag: DetailTag): String = try {
        detailTag.title?.let {
            dateWithTimeZone(DatePattern.UTC, DatePattern.SHORT_MONTH_YEAR, it, true)
        } ?: ""
    } catch (e: ParseException) {
        ""
    }
}
