package com.solrotix.network;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Map;

/**
 * One request for {@link EspnNetworkManager}: what to fetch (mType 0 string, 1 bytes, 2 bitmap), how, and, once done,
 * what came back.
 */
public class EspnNetRequest {
    public static final int TYPE_STRING = 0;
    public static final int TYPE_BYTES = 1;
    public static final int TYPE_BITMAP = 2;

    private final Context mContext;
    public EspnNetListener mListener;
    public String mUrl;
    public int mType;
    public int mExtra;
    public Map<String, String> mHeaders;
    public String mHttpRequestType = "GET";
    public boolean mIsJsonContentType;
    public String mStringJson;

    public boolean mAllowDialogs = true;
    public boolean mAllowDialogRetry = true;
    public boolean mAllowDialogOkay = true;

    public boolean mSuccess;
    public int mResponseCode;
    public String mResponse;
    public byte[] mByteResponse;
    public Bitmap mBitmapResponse;

    public EspnNetRequest(Context context, EspnNetListener listener, String url) {
        this(context, listener, url, TYPE_STRING);
    }

    public EspnNetRequest(Context context, EspnNetListener listener, String url, int type) {
        mContext = context;
        mListener = listener;
        mUrl = url;
        mType = type;
    }

    public Context getContext() {
        return mContext;
    }
}
