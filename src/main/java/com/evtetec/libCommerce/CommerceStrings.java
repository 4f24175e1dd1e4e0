package com.evtetec.libCommerce;

/** Strings of the commerce container's dialogs (R.string.commerce_*). */
public final class CommerceStrings {
    public static final int dismissDialogTitle = R.string.commerce_dismiss_dialog_title;
    public static final int dismissDialogMessage = R.string.commerce_dismiss_dialog_message;
    public static final int errorDialogTitle = R.string.commerce_error_dialog_title;
    public static final int errorDialogMessage = R.string.commerce_error_dialog_message;
    public static final int noPurchasesRestoredTitle = R.string.commerce_no_purchases_restored_title;
    public static final int noPurchasesRestoredMessage = R.string.commerce_no_purchases_restored_message;
    public static final int purchaseDialogTitle = R.string.commerce_purchase_dialog_title;
    public static final int purchaseDialogMessage = R.string.commerce_purchase_dialog_message;
    public static final int restoreErrorTitle = R.string.commerce_restore_error_title;
    public static final int restoreErrorMessage = R.string.commerce_restore_error_message;
    public static final int supportDialogTitle = R.string.commerce_support_dialog_title;

    private CommerceStrings() {
    }
}
