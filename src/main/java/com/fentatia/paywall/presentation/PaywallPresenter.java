package com.fentatia.paywall.presentation;

import android.content.Intent;

import com.calvetra.iap.CalvetraIAPProduct;
import com.calvetra.iap.CalvetraIAPPurchase;
import com.calvetra.iap.CalvetraIAPResult;
import com.jalnovo.sdk.purchase.AccessStatus;

import java.util.Map;

/**
 * Loads the paywall config into a {@link PaywallPresenterView} and hears the results of the
 * paywall's store and redemption work from its interactor.
 */
public interface PaywallPresenter {

    void start();

    void stop();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void onProductsReceived(Map<String, CalvetraIAPProduct> products);

    void onPurchaseSuccess(CalvetraIAPPurchase purchase);

    void onPurchaseError(CalvetraIAPResult result);

    void onRedemption(AccessStatus accessStatus);

    void onRestore(AccessStatus accessStatus);

    void onRedemptionError(String message);

    void onRestoreError(String message);

    void onPurchaseCanceled();

    void onInternalError(String message);

    void attemptPassiveRestore();
}
