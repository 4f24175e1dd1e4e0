package com.fentatia.paywall.interaction;

import android.content.Intent;

import com.calvetra.iap.CalvetraIAPProduct;
import com.fentatia.paywall.model.PaywallConfig;
import com.fentatia.paywall.presentation.PaywallPresenter;

import io.reactivex.Observable;

/**
 * The paywall's work with its config, store and redemption; results go to the presenter set as
 * listener.
 */
public interface PaywallInteractor {

    void setListener(PaywallPresenter listener);

    Observable<PaywallConfig> loadConfig();

    void purchase(CalvetraIAPProduct product);

    void restore();

    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
