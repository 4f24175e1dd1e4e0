package com.fentatia.paywall;

import com.calvetra.iap.CalvetraIAPProduct;
import com.calvetra.iap.CalvetraIAPPurchase;
import com.calvetra.iap.CalvetraIAPResult;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.model.item.PaywallItem;
import com.jalnovo.sdk.purchase.AccessStatus;

import java.util.Map;

/**
 * What the host of a {@link FentatiaPaywallView} hears: clicks on the paywall's buttons and the
 * results of purchases, redemptions and restores.
 */
public interface FentatiaPaywallListener {

    void loginClicked(PaywallButton button);

    void registerClicked(PaywallButton button);

    void dismissClicked(PaywallButton button);

    void mvpdClicked(PaywallButton button);

    void purchaseClicked(PaywallButton button);

    void restoreClicked(PaywallItem item);

    void onProductsReceived(Map<String, CalvetraIAPProduct> products);

    void onPurchaseSuccess(CalvetraIAPPurchase purchase);

    void onPurchaseError(CalvetraIAPResult result);

    void onPurchasesRedeemed(AccessStatus accessStatus);

    void onRedemptionError(String message);

    /**
     * @return true when the host handled the restored access, false to show the paywall
     */
    boolean onPurchasesRestored(AccessStatus accessStatus);

    void onRestoreError(String message);

    void onPurchaseCanceled();

    void onInternalError(String message);

    void onPaywallInitializationError(Throwable throwable);
}
