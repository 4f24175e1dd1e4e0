// Stand-in for Google IMA's FriendlyObstruction (interactivemedia 3.28.1): a view over the ad, its purpose and reason.
package com.google.ads.interactivemedia.v3.api;

import android.view.View;

public final class FriendlyObstruction {
    private final View view;
    private final FriendlyObstructionPurpose purpose;
    private final String detailedReason;

    FriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        this.view = view;
        this.purpose = purpose;
        this.detailedReason = detailedReason;
    }
}
