/*
 * Builds the AlertDialog for each PaywallAlertDialogView.State. It fills a caller-supplied builder
 * with translated titles, messages and buttons, all taken from the translation manager. The
 * buttons get their click listeners from the view, which decides what a dismiss, login or support
 * action does. CONNECT_SUCCESS and RESTORE_ERROR replace the plain message with a padded TextView
 * that holds one clickable, blue, non-underlined span.
 */
package com.solrotix.billing.paywall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.solrotix.billing.R;
import com.solrotix.billing.utils.PaywallInterface;
import com.solrotix.billing.utils.PaywallTranslationManager;

/*
 * Use this class to manage the creation of an Android AlertDialog with special cases for the
 * paywall.
 */
public class PaywallAlertDialogPresenter {
    private PaywallAlertDialogView presenterView;

    private PaywallTranslationManager translationManager;

    /**
     * The translation manager is fetched from PaywallInterface once, here. Every later getDialog
     * call uses that same instance.
     */
    public PaywallAlertDialogPresenter(PaywallAlertDialogView presenterView) {
        this.presenterView = presenterView;
        this.translationManager = PaywallInterface.INSTANCE.getPaywallConfigManagerProvider().getTranslationManager();
    }

    /**
     * Mutates and then creates the given builder. Every State value has a case, and a null state
     * makes the enum switch throw a NullPointerException.
     */
    public AlertDialog getDialog(AlertDialog.Builder builder, PaywallAlertDialogView.State state) {
        switch (state) {
            case PURCHASE_SUCCESS:
                builder.setTitle("")
                        .setMessage("")
                        .setPositiveButton("", null);
                break;
            case CONNECT_SUCCESS:
                // This context is used only for the span color. The TextView itself is built from
                // the builder's context.
                Context context = presenterView.getContext();
                builder.setTitle(translationManager.getTranslation("paywall.alert.connect.success.title"));

                TextView tv = createClickableDialogTextView(builder.getContext());

                SpannableStringBuilder ssb = new SpannableStringBuilder(translationManager.getTranslation("paywall.alert.connect.success.message"));
                // The span starts where the message ends. For example, a 30-character message
                // followed by a 6-character login text gives a span over positions 30 to 36,
                // covering only the login text.
                int start = ssb.length();

                String message = translationManager.getTranslation("paywall.alert.connect.success.login");
                CharSequence loginText = message;
                ssb.append(loginText);

                ClickableSpan clickable = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false); // set to false to remove underline
                        ds.setColor(context.getResources().getColor(R.color.text_color_blue));
                    }

