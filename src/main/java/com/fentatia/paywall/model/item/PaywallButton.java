/*
 * Model for a button item that reuses all of the text styling from PaywallText under Type.button,
 * and adds purchase details: a SKU, a tracking string, an observable product and a local price
 * string. When the helper builds the button, it sets the text itself as parsed HTML only if the
 * action is not purchase. Purchase buttons keep whatever text their view's bind gives them.
 */
package com.fentatia.paywall.model.item;

import com.calvetra.iap.CalvetraIAPProduct;

import io.reactivex.Observable;

public class PaywallButton extends PaywallText {

    private String sku;
    private String trackingString;
    private Observable<CalvetraIAPProduct> product;
    private String localPrice;

    public PaywallButton() {
        super(Type.button);
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getTrackingString() {
        return trackingString;
    }

    public void setTrackingString(String trackingString) {
        this.trackingString = trackingString;
    }

    public Observable<CalvetraIAPProduct> getProduct() {
        return product;
    }

    public void setProduct(Observable<CalvetraIAPProduct> product) {
        this.product = product;
    }

    public String getLocalPrice() {
        return localPrice;
    }

    public void setLocalPrice(String localPrice) {
        this.localPrice = localPrice;
    }
}
