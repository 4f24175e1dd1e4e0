package com.jalnovo.sdk.purchase;

/**
 * A claim of store receipts sent to redeem or restore purchases: the store it is for and the body
 * posted for it.
 */
public interface ReceiptClaim {

    String getStore();

    ReceiptClaimBody getClaimBody();
}