                    @Override
                    public void onClick(View view) {
                        presenterView.login();
                    }
                };
                ssb.setSpan(clickable, start, start + loginText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(ssb);

                builder.setView(tv);
                // Passing true asks the view's dismiss handling to finish as well.
                builder.setPositiveButton(translationManager.getTranslation("paywall.alert.click.ok"),
                        presenterView.getDismissClick(true));

                break;
            case RESTORE_SUCCESS:
                builder.setTitle(translationManager.getTranslation("paywall.alert.restore.success.title"));
                builder.setMessage(translationManager.getTranslation("paywall.alert.restore.success.message"));

                // Like CONNECT_SUCCESS, a successful restore dismisses with finish set to true.
                builder.setPositiveButton(translationManager.getTranslation("paywall.alert.click.ok"),
                        presenterView.getDismissClick(true));

                break;
            case PURCHASE_ERROR:
                builder.setTitle("");
                builder.setMessage("");

                builder.setPositiveButton("", null);
                break;
            // This state has only a negative button, and it dismisses without finishing.
            case RESTORE_PROMPT:
                builder.setTitle(translationManager.getTranslation("iap.Purchase_Error"));
                builder.setMessage(translationManager.getTranslation("paywall.alert.restore.prompt.message"));

                builder.setNegativeButton(translationManager.getTranslation("paywall.alert.click.dismiss"),
                        presenterView.getDismissClick(false));

                break;
            case RESTORE_ERROR:
                Context restoreContext = presenterView.getContext();

                builder.setTitle(translationManager.getTranslation("paywall.alert.restore.error.title"));

                SpannableStringBuilder restoreSpannable = new SpannableStringBuilder();
                restoreSpannable.append(translationManager.getTranslation("paywall.alert.restore.error.message"));

                TextView clickableTextView = createClickableDialogTextView(restoreContext);

                // The phone span covers exactly the appended phone text. The "\n\n" added
                // afterwards lies outside the span and only adds space below it.
                int startSpan = restoreSpannable.length();
                AlertDialogClickSpan phoneCallClick = new AlertDialogClickSpan(restoreContext) {
                    @Override
                    public void onClick(View view) {
                        presenterView.makePhoneCallToSupport();
                    }

                };
                String phoneText = translationManager.getTranslation("paywall.alert.restore.error.support.phone");
                restoreSpannable.append(phoneText);
                restoreSpannable.setSpan(phoneCallClick, startSpan, startSpan + phoneText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                restoreSpannable.append("\n\n");

                clickableTextView.setText(restoreSpannable);
                builder.setView(clickableTextView);

                builder.setPositiveButton(translationManager.getTranslation("paywall.alert.click.close"),
                        presenterView.getDismissClick(false));

                break;
            case ALREADY_CONNECTED:
                builder.setTitle(translationManager.getTranslation("paywall.alert.alreadyConnected.title"));
                builder.setMessage(translationManager.getTranslation("iap.Subscription_Already_Connected_Text"));

                // The login button uses the view's login listener, while "not now" dismisses
                // without finishing.
                builder.setPositiveButton(translationManager.getTranslation("paywall.alert.click.login"),
                        presenterView.getLoginClick());

                builder.setNegativeButton(translationManager.getTranslation("paywall.alert.click.notnow"),
                        presenterView.getDismissClick(false));
                break;
            case ALREADY_ACTIVE:
                builder.setTitle(translationManager.getTranslation("paywall.alert.alreadyActive.title"));
                builder.setMessage(translationManager.getTranslation("paywall.alert.alreadyActive.message"));
                builder.setPositiveButton(translationManager.getTranslation("paywall.alert.click.ok"),
                        presenterView.getDismissClick(false));
                break;

            case GENERIC_PURCHASE_ERROR:
                builder.setMessage(translationManager.getTranslation("iap.Unexpected_Error"));
                builder.setNegativeButton(translationManager.getTranslation("paywall.alert.click.dismiss"),
                        presenterView.getDismissClick(false));
                break;
            case GENERIC_RESTORE_ERROR:
                builder.setMessage(translationManager.getTranslation("iap.Restore_Error"));
                builder.setNegativeButton(translationManager.getTranslation("paywall.alert.click.dismiss"),
                        presenterView.getDismissClick(false));

                break;
            // A region error is one of three states, with CONNECT_SUCCESS and RESTORE_SUCCESS,
            // whose OK button dismisses with finish set to true.
            case PAYWALL_REGION_ERROR:
                builder.setMessage(translationManager.getTranslation("iap.restricted_country"));

                builder.setPositiveButton(translationManager.getTranslation("paywall.alert.click.ok"),
                        presenterView.getDismissClick(true));

                break;
        }
        return builder.create();
    }

    /**
     * Padding comes from three dimension resources, with the left and right values shared.
     * LinkMovementMethod is what lets a ClickableSpan in this TextView receive taps.
     */
    TextView createClickableDialogTextView(Context context) {
        TextView clickableTextView = new TextView(context);

        Resources res = context.getResources();
        int lr = res.getDimensionPixelOffset(R.dimen.paywall_alert_text_pad_lr);
        int t = res.getDimensionPixelOffset(R.dimen.paywall_alert_text_pad_t);
        int b = res.getDimensionPixelOffset(R.dimen.paywall_alert_text_pad_b);

        clickableTextView.setPadding(lr, t, lr, b);
        clickableTextView.setLinksClickable(true);
        clickableTextView.setMovementMethod(LinkMovementMethod.getInstance());

        return clickableTextView;
    }

    /**
     * This inner class gives the RESTORE_ERROR span the same style as the anonymous span in
     * CONNECT_SUCCESS: no underline, and the text_color_blue color resolved from the stored
     * context. Subclasses supply only onClick.
     */
    abstract class AlertDialogClickSpan extends ClickableSpan {
        Context context;

        AlertDialogClickSpan(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false); // set to false to remove underline
            ds.setColor(context.getResources().getColor(R.color.text_color_blue));
        }
    }
}
