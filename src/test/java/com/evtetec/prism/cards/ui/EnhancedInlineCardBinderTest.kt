package com.evtetec.prism.cards.ui

import android.app.Application
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.evtetec.model.core.DownloadState
import com.evtetec.model.core.ModelReference
import com.evtetec.model.core.Photo
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardContentType
import com.evtetec.prism.card.CardFormat
import com.evtetec.prism.card.MediaBadge
import com.evtetec.prism.card.StateBadge
import com.evtetec.prism.card.personalization.DownloadPersonalization
import com.evtetec.prism.card.personalization.Personalization
import com.evtetec.prism.cards.LayoutTypeIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnhancedInlineCardBinderTest {

    private val detail = Card2.ContentCard.EnhancedCard(
        "e1", "Bluey", "", CardContentType.VIDEO, emptyList(), Uri.parse("app://e1"), MediaBadge(), null, null,
        emptyList(), false, false, "", null, null, false, null, false, false, false, false, false, false, false,
        false, "S1", "c1", null, StateBadge.NONE, emptyList()
    )

    private fun card(state: DownloadState) = Card.FormattedCard(
        detail, CardFormat.INLINE, ModelReference.Reference(Photo::class.java, "p1"),
        object : DownloadPersonalization {
            override val downloadState: Personalization.State<DownloadState> = Personalization.State.Value(state)
        }
    )

    @Test
    fun downloadStateShowsOnTheCard() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)
        val view = LayoutInflater.from(context).inflate(LayoutTypeIds.CARD_ENHANCED_INLINE, null)
        val binder = EnhancedInlineCardBinder(view, isSubscribed = false)

        binder.updateDownloadState(binder.binding, card(DownloadState.COMPLETE_SUCCESS))
        assertEquals("Downloaded", binder.binding.downloadStatus.text.toString())
        assertEquals(View.VISIBLE, binder.binding.downloadIcon.visibility)

        // A paused download is neither active nor finished: the status is hidden again.
        binder.updateDownloadState(binder.binding, card(DownloadState.INCOMPLETE_PAUSED))
        assertEquals(View.GONE, binder.binding.downloadStatus.visibility)
        assertEquals(View.GONE, binder.binding.downloadIcon.visibility)
    }
}
