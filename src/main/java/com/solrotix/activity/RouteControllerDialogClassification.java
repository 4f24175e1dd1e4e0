/*
 * Holds which cast dialog size to use, SMALL_DIALOG or FULL_DIALOG, starting as FULL_DIALOG;
 * setCastDialogType stores any int without checking it.
 */
package com.solrotix.activity;

public class RouteControllerDialogClassification {

    public static final int SMALL_DIALOG = 1;
    public static final int FULL_DIALOG = 2;

    private int castDialogType;

    public RouteControllerDialogClassification() {
        castDialogType = FULL_DIALOG;
    }

    public void setCastDialogType(int type) {
        castDialogType = type;
    }

    public int getCastDialogType() {
        return castDialogType;
    }
}
