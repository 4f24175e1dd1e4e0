/*
 * Sends a create-group request built from the Group's fields and the entry id. The response
 * handler stores the returned groupID in the Group, the success flag in mSuccess, and error or
 * warning codes in mException. perform returns the download result directly. The delegate
 * callback, however, is chosen by mSuccess, so a completed download whose response lacks
 * success=true still reports failure.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.util.JsonReader;

import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.util.StringUtil;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CreateGroupTask extends ServerTask<CreateGroupTask.Delegate> {

	/**
	 * Receives the server-assigned id through setGroupId during parsing; callers read it back
	 * through getGroup.
	 */
	private Group mGroup;
	/**
	 * Defaults to false and only becomes true when the response contains a true success field.
	 */
	private boolean mSuccess;
	private String mWarning;
	private final Entry mEntry;
	
	public static interface Delegate {
		public void createGroupTaskSuccess(CreateGroupTask task);
		public void createGroupTaskFailure(CreateGroupTask task);
	}
	
	public CreateGroupTask(Context context, Entry entry, Group group) {
		this.mEntry = entry;
		this.mGroup = group;
	}
	
	public Entry getEntry() {
		return mEntry;
	}
	
	public Group getGroup() {
		return mGroup;
	}
	
	public String getWarning() {
		return mWarning;
	}
	
	@Override
	public boolean perform() {
		// Verify entry is valid
		if (mEntry == null) {
			CrashlyticsHelper.log("Attempted to create group with null entry ref.");
			return false;
		}
		// Prepare URL
		StringBuffer url = new StringBuffer(ApiManager.manager().urlForKey(EndpointUrlKey.TC_CREATE_GROUP))
				.append("?source=ANDROID_CREATED");
		// Name, motto and message are URL-encoded as UTF-8, the password goes through
		// StringUtil.getEncodedUrlParam, and booleans become 1 or 0. For example, a private,
		// unlocked group adds &isPrivate=1&isLocked=0.
		try {
			url
					.append("&entryID=")
					.append(mEntry.getEntryId())
					.append("&name=")
					.append(URLEncoder.encode(mGroup.getName(), "UTF-8"))
					.append("&motto=")
					.append(URLEncoder.encode(mGroup.getMotto(), "UTF-8"))
					.append("&isPrivate=")
					.append(mGroup.isPrivateAccess() ? "1" : "0")
					.append("&isLocked=")
					.append(mGroup.isLocking() ? "1" : "0")
					.append("&groupp=")
					.append(StringUtil.getEncodedUrlParam(mGroup.getPassword()))
					.append("&message=")
					.append(URLEncoder.encode(mGroup.getMessage(), "UTF-8"))
					.append("&entriesPerUser=")
					.append(mGroup.getMaxEntriesPerUser());
		} catch (UnsupportedEncodingException e) {
			// An encoding failure returns false without sending any request.
			e.printStackTrace();
			return false;
		} 
		// Perform request
		return download(url.toString(), new ResponseHandler());
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		// If there's a delegate, notify its various delegate methods
		if (mDelegate != null) {
			// Uses the parsed success flag rather than result, so the callback reflects the
			// server's verdict.
			if (mSuccess)
				mDelegate.createGroupTaskSuccess(this);
			else
				mDelegate.createGroupTaskFailure(this);		
		}
		super.onPostExecute(result);
	}

	/************************************************************
	 * Json parsing handler
	 ***********************************************************/

	class ResponseHandler extends JsonHandler {
		@Override
		public void handle(JsonReader reader) throws IOException {
			if (beginObject(reader)) {
				while (reader.hasNext()) {
					String name = reader.nextName();
					// This outer key is matched case-sensitively, while the keys inside it are
					// matched case-insensitively.
					if (name.equals("createGroup")) {
						if (beginObject(reader)) {
							while (reader.hasNext()) {
								name = reader.nextName();
								if (name.equalsIgnoreCase("groupID")) {
									mGroup.setGroupId(nextInt(reader));
								} else if (name.equalsIgnoreCase("Errors")) {
							    	// Unlike the other keys, Errors is read straight through
							    	// JsonReader, so its value must be an array; each element is
							    	// handed to readErrors.
							    	reader.beginArray();
									while (reader.hasNext()) {
										readErrors(reader);
									}
									reader.endArray();
								} else if (name.equalsIgnoreCase("success")) {
						    		mSuccess = nextBoolean(reader);
					    		}  else {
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
		 * Both errorCode and warningCode become a ServerException, and a later code replaces an
		 * earlier one. A non-object element is skipped.
		 */
		private void readErrors(JsonReader reader) throws IOException {
			if (beginObject(reader)) {
				while (reader.hasNext()) {
					String name = reader.nextName();
					if (name.equalsIgnoreCase("errorCode")) {
						String errorCode = nextString(reader);
						mException = new ServerException(errorCode);
					} else if (name.equalsIgnoreCase("warningCode")) {
						String errorCode = nextString(reader);
						mException = new ServerException(errorCode);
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
