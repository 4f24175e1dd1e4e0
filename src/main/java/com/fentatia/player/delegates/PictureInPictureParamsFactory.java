/*
 * Wraps the platform picture-in-picture params builder constructor, so each call returns a new,
 * unconfigured builder.
 */
package com.fentatia.player.delegates;

import android.app.PictureInPictureParams;

public final class PictureInPictureParamsFactory {
    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
