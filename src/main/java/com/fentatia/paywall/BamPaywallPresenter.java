/*
 * Drives a paywall from loaded config to displayed views. start subscribes to the interactor's
 * config stream, compileUI turns the config into a UiUpdate of prebuilt views on a computation
 * thread, and setupUi applies it on the main thread through the PaywallPresenterView. The shared
 * ActionAdapter is passed to every view the helper creates with an adapter, and calls back here to
 * subscribe purchase buttons to their products and to route restore clicks to the interactor.
 * Purchase, restore and redemption results from the interactor are forwarded unchanged to the
 * presenter view.
 */
package com.fentatia.paywall;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calvetra.iap.CalvetraIAPProduct;
import com.calvetra.iap.CalvetraIAPPurchase;
import com.calvetra.iap.CalvetraIAPResult;
import com.fentatia.paywall.interaction.PaywallInteractor;
import com.fentatia.paywall.model.PaywallConfig;
import com.fentatia.paywall.model.carousel.PaywallCarousel;
import com.fentatia.paywall.model.group.PaywallHorizontalStack;
import com.fentatia.paywall.model.group.PaywallVerticalStack;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.model.item.PaywallImage;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.model.item.PaywallText;
import com.fentatia.paywall.presentation.PaywallPresenter;
import com.fentatia.paywall.presentation.PaywallPresenterView;
import com.fentatia.paywall.view.PaywallActionAdapter;
import com.fentatia.paywall.view.PaywallViewHelper;
import com.fentatia.paywall.view.carousel.PaywallCarouselView;
import com.fentatia.paywall.view.item.PaywallButtonView;
import com.jalnovo.sdk.purchase.AccessStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Paywall Presenter implementation that works directly with the {@link PaywallInteractor} to load the paywall
 * config and then loads the information into a {@link PaywallPresenterView}
 *
 */

final class BamPaywallPresenter implements PaywallPresenter, ActionAdapter.ActionAdapterListener {

    private static final String TAG = BamPaywallPresenter.class.getName();

    private PaywallInteractor interactor;
    private PaywallViewHelper viewHelper; // creates UI views
    private PaywallPresenterView presenterView; // the view that will ultimately display the paywall UI

    /**
     * Created once in the constructor with this presenter as its listener, so its focus state
     * persists across rebuilds; it is passed to every adapter-taking view created in compileUI.
     */
    PaywallActionAdapter actionAdapter;

    Disposable setupProcess; // the process that standups the paywall when it starts
    /**
     * Gets one entry per purchase button whose product observable is not null; each subscription
     * delivers the product to that button's consumers on the main thread.
     */
    List<Disposable> productSubscriptions = new ArrayList<>();


    public BamPaywallPresenter(PaywallPresenterView presenterView,
                               PaywallViewHelper viewHelper,
                               PaywallInteractor interactor) {
        this.presenterView = presenterView;
        this.viewHelper = viewHelper;
        this.interactor = interactor;

        // interactor will route events back to this presenter
        this.interactor.setListener(this);
        // adapter is attached to all of the views, which will invoke actions when the user interacts with the UI
        this.actionAdapter = new ActionAdapter(presenterView, this);
    }

    @Override
    public void start() {
        // only start a new setup process if one isn't already running
        if (setupProcess == null || setupProcess.isDisposed()) {

            // Config loading and compileUI run on a computation thread; only setupUi and
            // setupError run on the main thread. Once the stream ends, with success or error, the
            // lambda observer reports itself disposed, so a later start builds again.
            setupProcess = interactor.loadConfig()
                    .map(compileUI) // gather all of the data from the paywall config and compile a UiUpdate
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(setupUi, setupError); // attempt to update the UI on the main thread
        }
    }

