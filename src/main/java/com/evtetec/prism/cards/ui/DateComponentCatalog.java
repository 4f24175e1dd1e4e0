package com.evtetec.prism.cards.ui;

import com.evtetec.prism.card.Card;
import com.evtetec.prism.card.CardView2;
import com.evtetec.prism.card.CardView2Defaults;

import io.reactivex.Observable;

public final class DateComponentCatalog implements CardView2 {

    // Delegates to the interface's default implementation.
    @Override
    public void release() {
        CardView2Defaults.release(this);
    }

    @Override
    public final Observable observeEvents(
            final Card part) {
        // A date element emits no actions.
        return Observable.empty();
    }
}
