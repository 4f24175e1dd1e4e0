package com.evtetec.common;

/**
 * String resources shared by the common helpers; each field holds the same value as its generated
 * R.string entry.
 */
public final class CommonStrings {

    public static final int appName = R.string.app_name;
    public static final int locationPermissionTitle = R.string.location_permission_title;
    public static final int locationPermissionRationale = R.string.location_permission_rationale;
    public static final int notificationPermissionTitle = R.string.notification_permission_title;
    public static final int notificationPermissionRationale = R.string.notification_permission_rationale;
    public static final int permissionDialogPositiveButton = R.string.permission_dialog_positive_button;
    public static final int permissionDialogNegativeButton = R.string.permission_dialog_negative_button;
}
