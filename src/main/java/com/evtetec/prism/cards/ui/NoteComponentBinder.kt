/*
 * Binds a note element: its text, drawn with the card's own styles plus one clickable, underlined
 * span per link, and an optional title with a separator. Binding only happens when observeEvents
 * runs. That method creates a new subject, hands it to the link spans and returns it, so each link
 * tap emits a ComponentAction holding the link's URL and the card.
 */
package com.evtetec.prism.cards.ui

import android.net.Uri
import android.view.View
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setTextAndShow
import com.evtetec.extensions.setVisible
import com.evtetec.model.core.TextLink
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.DateHeaderBinding
import com.evtetec.widget.styleabletext.Styling
import com.evtetec.widget.styleabletext.StylingInfo
import com.evtetec.widget.styleabletext.setStyledText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class NoteComponentBinder(view: View) : CardView2<Card2.ElementCard.NoteElement> {
    private val binding = DateHeaderBinding.bind(view)

    fun bindNoteText(
        data: Card<Card2.ElementCard.NoteElement>,
        clickSubject: Subject<ComponentAction>
    ) {
        val initialStyles = data.detail.styles

        // Each TextLink becomes a styling covering its start and length.
        val linkStylings =
            data.detail.links.map {
                StylingInfo(
                    styleToStyling(it, clickSubject, data),
                    it.start,
                    it.length
                )
            }

        // Card styles come first in the list, link stylings after them.
        val stylings = initialStyles + linkStylings

        // Plain text is used when there is nothing to style or the text is empty, so setStyledText
        // only runs when both are present.
        if (stylings.isEmpty() || data.detail.text.isEmpty()) {
            binding.noteText.setTextAndShow(data.detail.text)
        } else {
            binding.noteText.setStyledText(data.detail.text, stylings)
        }
    }

    override fun observeEvents(cardData: Card<Card2.ElementCard.NoteElement>): Observable<ComponentAction> {
        val clickSubject: Subject<ComponentAction> =
            PublishSubject.create<ComponentAction>().toSerialized()

        bindNoteText(cardData, clickSubject)
        bindTitle(cardData.detail.title)

        return clickSubject
    }

    fun styleToStyling(
        link: TextLink,
        clickSubject: Subject<ComponentAction>,
        data: Card<Card2.ElementCard.NoteElement>
    ) =
        Styling.Clickable(enableUnderline = true, onClick = {
            clickSubject.onNext(ComponentAction(Uri.parse(link.url), data))
        })

    fun bindTitle(title: String?) {
        // Null, empty or whitespace-only titles, such as "  ", hide both the title and its
        // separator.
        if (title.isNullOrBlank()) {
            binding.noteTitle.setGone()
            binding.noteSeparator.setGone()
        } else {
            binding.noteTitle.setTextAndShow(title)
            binding.noteSeparator.setVisible()
        }
    }
}
