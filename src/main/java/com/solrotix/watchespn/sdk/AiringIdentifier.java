package com.solrotix.watchespn.sdk;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The airing a watch deep link points at (x-callback-url/showWatchStream?playID=…): an airing id (playID), a
 * channel (playChannel) or a game (gameId). Valid when any of them is set.
 */
class AiringIdentifier {
    private static final String PARAM_ID = "playID";
    private static final String PARAM_CHANNEL = "playChannel";
    private static final String PARAM_GAME_ID = "gameId";

    final String id;
    final String channel;
    final String gameId;

    AiringIdentifier(String deepLink) {
        Uri uri = TextUtils.isEmpty(deepLink) ? null : Uri.parse(deepLink);
        boolean hierarchical = uri != null && uri.isHierarchical();
        this.id = hierarchical ? uri.getQueryParameter(PARAM_ID) : null;
        this.channel = hierarchical ? uri.getQueryParameter(PARAM_CHANNEL) : null;
        this.gameId = hierarchical ? uri.getQueryParameter(PARAM_GAME_ID) : null;
    }

    boolean isValid() {
        return !TextUtils.isEmpty(id) || !TextUtils.isEmpty(channel) || !TextUtils.isEmpty(gameId);
    }
}
