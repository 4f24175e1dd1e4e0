/*
 * Fills an ad slot card. It asks the ad binder source for a binder for the card's ad, binds that
 * binder into the slot container, and keeps the subscription open until it is disposed, at which
 * point the binder is released. Subscriptions are collected so release() can tear them down, and
 * the returned stream never emits a ComponentAction.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.cuento.ad.display.DisplayAdBinderSource
import com.evtetec.cuento.ad.display.EmptyDisplayAdBinder
import com.evtetec.extension.rx.mergeWithNever
import com.evtetec.extension.rx.onErrorComplete
import com.evtetec.extensions.setGone
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.FrameLayoutBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class AdSlotComponentBinder(
    view: View,
    private val adBinderSource: DisplayAdBinderSource
) : CardView2<Card2.ElementCard.AdSlotElement> {

    private val binding = FrameLayoutBinding.bind(view)
    /**
     * Holds each subscription made to observeEvents. clear() in release() disposes them and still
     * accepts new ones for the next bind.
     */
    private val disposables = CompositeDisposable()

    override fun observeEvents(cardData: Card<Card2.ElementCard.AdSlotElement>): Observable<ComponentAction> =
        adBinderSource.fill(cardData.detail.toAdDisplay())
            .defaultIfEmpty(EmptyDisplayAdBinder())
            .flatMapObservable {
                // The binder's release runs when this inner stream is disposed, so clearing the
                // subscription also frees the bound ad.
                it.bindView(
                    binding.adSlotContainer
                ).mergeWithNever()
                    .doOnDispose(it::release)
            }
            .doOnError { binding.adSlotContainer.setGone() }
            .onErrorComplete()
            .ignoreElements()
            .toObservable<ComponentAction>()
            .doOnSubscribe(disposables::add)

    override fun release() {
        disposables.clear()
    }
}
