/*
 * Wires each paywall item's view to behaviour according to the item's action while the view helper
 * builds it. Purchase buttons and restore items are handed to an ActionAdapterListener. Items with
 * a view action and an href open the link, and any other action gets the presenter view's default
 * click listener. If the presenter view supplies a child focus listener, every attached view also
 * becomes focusable and the first purchase item seen is given focus.
 */
package com.fentatia.paywall;

import android.view.View;

import com.fentatia.paywall.model.PaywallAction;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.presentation.PaywallPresenterView;
import com.fentatia.paywall.view.PaywallActionAdapter;
import com.fentatia.paywall.view.item.PaywallButtonView;

class ActionAdapter implements PaywallActionAdapter {

    private final ActionAdapterListener listener;
    private final PaywallPresenterView presenterView;
    /**
     * Set once the first purchase item has requested focus and never reset, so later purchase
     * items, including those of a rebuilt paywall, do not take focus; it stays false while no
     * focus listener is supplied.
     */
    private boolean focused;

    /**
     *
     * @param presenterView The {@link PaywallPresenterView} of the paywall
     * @param listener An {@link ActionAdapterListener} that will be notified of action requests
     */
    ActionAdapter(PaywallPresenterView presenterView, ActionAdapterListener listener) {
        this.presenterView = presenterView;
        this.listener = listener;
    }

    @Override
    public void attachAction(View v, PaywallItem fromItem) {
        switch(fromItem.getAction()) {
            case purchase:
                // A purchase action on anything other than a button gets no click handling here; a
                // button is hidden and handed with its model to the listener to finish wiring.
                if (fromItem.getItemType() == PaywallItem.Type.button) {
                    PaywallButtonView buttonView = (PaywallButtonView) v;
                    buttonView.setVisibility(View.INVISIBLE);
                    PaywallButton paywallButton = (PaywallButton) fromItem;
                    listener.setupPurchaseButton(buttonView, paywallButton);
                }
                break;
            case view:
                // With no href the view is left without a click listener; the tag carries the item
                // so the shared href listener can read its link.
                if (fromItem.getHref() != null) {
                    v.setTag(fromItem);
                    v.setOnClickListener(presenterView.getHrefClickListener());
                }
                break;
            case restore:
                listener.setupRestoreButton(v, fromItem);
                break;
            default:
                v.setTag(fromItem);
                v.setOnClickListener(presenterView.getDefaultClickListener());
                break;
        }

        View.OnFocusChangeListener childFocusChangeListener = presenterView.getChildFocusChangeListener();
        if (childFocusChangeListener != null) {
            // a focus change listener was attached, so the views
            // need to be made focusable and then added the listener
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);

            // for the purchase button, attempt to put focus on it
            if (fromItem.getAction() == PaywallAction.purchase && !focused) {
                v.requestFocus();
                focused = true;
            }
            v.setOnFocusChangeListener(childFocusChangeListener);
        }
    }

    interface ActionAdapterListener {

        void setupPurchaseButton(PaywallButtonView buttonView, PaywallButton paywallButton);

        void setupRestoreButton(View v, PaywallItem fromItem);

    }
}
