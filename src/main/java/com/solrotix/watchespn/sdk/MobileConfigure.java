package com.solrotix.watchespn.sdk;

import android.content.Context;

import java.util.Map;

/**
 * The configuration of a phone or tablet app; the values come from the SDK's configure resources.
 */
public abstract class MobileConfigure extends BaseConfigure {

    public MobileConfigure(Context context, boolean debug, boolean qa, String baseConfigUrl,
                           Map<String, String> analyticsMetadata) {
        super(context, debug, qa, baseConfigUrl, analyticsMetadata);
    }

    /**
     * Phones and tablets are Google Play devices.
     */
    @Override
    public PlatformType platformType() {
        return PlatformType.GOOGLE;
    }
}
