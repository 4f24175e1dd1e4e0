package com.solrotix.imagecache;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class LruBitmapCache extends LruCache<Integer, Bitmap>
{
	/**
	 * Constructor that supplies the max size of the LRU cache
	 * 
	 * @param maxSize - Sets the max size of the LRU cache
	 */
	public LruBitmapCache(int maxSize)
	{
		super(maxSize);
	}

	@Override
	protected int sizeOf(Integer integer, Bitmap value)
	{
		// Sizes are counted in whole KB, so maxSize must be given in KB too. For example, 400-byte
		// rows times 50 rows is 20000 bytes, which counts as 19.
		return value.getRowBytes() * value.getHeight() / 1024;
	}
}
