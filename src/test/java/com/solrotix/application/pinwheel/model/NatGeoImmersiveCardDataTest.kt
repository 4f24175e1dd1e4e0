package com.solrotix.application.pinwheel.model

import com.evtetec.model.componentfeed.Content
import com.melrolio.pinwheel.data.ExternalWebContent
import com.melrolio.pinwheel.data.UnknownContent
import com.melrolio.pinwheel.data.VideoContent
import com.solrotix.application.pinwheel.model.data.CardDetailTag
import com.solrotix.model.componentfeed.Card
import com.solrotix.model.componentfeed.DetailTag
import org.junit.Assert.assertEquals
import org.junit.Test

class NatGeoImmersiveCardDataTest {

    private fun tag(title: String?, type: String?) = DetailTag(null, null, null, title, type)

    @Test
    fun mapsFeedCardToImmersiveCardData() {
        val card = Card(
            id = "c1",
            content = Content(id = "v1", type = "video", cover = null),
            primaryText = "Headline",
            detailTags = listOf(tag("2020-03-01T00:00:00Z", "date"), tag("Science", "text"), tag(null, "text"))
        )

        val data = NatGeoImmersiveCardData(card)

        assertEquals("c1", data.id)
        assertEquals("Headline", data.headline)
        assertEquals(VideoContent(id = "v1"), data.contentType)
        // Date tags are reformatted as the issue month; tags without a title are dropped.
        assertEquals(listOf(CardDetailTag("From the Mar 2020 issue"), CardDetailTag("Science")), data.cardDetailTags)
    }

    @Test
    fun interactiveContentOpensTheTapActionUrlAndMissingTypeIsUnknown() {
        val interactive = Card(id = "c2", content = Content(id = "i1", type = "interactive", cover = null))
        assertEquals(ExternalWebContent(id = "i1", url = ""), NatGeoImmersiveCardData(interactive).contentType)

        assertEquals(UnknownContent(), NatGeoImmersiveCardData(Card(id = "c3")).contentType)
    }
}
