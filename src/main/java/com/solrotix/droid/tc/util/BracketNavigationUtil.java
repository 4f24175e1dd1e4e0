/*
 * Opens a bracket either in the native vertical-bracket screen or in a web view, choosing per
 * tournament from two static flags that both start true. The women's-tournament flag in
 * ActiveAppSectionManager decides which flag applies and, on the web path, which BootstrapManager
 * endpoint is used. An entry id of zero or below means there is no existing entry. In that case
 * the native screen gets no id extra, and the web path opens the new-entry URL.
 */
package com.solrotix.droid.tc.util;

import android.content.Context;
import android.content.Intent;

import com.solrotix.droid.tc.data.BootstrapManager;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.network.json.response.TournamentType;

public class BracketNavigationUtil {
    /**
     * Every occurrence in the existing-entry endpoint is replaced with the decimal entry id; for
     * example, 42 becomes "42".
     */
    private static final String REPLACEMENT = "%@";

    /**
     * These are boxed Booleans unboxed by the if in startVerticalBracketActivity, so the setters
     * must not be passed null.
     */
    private static Boolean useNativeBracketRenderForTC = true;
    private static Boolean useNativeBracketRenderForTCW = true;

    public static void startVerticalBracketActivity(Context context, int entryId, boolean isMostPopularBracket)
    {
        if(isNativeRenderType())
        {
            Intent intent = new Intent(context, VertBracActivity.class);
            // The most-popular flag travels as extra_show_generic_title, and extra_entry_id is
            // added only for positive ids.
            intent.putExtra("extra_show_generic_title", isMostPopularBracket);
            if (entryId > 0)
            {
                intent.putExtra("extra_entry_id", entryId);
            }
            startVerticalBracketActivity(context, intent);
        }
        else {
            startWebBracketActivity(context, entryId);
        }
    }

    private static Boolean isNativeRenderType() {
        return ActiveAppSectionManager.getInstance().isWomenTournament() ? useNativeBracketRenderForTCW : useNativeBracketRenderForTC;
    }

    public static void startVerticalBracketActivity(Context context, Intent intent) {
        NavigationUtil.startActivityWithDefaultAnimation(context, intent);
    }

    public static void startWebBracketActivity(Context context, int entryId) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        TournamentType sportType = TournamentType.MENS;

        // The men's endpoints are used unless the women's tournament is currently selected.
        if (ActiveAppSectionManager.getInstance().isWomenTournament()) {
            sportType = TournamentType.WOMENS;
        }

        if (entryId > 0) {
            intent.putExtra("browser_url", BootstrapManager.INSTANCE.existingEntryEndpoint(sportType).replace(REPLACEMENT, String.valueOf(entryId)));
        } else {
            intent.putExtra("browser_url", BootstrapManager.INSTANCE.createNewEntryEndpoint(sportType));
        }
        NavigationUtil.startActivityWithDefaultAnimation(context, intent);
    }

    public static void setUseNativeBracketRenderForTC(Boolean useNativeBracketRender) {
        useNativeBracketRenderForTC = useNativeBracketRender;
    }

    public static void setUseNativeBracketRenderForTCW(Boolean useNativeBracketRender) {
        useNativeBracketRenderForTCW = useNativeBracketRender;
    }
}
