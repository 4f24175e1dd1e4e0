package com.solrotix.droid.tc.control;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * Downloads a given URL to a specified file.  Multiple files can be enqueued for order-based download.
 */
public class FileDownloader {
	
	/**
	 * Delegate for events on the downloader.
	 */
	public static interface Delegate {
		/**
		 * Runs on the thread that built the downloader's Handler, and only for downloads that
		 * returned HTTP 200.
		 */
		public void fileDownloadComplete(FileDownloader downloader, URI url, File file, Object context);
	}
	
	/**
	 * Connection timeout value.
	 */
	private static final int TIMEOUT = 10000;
	
	private BlockingQueue<Item> mDownloadQueue = new LinkedBlockingQueue<Item>();
	/**
	 * Bound to the looper of the constructing thread, which must have one. Callbacks and the
	 * clearing of mDownloadThread run there.
	 */
	private Handler mProcessHandler = new Handler();
	private Thread mDownloadThread = null;
	private Delegate mDelegate = null;

	/**
	 * Gets the downloader delegate.
	 * 
	 * @return delegate
	 */
	public Delegate getDelegate() { return mDelegate; }
	/**
	 * Sets the downloader delegate.
	 * 
	 * @param delegate new delegate
	 */
	public void setDelegate(Delegate delegate) { mDelegate = delegate; }
	
	/**
	 * Enqueues the given URL to download to the given file target.
	 * @param source URL source to download
	 * @param target file to place contents
	 */
	public void beginDownload(URI source, File target) {
		beginDownload(source, target, null);
	}
	
	/**
	 * Enqueues the given URL to download to the given file target with additional context.
	 * @param source URL source to download
	 * @param target file to place contents
	 * @param context additional context to pass to delegate on completion
	 */
	public void beginDownload(URI source, File target, Object context) {
		Item item = new Item();
		item.source = source;
		item.target = target;
		item.context = context;
		// The queue lock makes enqueue and thread start one step, so at most one processor runs
		// and items download in enqueue order.
		synchronized (mDownloadQueue) {
			// Enqueue the new item
			mDownloadQueue.add(item);
			// If no thread is downloading data, start thread
			if (mDownloadThread == null || !mDownloadThread.isAlive()) {
				mDownloadThread = new Thread(new DownloadQueueProcessor()); 
				// Runs just below normal priority so downloads yield to the UI thread.
				mDownloadThread.setPriority(Thread.NORM_PRIORITY - 1);
				mDownloadThread.start();
			}
		}
	}

	/**
	 * Stops the current download queue thread.
	 * 
	 */
	public void stop() throws InterruptedException {
		// If no thread is currently running, then we have nothing to stop
		if (mDownloadThread == null)
			return;
		// If thread is running, stop it
		if (mDownloadThread.isAlive()) {
			// The interrupt ends a waiting poll or stops the loop at its next check. It does not
			// abort a transfer already running, and join blocks the caller until the thread exits.
			mDownloadThread.interrupt();
			mDownloadThread.join();
		}
		// Remove reference
		mDownloadThread = null;
	}
	
	/**
	 * Download queue item containing URL, file target, and some context data.  Used in our queue.
	 */
	private class Item {
		URI source;
		File target;
		Object context;
	}
	
	/**
	 * Download queue processor.  Pulls an element off the queue and attempts to download the URL to
	 * the specified file.
	 */
	private class DownloadQueueProcessor implements Runnable {
		public void run() {
			// Set up our http client with a 10-second timeout
			BasicHttpParams headers = new BasicHttpParams();
			// Connect and read timeouts are both 10000 ms, which is 10 seconds.
			HttpConnectionParams.setConnectionTimeout(headers, TIMEOUT);
			HttpConnectionParams.setSoTimeout(headers, TIMEOUT);
			DefaultHttpClient client = new DefaultHttpClient(headers);
			// Try to download
			Item item;
			try {
				while (!Thread.currentThread().isInterrupted()) {
					// Get an item on the queue or timeout after 10 seconds
					try {
						// Get an item on the queue
						item = mDownloadQueue.poll(10, TimeUnit.SECONDS);
						// If no item, then we are all done here and should exit; cleanup happens in the finally block
						if (item == null) {
							synchronized (mDownloadQueue) {
								if (mDownloadQueue.isEmpty()) {
									if (mDownloadThread == Thread.currentThread()) {
										mDownloadThread = null;
									}
									return;
								}
							}
							continue;
						}
					} catch (InterruptedException e) {
						break;
					} 
					// Perform the download
					InputStream is = null;
					FileOutputStream os = null;
					try {
						HttpGet get = new HttpGet();
						get.setURI(item.source);
						
						HttpResponse response = client.execute(get);
						// If status was good, then copy 
						if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
							// Get input stream from entity
							is = response.getEntity().getContent();
							// Create file output stream
							os = new FileOutputStream(item.target);
							// Read data into buffer from input stream
							byte[] buffer = new byte[8192];
							int len;
							while ((len = is.read(buffer)) >= 0) {
								os.write(buffer, 0, len);
							}
							// Close output so that the data is saved
							os.close();
							// Notify delegate on completion
							mProcessHandler.post(new DownloadCompleteProcessor(item));
						}
					} catch (Exception e) {
						// A failed download is skipped
					} finally {
						if (is != null) {
							try { is.close(); } 
							catch (Exception e2) {}
						}
						if (os != null) {
							try { os.close(); } 
							catch (Exception e2) {}
						}
					}
				}
			} finally {
				client.getConnectionManager().shutdown();
				// Cleared on the handler's thread after the worker ends, only if it still refers to
				// this worker. Meanwhile isAlive() turns false, so beginDownload starts a new thread anyway.
				final Thread self = Thread.currentThread();
				mProcessHandler.post(new Runnable() {
					public void run() {
						synchronized (mDownloadQueue) {
							if (mDownloadThread == self) {
								mDownloadThread = null;
							}
						}
					}
				});
			}
		}
	}
	
	/**
	 * Notifies delegate of download completion.
	 */
	private class DownloadCompleteProcessor implements Runnable {
		private Item mItem;
		public DownloadCompleteProcessor(Item item) {
			this.mItem = item;
		}
		public void run() {
			// Notify delegate
			if (mDelegate != null) {
				mDelegate.fileDownloadComplete(FileDownloader.this, mItem.source, mItem.target, mItem.context);
			}
		}
	}
	
}
