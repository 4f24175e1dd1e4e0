package com.fentatia.paywall;

import android.util.Log;
import android.view.View;

import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.presentation.PaywallPresenterView;
import com.fentatia.paywall.view.item.PaywallButtonView;

import io.reactivex.functions.Consumer;

/** Handles any errors from billing and displays the error text on the button  */
class ProductErrorConsumer implements Consumer<Throwable> {

    /**
     * Uses the presenter's class name, so these logs appear under the same tag as the presenter.
     */
    private static final String TAG = BamPaywallPresenter.class.getName();
    private final PaywallButtonView button;
    private final PaywallPresenterView presenterView;


    ProductErrorConsumer(PaywallButtonView button, PaywallPresenterView presenterView) {
        this.button = button;
        this.presenterView = presenterView;
    }

    @Override
    public void accept(Throwable error) {
        Log.w(TAG, "Handling button error", error);
        //display user friendly error
        //todo do we want different behavior between a product not found vs network error?
        button.setText(R.string.paywallErrorButton);
        // Shows the button even if it was hidden while loading, so the error text is visible.
        button.setVisibility(View.VISIBLE);
        // The button's tag must be a PaywallButton or this cast throws. The button failure is
        // reported before the general UI error.
        presenterView.onPurchaseButtonFailed((PaywallButton) button.getTag());
        presenterView.onUIError(error);
    }
}
