/*
 * Reports a user-facing error from a format string, a string resource or an exception. It can show
 * a toast and records the error with AnalyticsHelper. Every overload returns without doing
 * anything when the context is null.
 */
package com.solrotix.droid.tc.ui.error;

import android.content.Context;
import android.widget.Toast;

import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;

public class UserErrorReporter {

    private static final int TOAST_LENGTH = Toast.LENGTH_SHORT;

    public static void reportError(final Context context, final boolean toast, final String format, final Object... args) {
        if (context == null) {
            return;
        }

        String errorDescription = format;
        // Formatting runs only when arguments are given, so a message without arguments is used
        // verbatim even if it contains % signs.
        if (args != null && args.length > 0) {
            errorDescription = String.format(format, args);
        }

        if (toast) {
            Toast.makeText(context, errorDescription, TOAST_LENGTH).show();
        }

        AnalyticsHelper.trackPage(AnalyticsUtils.getMapWithPageName("Error"));
        AnalyticsHelper.trackAppError(errorDescription);
    }

    public static void reportError(final Context context, final boolean toast, final int resId, final Object... args) {
        if (context == null) {
            return;
        }

        String errorDescription;

        // Arguments go to getString only when there are any; both branches toast the same way.
        if (args != null && args.length > 0) {
            errorDescription = context.getResources().getString(resId, args);
            if (toast) {
                Toast.makeText(context, errorDescription, TOAST_LENGTH).show();
            }
        } else {
            errorDescription = context.getResources().getString(resId);
            if (toast) {
                Toast.makeText(context, errorDescription, TOAST_LENGTH).show();
            }
        }

        AnalyticsHelper.trackPage(AnalyticsUtils.getMapWithPageName("Error"));
        AnalyticsHelper.trackAppError(errorDescription);
    }

    public static void reportError(final Context context, final Exception e) {
        if (context == null) {
            return;
        }

        // This overload never toasts or records a page view; a null exception, or one without a
        // message, is tracked as a null description.
        if (e != null) {
            AnalyticsHelper.trackAppError(e.getMessage());
        } else {
            AnalyticsHelper.trackAppError(null);
        }
    }

}
