/*
 * Shows a long-duration toast near the bottom centre, using a custom layout with an HTML-formatted
 * title and an optional message. The Activity overloads use the activity's layout inflater, and
 * the key-based overload first translates both keys through the translation manager.
 */
package com.solrotix.billing.nudge;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solrotix.billing.R;
import com.solrotix.billing.utils.PaywallTranslationManager;

public class ToastCreator {

    private final Context context;
    private final PaywallTranslationManager translationManager;

    /**
     * Creates the toast creator.
     *
     * @param context the context used to create toasts
     */
    public ToastCreator(Context context, PaywallTranslationManager translationManager) {
        this.context = context;
        this.translationManager = translationManager;
    }

    public void showToast(String title, String message, Activity activity) {
        showToast(title, message, activity.getLayoutInflater());
    }

    public void showToastForKey(String titleKey, String messageKey, Activity activity) {
        String title = translationManager.getTranslation(titleKey);
        String message = translationManager.getTranslation(messageKey);
        showToast(title, message, activity);
    }

    public void showToast(String title, String message, LayoutInflater inflater) {
        // Inflated with a null root, so it is not attached to any parent.
        View layout = inflater.inflate(R.layout.toast_custom, null);
        // The title passed to makeText is not shown, because setView below replaces the default
        // view; the toast uses the constructor's context, not the activity.
        Toast toast = Toast.makeText(context, title, Toast.LENGTH_LONG);
        // Bottom, horizontally centred, offset 36 pixels upward from the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 36);
        toast.setView(layout);

        TextView titleText = layout.findViewById(R.id.custom_toast_tv_title);
        titleText.setText(Html.fromHtml(title));

        TextView messageText = layout.findViewById(R.id.custom_toast_tv_message);
        // A null or empty message hides its view, so only the title shows.
        if (TextUtils.isEmpty(message)) {
            messageText.setVisibility(View.GONE);
        } else {
            messageText.setText(Html.fromHtml(message));
        }

        toast.show();
    }

}
