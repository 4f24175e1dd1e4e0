package com.solrotix.droid.tc.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Downloads and decodes one image. The Boolean result picks which delegate callback onPostExecute
 * makes.
 */
public class DownloadBitmapTask extends AsyncTask<DownloadBitmapTask.Delegate, Void, Boolean> {
	
	//
	//Constants
	//Timeout for the request
	private static final int TIMEOUT = 8000;
	
	//
	//Members
	//URI to request
	private URI mURI;
	
	//Exception contained as a result of the download
	private Exception mException;
	
	//Delegate for driving state changes
	private Delegate mDelegate;
		
	//Bitmap
	private Bitmap mBitmap;
	
	
	//
	//Constructor
	public DownloadBitmapTask(URI uri) {
		mURI = uri;
	}
	
	//
	//Get the exception
	public Exception getException() {
		return mException;
	}
	
	//
	//Returns the delegate
	public Delegate getDelegate() {
		return mDelegate;
	}
	
		
	/**
	 * Returns the downloaded bitmap
	 */
	public Bitmap getBitmap() {
		return mBitmap;
	}
	
	//
	//This will be executed on a background thread
	@Override
	protected Boolean doInBackground(Delegate... params) {
		//Save Delegate
		mDelegate = params[0];
		
		//Perform
		return perform();
	}
	
	//
	// Perform
	public boolean perform() {
		// Public, so it can also run on the caller's thread. It then blocks on the network, leaves
		// mDelegate unchanged and makes no callback.
		InputStream is = null;
		DefaultHttpClient httpclient = null;
		
		try {
			//New HTTP Parameters
			HttpParams params = new BasicHttpParams();
			
			//Set timeout
			HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
			// The 8000 ms limit applies both to opening the connection and to each wait for data,
			// so a stalled read fails after about 8 seconds.
			HttpConnectionParams.setSoTimeout(params, TIMEOUT);
			
			//Create Http Client
			httpclient = new DefaultHttpClient(params);
			HttpGet httpget = new HttpGet();
			
			//Set the URI
			httpget.setURI(mURI);
			HttpResponse response = httpclient.execute(httpget);
			
			//
			//Get content
			HttpEntity entity = response.getEntity();
			
			is = entity.getContent();

			// decodeStream gives null for data that is not an image. That counts as failure but
			// leaves mException null.
			mBitmap = BitmapFactory.decodeStream(is);
			
			//
			//Close
			httpclient.getConnectionManager().shutdown();
		} catch (Exception e) {
			// Any failure, including timeouts and I/O errors, is kept for getException and
			// reported as false.
			mException = e;
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
			return false;
		} finally {
			// Errors while closing are swallowed so they cannot change the result already decided.
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
			}
		}

		// Success needs a decoded bitmap. A response that is not an image returns false with no
		// exception.
		return (mBitmap != null);
	}
	
	//
	//Back on the main thread
	@Override
	protected void onPostExecute(Boolean result) {
		// Without a delegate, the outcome is only reachable through the getters.
		if (mDelegate != null) {
			
			//Inform the delegate of success or failure
			if (result) {
				mDelegate.downloadBitmapSuccess(this);
			} else {
				mDelegate.downloadBitmapFailure(this);
			}
		}
		
		super.onPostExecute(result);
	}
	
	//
	//Abstract asset loading interface to be implemented
	public interface Delegate {
		public void downloadBitmapSuccess(DownloadBitmapTask task);
		public void downloadBitmapFailure(DownloadBitmapTask task);
	}
}
