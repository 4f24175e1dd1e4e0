/*
 * Fetches a champion share image in the background and saves it as a PNG in the app's private
 * "images" folder. doInBackground takes a sports ID; when it is positive and the C_SHAREIMAGES
 * endpoint is non-empty, it downloads the image from that URL. With a non-positive ID, an empty
 * URL or an IOException it decodes the bundled default drawable instead. onPostExecute, on the
 * main thread, writes the bitmap under the given file name and then notifies the listener.
 */
package com.solrotix.droid.tc.control;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.network.EndpointUrlKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ChampImageTask extends AsyncTask<Integer, Void, Bitmap> {
    private String champImageFileName;
    private Activity context;
    private ChampImageListener champImageListener;

    public ChampImageTask(Activity context, String champImageFile, ChampImageListener listener) {
        this.context = context;
        champImageFileName = champImageFile;
        champImageListener = listener;
    }

    @Override
    protected Bitmap doInBackground(Integer... params) {
        int sportsId = params[0];
        if (sportsId > 0) {
            // Get image from the share image url
            String imageUrlString =  ApiManager.manager().urlForKey(EndpointUrlKey.C_SHAREIMAGES);
            if (!TextUtils.isEmpty(imageUrlString)){
                // The endpoint holds a "%@" placeholder for the ID; with sportsId 42 every "%@"
                // becomes "42".
                imageUrlString = imageUrlString.replace("%@",String.valueOf(sportsId));
                try {
                    URL url = new URL(imageUrlString);
                    InputStream in = (InputStream) url.getContent();
                    try {
                        // If the content cannot be decoded, decodeStream gives null and that null
                        // is returned without trying the default image.
                        return BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Fall back to the bundled default image.
        Resources resources = TournamentChallengeApplication.getSingleton().getResources();
        return BitmapFactory.decodeResource(resources, R.drawable.default_champion_share_image);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        try {
            if (result != null) {
                // Path is the files dir, then "images", then the given name; mkdirs creates the
                // folder on first use, and the FileOutputStream overwrites any earlier image with
                // the same name.
                String path = new File(context.getFilesDir(), "images") + File.separator + champImageFileName;
                File imageFile = new File(path);
                imageFile.getParentFile().mkdirs();
                if (!imageFile.exists()) {
                    imageFile.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(imageFile);
                try {
                    result.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
                // The listener is called only after a successful write; a null bitmap skips it,
                // and an IOException skips it after printing the trace.
                champImageListener.champImageLoaded();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
