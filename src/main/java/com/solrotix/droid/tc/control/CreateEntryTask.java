/*
 * Asks the server to create a blank entry for the current user, passing the user's swid as a UTF-8
 * encoded query parameter. ResponseHandler reads the createEntry object, writing NewEntryId into
 * the shared Entry and storing error codes in mException and warning codes in mWarning. After a
 * successful download with no exception, perform renames the locally stored entry file if the id
 * changed. On a profane-nickname warning it runs GetEntryInfoTask inline to copy the server's name
 * into the entry. onPostExecute then reports success or failure to the delegate.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.util.JsonReader;
import android.util.Log;

import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.network.EndpointUrlKey;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Task that creates an entry
 * 
 * Will return false if the create entry fails (entry is null or network error)
 * If there are no errors, the task will return a non-null entry object
 */
public class CreateEntryTask extends ServerTask<CreateEntryTask.Delegate> {
	
	private final static String TAG = "CreateEntryTask";
	
	/**
	 * The handler and perform change this same object through setEntryId and setName, so callers
	 * see the server's id and name through getEntry.
	 */
	private final Entry mEntry;
	/**
	 * Set only from a WarningCode in the Errors array; it stays null when the response has none.
	 */
	private String mWarning;
	private Context mContext;
	
	public static interface Delegate {
		public void createEntryTaskSuccess(CreateEntryTask task);
		public void createEntryTaskFailure(CreateEntryTask task);
	}

	public CreateEntryTask(Context context, Entry entry) {
		this.mContext = context;
		this.mEntry = entry;
	}
	
	public Entry getEntry() {
		return mEntry;
	}

	public String getWarning() {
		return mWarning;
	}
	
	@Override
	public boolean perform() {
		// Verify entry is valid
		if (mEntry == null) {
			CrashlyticsHelper.log("Attempted to create entry with null entry ref.");
			return false;
		}
		// Initialize URL
		StringBuffer url = new StringBuffer(ApiManager.manager().urlForKey(EndpointUrlKey.TC_CREATE_BLANK_ENTRY));
		try {
			// The entry id is saved before the request because ResponseHandler overwrites it with
			// NewEntryId during download.
			url
					.append("&swid=")
					.append(
							URLEncoder.encode(
									OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid(), "UTF-8"));
			// Save entry identifier
			int entryId = mEntry.getEntryId();
			// Perform API call
			if (download(url.toString(), new ResponseHandler()) && getException() == null) {
				// If entry identifier changed, rename entry file
				if (entryId != mEntry.getEntryId()) {
					// For example, a local entry with id 0 that comes back with NewEntryId 512 has
					// its file entry-0.obj renamed to entry-512.obj in the app files directory.
					File filesDir = mContext.getFilesDir();
					File entryFile = new File(filesDir, "entry-" + entryId + ".obj");
					entryFile.renameTo(new File(filesDir, "entry-" + mEntry.getEntryId() + ".obj"));
				}
				// If warning was found, synchronize entry
				if ("PROFANE_ENTRY_NICKNAME".equals(mWarning)) {
					// Runs synchronously on the same thread. If it fails, the name is left
					// unchanged and perform still returns true.
					GetEntryInfoTask info = new GetEntryInfoTask(mEntry.getEntryId());
					if (info.perform()) {
						mEntry.setName(info.getEntry().getName());
					}
				}
				// At this point, the create entry request was successful
				return true;
			}
		} catch (UnsupportedEncodingException e) {
			// An encoding failure is only logged and falls through to return false.
			Log.e(TAG, "Error while accessing create entry api", e);
		}
		// Reached when download returns false or the response carried an ErrorCode.
		return false;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		// If there's a delegate, notify its various delegate methods
		if (mDelegate != null) {
			if (result)
				mDelegate.createEntryTaskSuccess(this);
			else
				mDelegate.createEntryTaskFailure(this);
		}
		super.onPostExecute(result);
	}
	
	/************************************************************
	 * Json parsing handler
	 ***********************************************************/

	class ResponseHandler extends JsonHandler {
		/**
		 * Keys are matched case-insensitively. Unknown keys are skipped, so extra fields in the
		 * response do not break parsing.
		 */
		@Override
		public void handle(JsonReader reader) throws UnsupportedEncodingException, IOException {
			if (beginObject(reader)) {
				while (reader.hasNext()) {
					String name = reader.nextName();
					if (name.equalsIgnoreCase("createEntry")) {	
						if (beginObject(reader)) {
							while (reader.hasNext()) {
								name = reader.nextName();
								if (name.equalsIgnoreCase("NewEntryId")) {
									// Overwrites the id the entry had before the call, which is
									// what triggers the file rename in perform.
									mEntry.setEntryId(nextInt(reader));
								} else if (name.equalsIgnoreCase("Errors")) {
									readErrors(reader);
								} else {
									skipNext(reader);
								}
							}
							endObject(reader);
						}
					} else {
						skipNext(reader);
					}
				}
				endObject(reader);
			}
		}
		
		/**
		 * Expects an array of objects. A non-array value is skipped as a whole, and a non-object
		 * element is skipped individually. When several codes appear, the last ErrorCode and the
		 * last WarningCode win.
		 */
		private void readErrors(JsonReader reader) throws IOException {
			if (beginArray(reader)) {
				while (reader.hasNext()) {
					if (beginObject(reader)) {
						while (reader.hasNext()) {
							String name = reader.nextName();
							if (name.equalsIgnoreCase("ErrorCode")) {
								String errorCode = nextString(reader);
								// Any ErrorCode makes getException non-null, which turns the whole
								// perform into a failure even if NewEntryId was also read.
								mException = new ServerException(errorCode);
							} else if (name.equalsIgnoreCase("WarningCode")) {
								mWarning = nextString(reader);
							} else {
								skipNext(reader);
							}
						}
						endObject(reader);
					} else {
						skipNext(reader);
					}
				}
				endArray(reader);
			} else {
				skipNext(reader);
			}
		}
	}
}
