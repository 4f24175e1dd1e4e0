/*
 * Binds a condensed card that shows only a headline and reports taps on that headline as
 * CardTappedEvent through the supplied subject.
 */
package com.solrotix.application.pinwheel.binder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.CondensedCardViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.solrotix.application.pinwheel.model.data.CondensedCardData
import io.reactivex.subjects.PublishSubject

class CondensedCardItemAdapter : PinwheelBindableItemAdapter<CondensedCardData>() {

    override val layoutId: Int get() {
        return R.layout.condensed_card_view
    }

    override fun createBinder(view: View): ViewBinding {
        return CondensedCardViewBinding.bind(view)
    }

    override fun bindView(
        viewBinder: ViewBinding,
        data: CondensedCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>
    ) {
        // Fails with IllegalArgumentException unless the binding is the one createBinder makes,
        // and smart-casts it for the field access below.
        require(viewBinder is CondensedCardViewBinding)
        viewBinder.headline.updateTextOrGone(data.headline)
        // Only the headline listens, not the root. Each bind replaces the listener, so a reused
        // view emits its current item.
        viewBinder.headline.setOnClickListener { cardCardEvent.onNext(PinwheelCardEvent.CardTappedEvent(data)) }
    }
}
