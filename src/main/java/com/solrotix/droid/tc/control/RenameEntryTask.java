/*
 * Asks the server to rename an entry and reports whether the rename worked. perform sends the
 * entry id and the URL-encoded new name as query parameters through download. The ResponseHandler
 * reads the "setEntryName" object and records its success flag, any error code as the task's
 * exception, and any warning code. Together these decide perform's result. onPostExecute calls the
 * delegate only when one is set.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RenameEntryTask extends ServerTask<RenameEntryTask.Delegate> {

	public interface Delegate {
		public void renameEntryTaskSuccess(RenameEntryTask task);

		public void renameEntryTaskFailure(RenameEntryTask task);
	}

	private String mWarning;

	private Entry mEntry;
	private String mName;
	/**
	 * Starts true, so a response with no "success" key counts as success unless an error code was
	 * reported.
	 */
	private boolean mSuccess = true;

	public RenameEntryTask(Entry entry, String name) {
		super();
		mEntry = entry;
		mName = name;
	}

	public Entry getEntry() {
		return mEntry;
	}

	public String getName() {
		return mName;
	}

	public String getWarning() {
		return mWarning;
	}

	@Override
	public boolean perform() {

		StringBuffer queryBuffer = new StringBuffer(
				ApiManager.manager()
						.urlForKey(EndpointUrlKey.TC_SET_ENTRY_NAME));

		try {
			// Form-style encoding turns "My Entry" into "My+Entry". UTF-8 is a standard charset on
			// every Java platform, so the catch below is not expected to run.
			String encodedName = URLEncoder.encode(mName, "UTF-8");
			queryBuffer.append("?").append("entryID").append("=")
					.append(mEntry.getEntryId()).append("&")
					.append("entryName").append("=").append(encodedName);
			boolean bOK = download(queryBuffer.toString(),
					new ResponseHandler());
			// A server-reported error code counts as failure
			return bOK && mSuccess && getException() == null;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (mDelegate != null) {
			if (result) {
				mDelegate.renameEntryTaskSuccess(this);
			} else {
				mDelegate.renameEntryTaskFailure(this);
			}
		}
		super.onPostExecute(result);
	}

	class ResponseHandler extends JsonHandler {
		@Override
		public void handle(JsonReader reader) throws IOException {
			if (beginObject(reader)) {
				while (reader.hasNext()) {
					String pname = reader.nextName();

					if (pname.equals("setEntryName")) {
						if (beginObject(reader)) {
							while (reader.hasNext()) {
								pname = reader.nextName();
								// "Errors" is matched ignoring case, while "success" must match
								// exactly.
								if (pname.equalsIgnoreCase("Errors")) {
									reader.beginArray();
									while (reader.hasNext()) {
										readErrors(reader);
									}
									reader.endArray();
								} else if (pname.equals("success")) {
									mSuccess = nextBoolean(reader);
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
		 * Each errorCode replaces mException, so the last one wins, and that exception makes
		 * perform return false. A warning code is only stored for getWarning and does not change
		 * the result; any element that is not an object is skipped.
		 */
		private void readErrors(JsonReader reader) throws IOException {
			if (beginObject(reader)) {
				while (reader.hasNext()) {
					String pname = reader.nextName();
					if (pname.equalsIgnoreCase("errorCode")) {
						mException = new ServerException(nextString(reader));
					} else if (pname.equalsIgnoreCase("WarningCode")) {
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
	}
}
