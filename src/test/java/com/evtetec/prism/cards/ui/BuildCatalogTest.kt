package com.evtetec.prism.cards.ui

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.evtetec.model.core.ModelReference
import com.evtetec.model.core.Photo
import com.evtetec.model.core.PhotoImage
import com.evtetec.model.core.SealedState
import com.evtetec.model.core.toModelInstance
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardFormat
import com.evtetec.prism.cards.databinding.ExpandableTextImageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildCatalogTest {

    @Test
    fun builtCatalogResolvesABinderForEachComponentKind() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)
        val catalog = buildCatalog()
        val expected = listOf(
            Card.StandardCard(Card2.ElementCard.TitleElement("t", "Title", emptyList())) to TitleCardBinder::class.java,
            Card.StandardCard(Card2.ElementCard.DekElement("d", "Dek", emptyList())) to TextCardBinder::class.java,
            Card.StandardCard(
                Card2.ElementCard.PhotoElement("p", ModelReference.Reference(Photo::class.java, "p1"), SealedState.Instance, emptyList())
            ) to ImageCardBinder::class.java,
            Card.FormattedCard(
                Card2.ContentCard.PlaceholderCard("c"), CardFormat.STACKED, PlaceholderPosition("2", 2).toModelInstance()
            ) to PulseCardBinder::class.java
        )
        expected.forEach { (card, binderClass) ->
            val layout = catalog.createComponent(card).layout
            val binder = layout.create(LayoutInflater.from(context).inflate(layout.layoutId, null))
            assertTrue("$card -> $binder", binderClass.isInstance(binder))
        }
    }

    @Test
    fun aPhotoCardWithoutACaptionBindsWithTheCaptionHidden() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)
        val photo = Photo("p1", "Title", null, PhotoImage(), null, null)
        val card = Card.StandardCard(Card2.ElementCard.PhotoElement("p", photo.toModelInstance(), SealedState.Instance, emptyList()))
        val layout = buildCatalog().createComponent(card).layout
        val view = LayoutInflater.from(context).inflate(layout.layoutId, null)

        layout.create(view).observeEvents(card).test().assertNoErrors()
        assertEquals(View.GONE, ExpandableTextImageBinding.bind(view).expandableText.visibility)
    }
}
