/*
 * Makes a NetworkImageView load a URL rewritten by CombinerUtils from the view's width and height,
 * its CombinerSettings, an overwrite-dimensions flag and the isTablet boolean resource. The
 * rewrite happens lazily in getUrl and is cached in mCombinerUrl. Every setImageUrl overload
 * clears that cache before passing the raw URL to the superclass, so a new source URL is rewritten
 * afresh on the next getUrl.
 */
package com.solrotix.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.android.volley.toolbox.ImageLoader;
import com.solrotix.sharedcomponents.R;
import com.solrotix.widgets.utilities.CombinerSettings;
import com.solrotix.widgets.utilities.CombinerUtils;

public class CombinerNetworkImageView extends NetworkImageView {

    private CombinerSettings mSettings;
    private boolean mOverwriteDimens;
    /**
     * Cached rewritten URL; null means it has not yet been computed for the current source URL.
     */
    private String mCombinerUrl;

    public CombinerNetworkImageView(Context context) {
        super(context);
        // have a default to apply if developer doesn't overwrite
        mSettings = CombinerSettings.createNew();
        mOverwriteDimens = true;
    }

    public CombinerNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // have a default to apply if developer doesn't overwrite
        mSettings = CombinerSettings.createNew();
        mOverwriteDimens = true;
    }

    public CombinerNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // have a default to apply if developer doesn't overwrite
        mSettings = CombinerSettings.createNew();
        mOverwriteDimens = true;
    }

    /**
     * Replacing settings here does not clear mCombinerUrl, so an already cached URL keeps the old
     * settings until a setImageUrl overload runs.
     */
    public void setCombinerSettings(CombinerSettings pSettings) {
        mSettings = pSettings;
    }

    public CombinerSettings getCombinerSettings() {
        return mSettings;
    }

    public void setImageUrl(String url, ImageLoader imageLoader, CombinerSettings pSettings) {
        mCombinerUrl = null;
        // Settings are stored before the superclass call so any rewrite of this URL uses them
        // rather than the previous ones.
        setCombinerSettings(pSettings);
        super.setImageUrl(url, imageLoader);
    }

    @Override
    public void setImageUrl(String url, ImageLoader imageLoader) {
        mCombinerUrl = null;
        super.setImageUrl(url, imageLoader);
    }

    @Override
    public void setImageUrl(String url,
                            ImageLoader imageLoader,
                            ImageResponseListener imageResponseListener) {
        // Like the other two overloads, this one clears any previously cached combiner URL.
        mCombinerUrl = null;
        super.setImageUrl(url, imageLoader, imageResponseListener);
    }

    /**
     * Like setCombinerSettings, this leaves a cached rewritten URL untouched.
     */
    public void setOverwriteDimens(boolean overwriteDimens) {
        mOverwriteDimens = overwriteDimens;
    }

    @Override
    protected String getUrl() {
        String origUrl = super.getUrl();

        // The rewrite runs only when nothing is cached, the source URL is non-empty and a context
        // exists. With an empty or null source and no cache, null is returned.
        if (mCombinerUrl == null
                && !TextUtils.isEmpty(origUrl)
                && getContext() != null) {
            // Width and height are read once, at this call. A later resize does not change the
            // cached URL until setImageUrl clears it.
            mCombinerUrl = CombinerUtils.generateCombinerUrl(
                    origUrl,
                    getWidth(),
                    getHeight(),
                    mSettings,
                    mOverwriteDimens,
                    getContext().getResources().getBoolean(R.bool.isTablet)
            );
        }
        return mCombinerUrl;
    }
}