    @Override
    public void stop() {
        // Only cancels the config setup; a setup cancelled midway delivers neither setupUi nor
        // setupError, and the next start begins a fresh one.
        if (setupProcess != null && !setupProcess.isDisposed()) {
            setupProcess.dispose();
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Delegated as is to the interactor.
        interactor.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setupPurchaseButton(PaywallButtonView buttonView, PaywallButton fromItem) {
        // A button whose product observable is null gets no subscription; otherwise the success
        // consumer receives the button, the presenter view and the interactor, and the error
        // consumer receives the button and the presenter view.
        Observable<CalvetraIAPProduct> product = fromItem.getProduct();
        if (product != null) {
            productSubscriptions.add(product.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProductSuccessConsumer(buttonView, presenterView, interactor),
                            new ProductErrorConsumer(buttonView, presenterView)));
        }
    }

    @Override
    public void setupRestoreButton(View v, PaywallItem fromItem) {
        // The item travels in the view's tag so restoreClick can hand it to the presenter view.
        v.setTag(fromItem);
        v.setOnClickListener(restoreClick);
    }

    @Override
    public void onProductsReceived(Map<String, CalvetraIAPProduct> products) {
        presenterView.onProductsReceived(products);
    }

    @Override
    public void onPurchaseSuccess(CalvetraIAPPurchase purchase) {
        presenterView.onPurchaseSuccess(purchase);
    }

    @Override
    public void onPurchaseError(CalvetraIAPResult result) {
        presenterView.onPurchaseError(result);
    }

    @Override
    public void onRedemption(AccessStatus accessStatus) {
        presenterView.onPurchasesRedeemed(accessStatus);
    }

    @Override
    public void onRestore(AccessStatus accessStatus) {
        // Restore results reach the presenter view's onPurchasesRestored, which decides whether a
        // passive restore should open the paywall.
        presenterView.onPurchasesRestored(accessStatus);
    }


    @Override
    public void onRedemptionError(String message) {
        presenterView.onRedepmtionError(message);
    }

    @Override
    public void onRestoreError(String message) {
        presenterView.onRestoreError(message);
    }

    @Override
    public void onPurchaseCanceled() {
        presenterView.onPurchaseCancelled();
    }

    @Override
    public void onInternalError(String message) {
        presenterView.onInternalError(message);
    }

    @Override
    public void attemptPassiveRestore() {
        // Makes the same interactor call as restoreClick, but without telling the presenter view
        // about a click.
        interactor.restore();
    }

    /**
     * Runs off the main thread as the map step of start; it builds views but attaches none of them
     * to the window. The background carousel's indicator, if any, goes first into the bottom list,
     * ahead of the bottom content items compiled afterwards.
     */
    Function<PaywallConfig, UiUpdate> compileUI = new Function<PaywallConfig, UiUpdate>() {
        @Override
        public UiUpdate apply(final PaywallConfig config) {
            Log.d(TAG, "COMPILING UI");
            UiUpdate uiUpdate = new UiUpdate();
            uiUpdate.paywallConfig = config;

            PaywallCarousel carousel = uiUpdate.paywallConfig.getBackgroundCarousel();
            if (carousel != null) {
                PaywallCarouselView carouselView = viewHelper.createPaywallCarouselView(
                        carousel, actionAdapter);
                carouselView.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                uiUpdate.backgroundCarousel = carouselView;

                View indicator = carouselView.getIndicator();
                if (indicator != null) {
                    uiUpdate.bottomContentViews.add(indicator);
                }
            }

            // Main items are compiled before bottom items; the order within each list follows the
            // config lists and becomes the order in which views are added to the containers.
            compileContentViews(uiUpdate, config.getContentItems(), false, actionAdapter);
            compileContentViews(uiUpdate, config.getBottomContentItems(), true, actionAdapter);

            return uiUpdate;
        }

        // Create a view for each item and add it to the appropriate list
        private void compileContentViews(UiUpdate uiUpdate, List<PaywallItem> items, boolean addToBottom,
                                         PaywallActionAdapter adapter) {
            Log.d(TAG, "ADDING CONTENT ITEMS TO VIEW");
            // Each item adds one view, except an image with neither a resource nor a URL, which
            // adds none, and an inline carousel, which adds two. Example: items text, carousel,
            // and an image with empty srcRes and null srcUrl produce three views: the text view,
            // the carousel view and its indicator.
            for (PaywallItem item : items) {
                switch (item.getItemType()) {
                    case text:
                        if (addToBottom) {
                            uiUpdate.bottomContentViews.add(viewHelper.createPaywallTextView((PaywallText) item, adapter));
                        } else {
                            uiUpdate.mainContentViews.add(viewHelper.createPaywallTextView((PaywallText) item, adapter));
                        }
                        break;
                    case image:
                        PaywallImage paywallImage = (PaywallImage) item;
                        // TextUtils.isEmpty treats null and an empty string alike, so either
                        // source being non-empty is enough.
                        if (!TextUtils.isEmpty(paywallImage.getSrcRes()) || !TextUtils.isEmpty(paywallImage.getSrcUrl())) {
                            if (addToBottom) {
                                uiUpdate.bottomContentViews.add(viewHelper.createPaywallImageView((PaywallImage) item, adapter));
                            } else {
                                uiUpdate.mainContentViews.add(viewHelper.createPaywallImageView((PaywallImage) item, adapter));
                            }
                        }
                        break;
                    case button:
                        if (addToBottom) {
                            uiUpdate.bottomContentViews.add(viewHelper.createPaywallButtonView((PaywallButton) item, adapter));
                        } else {
                            uiUpdate.mainContentViews.add(viewHelper.createPaywallButtonView((PaywallButton) item, adapter));
                        }
                        break;
                    case horizontal:
                        if (addToBottom) {
                            uiUpdate.bottomContentViews.add(viewHelper.createPaywallHorizontalStack((PaywallHorizontalStack) item, adapter));
                        } else {
                            uiUpdate.mainContentViews.add(viewHelper.createPaywallHorizontalStack((PaywallHorizontalStack) item, adapter));
                        }
                        break;
                    case vertical:
                        if (addToBottom) {
                            uiUpdate.bottomContentViews.add(viewHelper.createVerticalStackView((PaywallVerticalStack) item, adapter));
                        } else {
                            uiUpdate.mainContentViews.add(viewHelper.createVerticalStackView((PaywallVerticalStack) item, adapter));
                        }
                        break;
                    case carousel:
                        PaywallCarouselView carouselView = viewHelper.createPaywallCarouselView((PaywallCarousel) item, adapter);
                        if (addToBottom) {
                            uiUpdate.bottomContentViews.add(carouselView);
                            // the indicator for an inline carousel needs to be added separately
                            uiUpdate.bottomContentViews.add(carouselView.getIndicator());
                        } else {
                            uiUpdate.mainContentViews.add(carouselView);
                            uiUpdate.mainContentViews.add(carouselView.getIndicator());
                        }
                        break;
                    // Item types without their own case get a generic view built without the
                    // action adapter.
                    default:
                        if (addToBottom) {
                            uiUpdate.bottomContentViews.add(viewHelper.createGenericPaywallView(item));
                        } else {
                            uiUpdate.mainContentViews.add(viewHelper.createGenericPaywallView(item));
                        }
                        break;
                }
            }
        }
    };

    /**
     * Runs on the main thread. A null config leaves the current views untouched, because the
     * method returns before prepareForUIUpdate clears them.
     */
    Consumer<UiUpdate> setupUi = new Consumer<UiUpdate>() {

        @Override
        public void accept(UiUpdate uiUpdate) throws Exception {
            Log.d(TAG, "UPDATING UI");
            if (uiUpdate.paywallConfig == null) {
                Log.e(TAG, "PAYWALL CONFIG IS NULL");
                return;
            }

            presenterView.prepareForUIUpdate();

            ViewGroup contentContainerView = presenterView.getContentContainer();
            if (contentContainerView != null) {
                int[] padding = uiUpdate.paywallConfig.getPadding();
                // The padding array is read as left, top, right, bottom and must have at least
                // four entries.
                contentContainerView.setPadding(padding[0], padding[1], padding[2], padding[3]);
            }
            
            // A background carousel takes precedence: when one exists, the config's plain
            // background is not applied even if set.
            if (uiUpdate.backgroundCarousel != null) {
                presenterView.addBackgroundCarousel(uiUpdate.backgroundCarousel);
            } else if (uiUpdate.paywallConfig.getBackground() != null) {
                viewHelper.applyBackground(uiUpdate.paywallConfig.getBackground(), presenterView.getBackgroundView(),
                        presenterView.getBackgroundImageView(), presenterView.getBackgroundOverlay());
            }

            presenterView.addMainContentViews(uiUpdate.mainContentViews);
            presenterView.addBottomContentView(uiUpdate.bottomContentViews);

            // Called last so the progress bar shown by prepareForUIUpdate stays up until all views
            // are added.
            presenterView.onUIUpdateComplete();
        }
    };

    /**
     * Receives errors from config loading or compilation; setupUi never runs for that attempt.
     */
    private Consumer<Throwable> setupError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            Log.e(TAG, "FAILED TO SETUP PAYWALL", throwable);

            // notify the view about the error
            presenterView.onUIError(throwable);
        }
    };

    View.OnClickListener restoreClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.d(TAG, "RESTORE BUTTON CLICKED");
            // The presenter view is told of the click, with the item that setupRestoreButton
            // stored in the tag, before the restore starts.
            presenterView.onRestoreButtonClicked((PaywallItem) view.getTag());
            interactor.restore();
        }
    };

    /**
     * Class that holds all of the views and the configuration
     */
    static class UiUpdate {
        PaywallConfig paywallConfig;
        PaywallCarouselView backgroundCarousel;
        List<View> mainContentViews = new ArrayList<>();
        List<View> bottomContentViews = new ArrayList<>();
    }

}
