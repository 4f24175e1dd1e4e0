package com.fentatia.paywall.presentation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvetra.iap.CalvetraIAPProduct;
import com.calvetra.iap.CalvetraIAPPurchase;
import com.calvetra.iap.CalvetraIAPResult;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.view.carousel.PaywallCarouselView;
import com.jalnovo.sdk.purchase.AccessStatus;

import java.util.List;
import java.util.Map;

/**
 * The view a {@link PaywallPresenter} fills: its containers, its click and focus listeners, and
 * the callbacks for purchase, redemption and restore results.
 */
public interface PaywallPresenterView {

    void prepareForUIUpdate();

    void onUIUpdateComplete();

    void addMainContentViews(List<View> views);

    void onUIError(Throwable throwable);

    void onInternalError(String errorMessage);

    void addBottomContentView(List<View> views);

    void addBackgroundCarousel(PaywallCarouselView carouselView);

    View.OnClickListener getDefaultClickListener();

    View.OnClickListener getHrefClickListener();

    View.OnFocusChangeListener getChildFocusChangeListener();

    void onPurchaseButtonClicked(PaywallButton fromButton);

    void onRestoreButtonClicked(PaywallItem fromButton);

    void onProductsReceived(Map<String, CalvetraIAPProduct> products);

    void onPurchaseSuccess(CalvetraIAPPurchase purchase);

    void onPurchaseError(CalvetraIAPResult error);

    void onPurchasesRedeemed(AccessStatus accessStatus);

    void onPurchaseButtonFailed(PaywallButton fromButton);

    void onPurchaseCancelled();

    void onRedepmtionError(String message);

    void onPurchasesRestored(AccessStatus accessStatus);

    void onRestoreError(String message);

    View getBackgroundView();

    ImageView getBackgroundImageView();

    View getBackgroundOverlay();

    ViewGroup getContentContainer();
}
