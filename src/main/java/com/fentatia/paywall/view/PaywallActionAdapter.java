package com.fentatia.paywall.view;

import android.view.View;

import com.fentatia.paywall.model.item.PaywallItem;

/**
 * Gives a created paywall view the behaviour of its item's action (purchase, restore, link …).
 */
public interface PaywallActionAdapter {

    void attachAction(View v, PaywallItem fromItem);
}
