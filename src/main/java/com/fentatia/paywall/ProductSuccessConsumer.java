/*
 * Runs when billing returns a product for a paywall button: it puts the localised price into the
 * button's model and text, makes the button visible and binds clicks to a purchase of that
 * product. The nested listener carries the product, presenter and interactor to the click, where
 * the purchase is started and the presenter is told which button was pressed.
 */
package com.fentatia.paywall;

import android.text.Html;
import android.util.Log;
import android.view.View;

import com.calvetra.iap.CalvetraIAPProduct;
import com.fentatia.paywall.interaction.PaywallInteractor;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.presentation.PaywallPresenterView;
import com.fentatia.paywall.view.item.PaywallButtonView;

import io.reactivex.functions.Consumer;

/** Handles the on success action that makes the purchasable button clickable. Product info was retrieved from billing  */
class ProductSuccessConsumer implements Consumer<CalvetraIAPProduct> {

    private static final String TAG = BamPaywallPresenter.class.getName();
    private final PaywallButtonView button;
    private final PaywallPresenterView presenterView;
    private final PaywallInteractor interactor;

    ProductSuccessConsumer(PaywallButtonView button, PaywallPresenterView presenterView, PaywallInteractor interactor) {
        this.button = button;
        this.presenterView = presenterView;
        this.interactor = interactor;
    }

    @Override
    public void accept(CalvetraIAPProduct product) {
        // The button's tag must already hold its PaywallButton model, or the cast fails.
        PaywallButton viewModel = (PaywallButton) button.getTag();
        // The price is kept on the model, then replaces every [localPrice] in the model text,
        // which is rendered as HTML; e.g. "Start for [localPrice]" with price "$4.99" shows "Start
        // for $4.99".
        viewModel.setLocalPrice(product.getLocalisedPrice());

        //check for localPrice string and replace it
        button.setText(Html.fromHtml(viewModel.getText().replace("[localPrice]", product.getLocalisedPrice())));
        if (button.getVisibility() != View.VISIBLE) {
            button.setVisibility(View.VISIBLE);
        }

        //inject the purchase product information to the click listener
        Log.d(TAG, "SETTING CLICK LISTENER ON PURCHASE BUTTON");
        // Replaces any earlier listener, so a repeated success binds clicks to the latest product.
        button.setOnClickListener(new PurchaseClickListener((PaywallButton) button.getTag(), product, presenterView, interactor));
    }

    /**
     * Keeps the model and product fixed at creation, so a click always buys the product this
     * listener was built with.
     */
    static class PurchaseClickListener implements View.OnClickListener {

        private final PaywallButton viewModel;
        private final CalvetraIAPProduct product;
        private final PaywallPresenterView presenterView;
        private final PaywallInteractor interactor;

        private PurchaseClickListener(PaywallButton viewModel, CalvetraIAPProduct product, PaywallPresenterView presenterView, PaywallInteractor interactor) {
            this.viewModel = viewModel;
            this.product = product;
            this.presenterView = presenterView;
            this.interactor = interactor;
        }

        @Override
        public void onClick(View view) {
            Log.d(TAG, "PURCHASE BUTTON CLICKED");
            // Starts the purchase first, then reports the click with the button's model.
            interactor.purchase(product);
            presenterView.onPurchaseButtonClicked(viewModel);
        }
    }
}
