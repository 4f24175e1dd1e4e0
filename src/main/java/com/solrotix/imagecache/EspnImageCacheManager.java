package com.solrotix.imagecache;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;
import com.solrotix.utilities.EspnUtils;
import com.solrotix.utilities.volley.EspnRequestManager;
import com.solrotix.widgets.utilities.CombinerSettings;

/**
 * Singleton class that handles image caching and loading for ESPN
 */
public class EspnImageCacheManager implements ImageLoader.ImageCache
{
	/**
	 * Created on the first getInstance call and kept for the life of the process.
	 */
	private static EspnImageCacheManager mInstance;

	private EspnImageLoader mImageLoader;
	private EspnBitmapCache mBitmapCache;

	/**
	 * Gets the singleton instance of EspnImageCacheManager
	 *
	 * @return - EspnImageCacheManager singleton instance
	 */
	public static EspnImageCacheManager getInstance()
	{
		if (mInstance == null)
			mInstance = new EspnImageCacheManager();

		return mInstance;
	}

	/**
	 * Initializes the BitmapCache and ImageLoader using the RequestQueue
	 * from EspnRequestManager.
	 */
	public void init(Context c)
	{
		// init must run before getBitmap, putBitmap, getImage or clearBitmapCache. Each of them
		// throws IllegalStateException while its field is still null.
		mBitmapCache = EspnBitmapCache.getInstance();
		// The loader is given this manager as its cache, so its lookups go through the same
		// quality stripping as getBitmap and putBitmap.
		mImageLoader = new EspnImageLoader(EspnRequestManager.getRequestQueue(), this);
	}

	/**
	 * Gets a Bitmap using the supplied url passed in
	 *
	 * @param url - The location of the Bitmap to grab
	 */
	@Override
	public Bitmap getBitmap(String url)
	{
		if (mBitmapCache == null)
			throw new IllegalStateException("Image Cache Not Initialized");

		// Remove the quality param from the url if there is one
		url = EspnUtils.removeKeyFromUrl(url,
				CombinerSettings.CombinerUrlQueryParam.PARAM_QUALITY.getQueryParamString());

		// The quality parameter is stripped in both getBitmap and putBitmap so the keys match. The
		// same image requested at different qualities then shares one entry.
		return mBitmapCache.get(url);
	}

	/**
	 * Puts a Bitmap into the BitmapCache using the supplied key/value pair
	 *
	 * @param url - The URL of the Bitmap
	 * @param bitmap - The Bitmap to store
	 */
	@Override
	public void putBitmap(String url, Bitmap bitmap)
	{
		if (mBitmapCache == null)
			throw new IllegalStateException("Image Cache Not Initialized");

		// Remove the quality param from the url if there is one
		url = EspnUtils.removeKeyFromUrl(url, CombinerSettings.CombinerUrlQueryParam.PARAM_QUALITY.getQueryParamString());

		mBitmapCache.put(url, bitmap);
	}

	/**
	 * Requests the image at the given url through the image loader
	 *
	 * @param url - String containing the image url
	 * @param imageListener - Handles a successful or failed image GET
	 */
	public void getImage(String url, ImageLoader.ImageListener imageListener)
	{
		if (mImageLoader == null)
			throw new IllegalStateException("Image Cache Not Initialized");

		mImageLoader.get(url, imageListener);
	}

	/**
	 * Returns null until init has run.
	 */
	public EspnImageLoader getImageLoader()
	{
		return mImageLoader;
	}

	public void clearBitmapCache()
	{
		if (mBitmapCache == null)
		{
			throw new IllegalStateException("Image Cache Not Initialized");
		}

		// clear memory cache
		mBitmapCache.clearCache();
	}
}
