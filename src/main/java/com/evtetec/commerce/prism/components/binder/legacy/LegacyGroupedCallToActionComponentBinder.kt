/*
 * Binds a grouped call-to-action card: the title and three HTML text fields are set through
 * setTextAndShow, and a paywall button is labelled and shown according to its enabled flag.
 * observeEvents returns one merged stream of button actions and legal1 link actions.
 */
package com.evtetec.commerce.prism.components.binder.legacy

import android.net.Uri
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.evtetec.commerce.prism.components.data.legacy.LegacyGroupedCallToActionData
import com.evtetec.extension.rx.justObservable
import com.evtetec.extensions.setTextAndShow
import com.evtetec.extensions.showOrInvisible
import com.evtetec.libCommerce.databinding.LegacyGroupedCallToActionComponentBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class LegacyGroupedCallToActionComponentBinder(view: View) :
    CardView2<LegacyGroupedCallToActionData> {
    val binding = LegacyGroupedCallToActionComponentBinding.bind(view)
    override fun release() {
        CardHelper.prepare(this)
    }

    override fun observeEvents(cardData: Card<LegacyGroupedCallToActionData>): Observable<ComponentAction> {
        binding.title.setTextAndShow(cardData.detail.title)
        binding.subTitle.setTextAndShow(cardData.detail.subTitle.toSpannedHtml())
        binding.legal1.setTextAndShow(cardData.detail.legal1.toSpannedHtml())
        binding.legal2.setTextAndShow(cardData.detail.legal2.toSpannedHtml())

        val groupedCallToActionData = cardData.detail.groupedCallToActionButton
        binding.paywallButton.setTextAndShow(groupedCallToActionData.text)
        binding.paywallButton.showOrInvisible(groupedCallToActionData.enabled)

        // Each button click is flatMapped into the observable that the grouped button data builds
        // for this card, so actions from several clicks can interleave.
        val paywallButtonStream = binding.paywallButton.clicks().flatMap {
            groupedCallToActionData.toComponentActionObservable(
                cardData
            )
        }

        val legal1Stream = binding.legal1.clicks().flatMap {
            // A missing legal1Event maps each click to never(), so taps on legal1 emit nothing;
            // otherwise each click emits one ComponentAction holding the parsed originalUri.
            cardData.detail.legal1Event?.let { legal1Event ->
                ComponentAction(Uri.parse(legal1Event.originalUri), cardData).justObservable()
            } ?: Observable.never()
        }

        // legal2 has no click stream, so only the button and legal1 can produce actions here.
        return Observable.merge(paywallButtonStream, legal1Stream)
    }

    // Null is treated as empty text; by default the HTML is wrapped in a centered list.
    fun String?.toSpannedHtml(centerAligned: Boolean = true): Spanned {
        // The elvis belongs to the else branch only: null with centerAligned true yields an empty
        // centered ul element, while null with false yields empty text.
        return HtmlCompat.fromHtml(
            if (centerAligned) {
                "<ul style=\"text-align: center\">${this ?: ""}</ul>"
            } else this
                ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
