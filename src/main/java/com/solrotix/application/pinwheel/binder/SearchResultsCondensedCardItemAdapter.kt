/*
 * Shows a condensed card's headline in search results with styled spans and rewrites every
 * clickable span so that tapping it reports the card. bindView copies the card's stylingInfo and
 * swaps each Clickable entry for one that emits CardTappedEvent. It uses styled text only when
 * there is a headline and at least one styling entry, and otherwise falls back to plain text.
 */
package com.solrotix.application.pinwheel.binder

import android.graphics.Color
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.SearchResultsCondensedCardViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.evtetec.widget.styleabletext.Styling
import com.evtetec.widget.styleabletext.StylingInfo
import com.evtetec.widget.styleabletext.setStyledText
import com.solrotix.application.pinwheel.model.data.CondensedCardData
import io.reactivex.subjects.PublishSubject

class SearchResultsCondensedCardItemAdapter : PinwheelBindableItemAdapter<CondensedCardData>() {
    override val layoutId: Int = R.layout.search_results_condensed_card_view

    override fun createBinder(view: View): ViewBinding = SearchResultsCondensedCardViewBinding.bind(view)

    override fun bindView(
        viewBinder: ViewBinding,
        data: CondensedCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>
    ) {
        require(viewBinder is SearchResultsCondensedCardViewBinding)
        val headline = data.headline
        val clickableSpanList = buildClickableSpanInList(data, cardCardEvent)

        // For example, a headline with null or empty stylingInfo takes the plain path, and a null
        // headline goes to updateTextOrGone with null.
        if (headline != null && !clickableSpanList.isNullOrEmpty()) {
            viewBinder.browseCondensedText.setStyledText(
                text = headline,
                stylingData = clickableSpanList
            )
        } else {
            viewBinder.browseCondensedText.updateTextOrGone(headline)
        }
    }

    private fun buildClickableSpanInList(
        data: CondensedCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>
    ): MutableList<StylingInfo>? {
        // toMutableList builds a new list, so the replacements below never change data.stylingInfo
        // itself.
        val stylingList = data.stylingInfo?.toMutableList()
        stylingList?.let { list ->
            for (index in list.indices) {
                val item = list[index]
                if (item.styling is Styling.Clickable) {
                    list[index] = buildClickableSpan(item, cardCardEvent, data)
                }
            }
        }
        return stylingList
    }

    private fun buildClickableSpan(
        item: StylingInfo,
        cardCardEvent: PublishSubject<PinwheelCardEvent>,
        data: CondensedCardData
    ): StylingInfo {
        // The only caller passes Clickable items, so the cast succeeds there. The white and
        // no-underline fallbacks apply only if another caller passes something else.
        val clickableSpan = item.styling as? Styling.Clickable
        val stylingInfo = Styling.Clickable(
            clickableSpan?.linkColor ?: Color.WHITE,
            clickableSpan?.enableUnderline ?: false,
            onClick = {
                cardCardEvent.onNext(PinwheelCardEvent.CardTappedEvent(data))
            }
        )
        // copy keeps every other property of the item and swaps only the styling, which drops the
        // item's own onClick.
        return item.copy(styling = stylingInfo)
    }
}
