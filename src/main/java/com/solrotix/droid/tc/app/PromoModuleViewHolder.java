/*
 * Binds a dismissible promo card on the home screen. Each bind records a display, fills in the
 * icon, title and description, and attaches three click handlers. Tapping the text area or the
 * icon marks the promo dismissed, follows its action URI through the Router when a route matches,
 * and records analytics. Tapping close marks the promo dismissed and has the adapter remove the
 * module data.
 */
package com.solrotix.droid.tc.app;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.evtetec.paywall.R;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.analytics.data.NameValuePair;
import com.solrotix.droid.tc.analytics.summary.MyBracketsTrackingSummary;
import com.solrotix.droid.tc.data.PromoModule;
import com.solrotix.droid.tc.data.PromoModuleData;
import com.solrotix.droid.tc.navigation.Route;
import com.solrotix.droid.tc.navigation.Router;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.imagecache.EspnImageCacheManager;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public class PromoModuleViewHolder extends HomeScreenViewHolder<PromoModule> {

    public enum ShowModuleType {
        NONE, BRACKET_CAST, MORE_GAMES, AUTOFILL, RANDOMFILL, WEBVIEW
    }

    private final LinearLayout clickArea;
    private final CombinerNetworkImageView icon;
    private final EspnFontableTextView title;
    private final EspnFontableTextView message;
    private final IconView close;
    /**
     * Shared with the caller. This card records displays and taps on it and adds a name-value pair
     * for promo taps.
     */
    private final MyBracketsTrackingSummary trackingSummary;
    /**
     * Used by the close handler to remove the promo module data from the home screen.
     */
    private final HomeScreenAdapter adapter;

    PromoModuleViewHolder(final View view, final HomeScreenAdapter homeScreenAdapter,
            MyBracketsTrackingSummary trackingSummary) {
        super(view, ViewType.PROMO_CARD);

        clickArea = (LinearLayout) view.findViewById(R.id.description);
        icon = (CombinerNetworkImageView) view.findViewById(androidx.work.R.id.icon);
        title = (EspnFontableTextView) view.findViewById(androidx.work.R.id.title);
        message = (EspnFontableTextView) view.findViewById(com.calvetra.iap.R.id.message);
        close = (IconView) view.findViewById(com.solrotix.droid.bracket_bound.R.id.close_module);
        this.trackingSummary = trackingSummary;
        this.adapter = homeScreenAdapter;
    }

    @Override
    void bindData(final PromoModule data) {
        final Context context = itemView.getContext();

        // Runs on every bind, so the same card counts as displayed again each time it is rebound.
        trackingSummary.promoCardDisplayed();

        // A promo with no image URL gets a default icon that matches the active tournament
        // section.
        if (data.image != null) icon.setImageUrl(data.image, EspnImageCacheManager.getInstance().getImageLoader());
        else {
            if (ActiveAppSectionManager.getInstance().isWomenTournament()) {
                icon.setDefaultImageResId(com.solrotix.droid.bracket_bound.R.drawable.tcw_icon);
            } else {
                icon.setDefaultImageResId(com.solrotix.droid.bracket_bound.R.drawable.tc_icon);
            }
        }

        title.setText(data.title);
        message.setText(data.description);

        // The context is captured once per bind from itemView and is used later by the route to
        // start navigation.
        clickArea.setOnClickListener(view -> launchPromo(data, context, view));
        icon.setOnClickListener(view -> launchPromo(data, context, view));

        close.setOnClickListener(view -> {
            // The promo is marked dismissed by its id before the adapter removes the module data.
            PromoModuleData.setPromoModuleDismissed(data.id, true);
            adapter.deleteModuleData();
        });
    }

    private void launchPromo(final PromoModule data, final Context context, final View v) {
        // The promo is marked dismissed before navigation, so it is dismissed even when no route
        // matches its action.
        PromoModuleData.setPromoModuleDismissed(data.id, true);

        Uri uri = Uri.parse(data.action);
        Route route = Router.getInstance().getRouteToDestination(uri);
        // An action URI that the Router cannot map is ignored silently, but the tap is still
        // tracked.
        if (route != null) {
            route.travel(context, v);
        }

        trackingSummary.promoCardTapped();
        trackingSummary.addPair(new NameValuePair("WasPromoCard", "Yes"));
        // The event is tracked under the promo's id, with no extra data passed.
        AnalyticsHelper.trackEvent(data.id, null);
    }

}
