package com.evtetec.prism.cards.ui

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.model.core.toModelInstance
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardFormat
import com.evtetec.prism.cards.LayoutTypeIds
import com.evtetec.prism.cards.databinding.CardFrameBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PulseCardBinderTest {

    @Test
    fun placeholderCardTurnsItsTextsIntoBlocksOfTheCardWidths() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)
        val view = LayoutInflater.from(context).inflate(LayoutTypeIds.CARD_PLACEHOLDER, null)
        val card = Card.FormattedCard(
            Card2.ContentCard.PlaceholderCard("p2"), CardFormat.INLINE, PlaceholderPosition("2", 2).toModelInstance()
        )

        PulseCardBinder(view).observeEvents(card).test().assertNoValues().assertNotComplete()

        val body = CardFrameBinding.bind(view).bodyContent
        assertEquals(View.GONE, body.subtitleText.visibility)
        assertEquals(0.8f, (body.titleText.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth, 0f)
        assertEquals(0.5f, (body.captionText.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth, 0f)
    }
}
