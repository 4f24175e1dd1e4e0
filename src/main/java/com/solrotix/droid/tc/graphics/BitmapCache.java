package com.solrotix.droid.tc.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps decoded bitmaps keyed by their source File, so a later getBitmap can return one without
 * decoding it again.
 */
public class BitmapCache {
    //
    // Singleton instance this class.
    private static BitmapCache s_instance = null;

    /**
     * Map owned by this class
     */
    private Map<File, Bitmap> mBitmapMap = null;


    public BitmapCache() {
        mBitmapMap = new HashMap<File, Bitmap>();
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards; the
     * public constructor can still make separate caches.
     */
    public static BitmapCache getInstance() {
        if (s_instance == null) {
            s_instance = new BitmapCache();
        }

        return s_instance;
    }


    //
    // Drop every retained bitmap
    public void purge() {
        // Clear out the bitmap Map. The GC should take care of deleting the undeleted item
        // (i.e. if still retained somewhere else)
        mBitmapMap.clear();
    }

    //
    // get a retained bitmap
    public Bitmap getBitmap(File location) {
        // Returns null both when the file was never loaded and after purge, so callers cannot tell
        // those cases apart.
        return mBitmapMap.get(location);
    }

    //
    //load a bitmap from file
    public void loadBitmap(File location, Context ctx, LoadDelegate delegate) {
        // A null or missing file starts no load, and the delegate is never called.
        if (location != null && location.exists()) {
            BitmapFactory.Options bfo = new BitmapFactory.Options();
            bfo.inDensity = 0;
            // The display density is read here on the calling thread, so the background task holds
            // no Context.
            bfo.inTargetDensity = ctx.getResources().getDisplayMetrics().densityDpi;

            //
            //Run the loading in the background
            new AsyncBitmapLoader(location, bfo, delegate).execute();
        }
    }

    //
    //Action Interface
    public interface LoadDelegate {
        //
        //Delegate method to notify loadComplete
        public void loadComplete(Bitmap result);
    }

    //
    // Async Loader
    class AsyncBitmapLoader extends AsyncTask<Void, Void, Bitmap> {
        private File mFile;

        private BitmapFactory.Options mOptions = null;

        private LoadDelegate mDelegate;

        public AsyncBitmapLoader(File bitmap, BitmapFactory.Options options, LoadDelegate delegate) {
            mFile = bitmap;
            mOptions = options;
            mDelegate = delegate;
        }

        @Override
        protected Bitmap doInBackground(Void... v) {
            return BitmapFactory.decodeFile(mFile.toString(), mOptions);
        }

        /**
         * Runs on the main thread, so the map is only written there. A failed decode stores null,
         * which getBitmap reports like a missing entry.
         */
        @Override
        protected void onPostExecute(Bitmap result) {
            //Retain
            mBitmapMap.put(mFile, result);

            // With no delegate, the load only fills the cache.
            if (mDelegate != null) {
                //Callback
                mDelegate.loadComplete(result);
            }
        }

    }

}
