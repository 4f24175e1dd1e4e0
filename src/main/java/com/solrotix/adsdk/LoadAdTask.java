package com.solrotix.adsdk;

import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;

import com.solrotix.sharedcomponents.R;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;

/**
 * AsyncTask configured for use preparing an ad for display on the client.
 */
class LoadAdTask extends AsyncTask<Void, Void, MobileCreative> {

    AdClientCallbacks mCallbacks;
    Context mContext;
    int mChildGravity;
    String mKey;
    Rect mSize;
    String mOrd;
    String mType;
    String mDma;
    String mSwid;
    boolean mLoadXml;
    String mXmlString;
    boolean mDebug;
    boolean mBadXml;

    /**
     * Constructor for new instances of LoadAdTask.
     * 
     * @param context
     *            The context in which we're working.
     * @param childGravity
     *            The gravity of the container in which the AdComponent child
     *            views will be placed.
     * @param key
     *            The advertising key to fetch ad data.
     * @param sizes
     *            The size (as a rectangle) of the ad placement.
     * @param ord
     *            The ad site identifier for the site on which to fetch ad data.
     * @param dmaUrl
     *            The decked url of the DMA of the user we are attempting to
     *            fetch data for.
     * @param swid
     *            The SWID of the user we are attempting to fetch data for.
     * @param readTypeAttribute
     *            Whether the ad XML should be loaded.
     * @param xml
     *            An xml string used to override the main ad xml variable.
     * @param callbacks
     *            The callbacks implementation to be used to notify the consumer
     *            of ad loading events.
     * @param isDebugMode
     *            Whether the ad url is logged and error dialogs are shown.
     */
    public LoadAdTask(Context context, int childGravity, String key, Rect sizes, String ord,
            String type, String dmaUrl, String swid, boolean readTypeAttribute, String xml,
            AdClientCallbacks callbacks, boolean isDebugMode) {
        mContext = context;
        mChildGravity = childGravity;
        mKey = key;
        mSize = sizes;
        mOrd = ord;
        mType = type;
        mDma = dmaUrl;
        mSwid = swid;
        mLoadXml = readTypeAttribute;
        mXmlString = xml;
        mCallbacks = callbacks;
        mDebug = isDebugMode;

        AdUtils.initHandler();
    }

    @Override
    protected MobileCreative doInBackground(Void... params) {
        MobileCreative mobileCreative = null;
        String url = AdUtils.generateAdUrl(mContext, mKey, mSize, mOrd, mType, mDma, mSwid);
        if (mDebug) {
            Log.d("AdClient", url);
        }

        if (mLoadXml) {
            try {
                URL u2 = new URL(url);
                URI uri = new URI(u2.getProtocol(), u2.getUserInfo(),
                        u2.getHost(), u2.getPort(), URLDecoder.decode(u2.getPath(), "UTF-8"), null,
                        u2.getRef());
                String query = u2.getQuery() == null ? "" : "?" + u2.getQuery();
                String ref = uri.getRawFragment() == null ? "" : "#" + uri.getRawFragment();
                String base = uri.toString();
                if (uri.getRawFragment() != null) {
                    base = base.substring(0, base.length() - ref.length());
                }
                mobileCreative = AdUtils.handleXmlParsing(mContext, new URL(base + query + ref), mXmlString, mDebug);
            } catch (URISyntaxException e) {
                if (mDebug) {
                    AdUtils.showErrorDialog(mContext,
                            mContext.getString(R.string.invalid_url_title),
                            mContext.getString(R.string.invalid_url_message),
                            url);
                }
            } catch (UnsupportedEncodingException ex) {
                if (mDebug) {
                    AdUtils.showErrorDialog(mContext,
                            mContext.getString(R.string.invalid_url_title),
                            mContext.getString(R.string.invalid_url_message),
                            url);
                }
            } catch (MalformedURLException ex) {
                if (mDebug) {
                    AdUtils.showErrorDialog(mContext,
                            mContext.getString(R.string.invalid_url_title),
                            mContext.getString(R.string.invalid_url_message),
                            url);
                }
            }
        }

        if (mobileCreative == null) {
            return null;
        }

        mobileCreative.setOrientation(AdUtils.getCurrentOrientation(mContext));
        mBadXml = (mobileCreative.getAdUnits() == null
                || mobileCreative.getAdUnits().isEmpty()
                || mobileCreative.getCurrentAdUnit().getAdComponents() == null
                || mobileCreative.getCurrentAdUnit().getAdComponents()
                        .isEmpty());
        if (!mBadXml) {
            AdComponent adComponent = mobileCreative
                    .getCurrentAdUnit().getCurrentAdComponent();
            AdUtils.loadCreativeForComponent(mContext, adComponent, mDebug);
        }
        return mobileCreative;
    }

    @Override
    protected void onPostExecute(MobileCreative result) {
        if (mBadXml || result == null) {
            if (mCallbacks != null) {
                mCallbacks.onAdLoadFail();
            }
        } else if (mCallbacks != null) {
            AdView adView = new AdView(mContext,
                    result, mChildGravity, mCallbacks, mDebug);
            mCallbacks.onAdLoaded(adView);
            adView.displayFirstAdComponent();
        }
    }
}
