/*
 * A RelativeLayout that hosts the paywall: init inflates the layout and looks up the background,
 * content, bottom and progress views, and getPawallPresenterView exposes them to a presenter
 * through an anonymous PaywallPresenterView. The presenter is started when the view is attached to
 * a window and stopped when it is detached. Click listeners for default actions and hrefs live
 * here and turn tagged items into calls on the FentatiaPaywallListener or an ACTION_VIEW intent,
 * and most presenter callbacks are forwarded to that listener. When attemptPassiveRestore is set,
 * restore results decide whether the presenter starts to show the paywall.
 */
package com.fentatia.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.calvetra.config.strings.StringKeyOverrideStrings;
import com.calvetra.iap.CalvetraIAPProduct;
import com.calvetra.iap.CalvetraIAPPurchase;
import com.calvetra.iap.CalvetraIAPResult;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.presentation.PaywallPresenter;
import com.fentatia.paywall.presentation.PaywallPresenterView;
import com.fentatia.paywall.view.PaywallViewHelper;
import com.fentatia.paywall.view.carousel.PaywallCarouselView;
import com.jalnovo.sdk.purchase.AccessStatus;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FentatiaPaywallView extends RelativeLayout {

    private static final String TAG = FentatiaPaywallView.class.getName();
    /**
     * Read by ActionAdapter each time it attaches a view, so it must be set before the paywall is
     * built to affect those views; while it is null, child views are not made focusable.
     */
    private View.OnFocusChangeListener childFocusChangeListener;

    @Inject
    StringKeyOverrideStrings overrideStrings;
    @Inject
    PaywallViewHelper paywallViewHelper;

    ImageView backgroundImage;
    View backgroundOverlay;
    LinearLayout contentContainer;
    LinearLayout bottomContainer;
    ProgressBar progressBar;

    PaywallPresenter presenter;
    FentatiaPaywallListener listener;
    /**
     * When true, restore results come from a restore started without a user click: an unhandled
     * success or any error starts the presenter to show the paywall.
     */
    boolean attemptPassiveRestore;

    /**
     * Reads the tag set by ActionAdapter and casts it to PaywallButton; login, register, dismiss
     * and mvpd go to the listener, while any other action, or a view with no tag, is ignored.
     */
    private View.OnClickListener defaultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() != null) {
                PaywallButton paywallButton = (PaywallButton) view.getTag();
                switch (paywallButton.getAction()) {
                    case login:
                        listener.loginClicked(paywallButton);
                        break;
                    case register:
                        listener.registerClicked(paywallButton);
                        break;
                    case dismiss:
                        listener.dismissClicked(paywallButton);
                        break;
                    case mvpd:
                        listener.mvpdClicked(paywallButton);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private View.OnClickListener hrefClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                PaywallItem item = (PaywallItem) v.getTag();
                if (item.getHref() != null) {
                    // Opens the href as an ACTION_VIEW intent; a failure to start it, such as no
                    // app handling the URI, is only logged.
                    try {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse(item.getHref())));
                    } catch (Exception e) {
                        Log.e(TAG, "failed to launch intent for href", e);
                    }
                }
            }
        }
    };

    public FentatiaPaywallView(Context context) {
        super(context);
        init(context);
    }

    public FentatiaPaywallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FentatiaPaywallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns a new adapter object on each call, but every one of them shares this view's fields
     * and listener.
     */
    PaywallPresenterView getPawallPresenterView() {
        return new PaywallPresenterView() {
            @Override
            public void prepareForUIUpdate() {
                // remove all views that were added
                if (contentContainer.getChildCount() > 0) {
                    contentContainer.removeAllViews();
                }

                if (bottomContainer.getChildCount() > 0) {
                    bottomContainer.removeAllViews();
                }

                // addBackgroundCarousel inserts the carousel at index 0, behind the inflated
                // children, so only that slot is checked; without removing it, a rebuild would
                // stack a second carousel beneath the first.
                if (getChildAt(0) instanceof PaywallCarouselView) {
                    // remove carousel view that is attached to view
                    removeViewAt(0);
                }

                // Shown while the new views are compiled and added; onUIUpdateComplete hides it.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUIUpdateComplete() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void addMainContentViews(List<View> views) {
                for (View v : views) {
                    contentContainer.addView(v);
                }
            }

            @Override
            public void onUIError(Throwable throwable) {
                Log.i(TAG, "UI error in paywall view", throwable);
                listener.onPaywallInitializationError(throwable);
            }

            @Override
            public void onInternalError(String errorMessage) {
                listener.onInternalError(errorMessage);
            }

            @Override
            public void addBottomContentView(List<View> views) {
                for (View v : views) {
                    bottomContainer.addView(v);
                }
            }

            @Override
            public void addBackgroundCarousel(PaywallCarouselView carouselView) {
                // Index 0 places the carousel first in drawing order, under the other children of
                // this RelativeLayout.
                addView(carouselView, 0);
            }

            @Override
            public OnClickListener getDefaultClickListener() {
                return defaultClickListener;
            }

            @Override
            public OnClickListener getHrefClickListener() {
                return hrefClickListener;
            }

            @Override
            public OnFocusChangeListener getChildFocusChangeListener() {
                return childFocusChangeListener;
            }

            @Override
            public void onPurchaseButtonClicked(PaywallButton fromButton) {
                listener.purchaseClicked(fromButton);
            }

            @Override
            public void onRestoreButtonClicked(PaywallItem fromButton) {
                listener.restoreClicked(fromButton);
            }

            @Override
            public void onProductsReceived(Map<String, CalvetraIAPProduct> products) {
                listener.onProductsReceived(products);
            }

            @Override
            public void onPurchaseSuccess(CalvetraIAPPurchase purchase) {
                listener.onPurchaseSuccess(purchase);
            }

            @Override
            public void onPurchaseError(CalvetraIAPResult error) {
                listener.onPurchaseError(error);
            }

            @Override
            public void onPurchasesRedeemed(AccessStatus accessStatus) {
                listener.onPurchasesRedeemed(accessStatus);
            }

            @Override
            public void onPurchaseButtonFailed(PaywallButton fromButton) {

            }

            @Override
            public void onPurchaseCancelled() {
                listener.onPurchaseCanceled();
            }

            @Override
            public void onRedepmtionError(String message) {
                listener.onRedemptionError(message);
            }

            @Override
            public void onPurchasesRestored(AccessStatus accessStatus) {
                if (attemptPassiveRestore) {
                    // The listener's return value says whether it handled the restore; false means
                    // the user still needs the paywall.
                    if (!listener.onPurchasesRestored(accessStatus)) {
                        // the restore wasn't handled, so start the presenter and show the paywall
                        presenter.start();
                    }
                } else {
                    listener.onPurchasesRestored(accessStatus);
                }
            }

            @Override
            public void onRestoreError(String message) {
                // During a passive restore the error message is not passed to the listener.
                if (attemptPassiveRestore) {
                    // we were unable to restore their purchases, so present them the paywall
                    presenter.start();
                } else {
                    listener.onRestoreError(message);
                }
            }

            @Override
            public View getBackgroundView() {
                // The root view itself receives the config background.
                return FentatiaPaywallView.this;
            }

            @Override
            public ImageView getBackgroundImageView() {
                return backgroundImage;
            }

            @Override
            public View getBackgroundOverlay() {
                return backgroundOverlay;
            }

            @Override
            public ViewGroup getContentContainer() {
                return contentContainer;
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // start ignores the call while a setup is still running, so reattaching midway through a
        // setup does not start a second one.
        presenter.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the config setup so its result never reaches the views of a detached paywall.
        presenter.stop();
    }

    public void setChildFocusChangeListener(OnFocusChangeListener childFocusChangeListener) {
        this.childFocusChangeListener = childFocusChangeListener;
    }

    public void refreshFromConfig() {
        // Reloads the config and rebuilds all views through the presenter; it has no effect while
        // a previous setup is still in progress.
        presenter.start();
    }

    private void init(Context context) {
        // The layout is inflated into this view before the context check, so a non-Activity
        // context fails only after inflation.
        LayoutInflater.from(context).inflate(R.layout.fragment_paywall, this);

        // An Activity context is required; the href listener starts activities from getContext().
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("PaywallView must be associated with an Activity Context");
        }

        backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
        backgroundOverlay = findViewById(R.id.backgroundOverlay);
        contentContainer = (LinearLayout) findViewById(R.id.contentContainer);
        bottomContainer = (LinearLayout) findViewById(R.id.bottomContainer);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }
}
