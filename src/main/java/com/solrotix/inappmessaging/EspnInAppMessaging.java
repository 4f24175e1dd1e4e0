/*
 * Fetches an in-app message from a server and shows it as an alert dialog. handleInAppMessaging
 * builds a GET URL and hands it to EspnNetworkManager, with this object as the listener.
 * onNetworkResponse passes a non-empty body through processResponse and loadDataFromRequest. Those
 * deserialize the body into an InAppMessagingFeed, and handleMessage builds the dialog, picking
 * its buttons by each entry's linkType. The only state is the weakly held context, which is read
 * again when the response arrives.
 */
package com.solrotix.inappmessaging;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.solrotix.data.EspnDataModule;
import com.solrotix.inappmessaging.data.InAppMessagingFeed;
import com.solrotix.inappmessaging.utils.RecentMessagesUtils;
import com.solrotix.network.EspnNetListener;
import com.solrotix.network.EspnNetRequest;
import com.solrotix.network.EspnNetworkManager;
import com.solrotix.utilities.EspnUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;

public class EspnInAppMessaging implements EspnNetListener
{
	public static final String IN_APP_MESSAGE_EXTRA_STRING = "com.solrotix.in_app_message.in_app_message_string";
	public static final String IN_APP_MESSAGE_NOT_SAVED = "NO NOTIFICATION";

	public static final int IN_APP_MESSAGE_TYPE_UPGRADE = 0;
	public static final int IN_APP_MESSAGE_TYPE_REQUIRED = 1;
	public static final int IN_APP_MESSAGE_TYPE_MESSAGE = 2;

	private static final String WATCH_ESPN_DEEP_LINK_PREFIX = "watchespn://";
	private static final String SHARED_PREFS_FILE = "in_app_messaging_preferences";

	private static final String IN_APP_MESSAGE_NUMBER_OF_TIMES_DISPLAYED = "in_app_messaging_dialog_displayed_count";
	private static final String WAS_ACTION_BUTTON_SELECTED = "in_app_messaging_was_action_button_selected";

	/**
	 * Held weakly, so this object does not keep the context from being collected; each use fetches
	 * it again and skips the work when it is gone.
	 */
	private final WeakReference<Context> mWeakContext;
	
	/**
	 * The app using this must implement this
	 */
	public interface EspnInAppMessagingRetriever
	{
		/**
		 * Supplies the appKey query value; the next method gives the URL that the whole query is
		 * appended to.
		 */
		public String getInAppMesageAppKey();
		public String getInAppMessageBaseUrl();
	}
	
	public EspnInAppMessaging(Context c)
	{
		mWeakContext = new WeakReference<Context>(c);
	}

	/**
	 * Requests the in-app message and displays it if there is one.
	 *
	 */
	public void handleInAppMessaging (EspnInAppMessagingRetriever callback)
	{
		// A null retriever fails at once, before the context is checked; a collected context makes
		// the call do nothing.
		if (callback == null)
			throw new IllegalArgumentException("Caller must implement EspnInAppMessaging's EspnInAppMessagingRetriever interface.");

		// Get context instance
		Context context = mWeakContext.get();

		if (context != null)
			requestInAppMessageJson(context, callback);
	}

	private void requestInAppMessageJson(Context context, EspnInAppMessagingRetriever inAppMessagingRetriever)
	{
		// Values are appended as given, so base B, key k and version 5.2 on an English device give
		// B?appKey=k&platform=android&version=5.2&lang=en.
		StringBuilder sb = new StringBuilder();
		
	    sb.append(inAppMessagingRetriever.getInAppMessageBaseUrl());
	    sb.append("?");
	    sb.append("appKey");
	    sb.append("=");
	    sb.append(inAppMessagingRetriever.getInAppMesageAppKey());

	    sb.append("&");
	    sb.append("platform");
	    sb.append("=");
	    sb.append("android");

	    sb.append("&");
	    sb.append("version");
	    sb.append("=");
	    sb.append(getAppVersionName(context));

	    // display notice in user's locale
	    sb.append("&");
	    sb.append("lang");
	    sb.append("=");
	    sb.append(Locale.getDefault().getLanguage());

	    EspnNetRequest request = new EspnNetRequest(context, this, sb.toString());
	    request.mHttpRequestType = "GET";
	    request.mAllowDialogs = false;

	    // Call to get from server
	    EspnNetworkManager.getInstance().makeRequest(context, request);
	}

	/**
	 * Keeps the installed version name up to the first hyphen, trimmed, so "5.2.1-beta" becomes
	 * "5.2.1"; if the package lookup fails, the query carries an empty version value.
	 */
	private static String getAppVersionName(Context context)
	{
		// Initialize the version string
		String versionName = "";
		
		try
		{
			// Get the version from the package manager
			versionName = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException nnfexc)
		{
			versionName = "";
		}

		// Clean up the version name
		return versionName.split("-")[0].trim();
	}

	/**
	 * Response to the in-app message request
	 *
	 * @param request
	 */
	@Override
	public void onNetworkResponse( EspnNetRequest request )
	{
		processResponse(request.mResponse);
	}

	private void handleMessage(Context context, InAppMessagingFeed feed)
	{
		if (feed == null ||
				feed.message == null ||
				feed.message.message == null)
			return;	
		
		// The uid goes to RecentMessagesUtils.addMessageToList, and its boolean result alone
		// decides whether the dialog is built and shown.
		boolean isSafeToDisplay = RecentMessagesUtils.addMessageToList(context, feed.message.uid);
		if (isSafeToDisplay)
		{			
			final AlertDialog.Builder builder = new AlertDialog.Builder(context);
			
			builder.setTitle(feed.message.title);
			builder.setMessage(feed.message.message);

			boolean hasRoadBlock = false;
			// Any non-null button array, even an empty one, makes the dialog non-cancelable, so
			// back and outside taps do not close it; without an array it can be cancelled.
			if (feed.message.buttons != null)
			{
				hasRoadBlock = setButtons(context, builder, feed.message.buttons);
				builder.setCancelable(false);
			}
			else
			{
				builder.setCancelable(true);
			}

			final AlertDialog alertDialog = builder.create();

			if (hasRoadBlock)
			{
				setRoadBlock(alertDialog, feed, context);
			}
			
			alertDialog.show();
		}
	}

	/**
	 * Once the dialog is shown, the positive button gets a view click listener. This replaces the
	 * dialog's own handler, so a tap opens the link without closing the dialog. The link comes
	 * from the last "appstore" entry in the button array.
	 */
	protected void setRoadBlock(final AlertDialog dialog, final InAppMessagingFeed feed, final Context context)
	{
		dialog.setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface dialogInterface)
			{
				// The positive button is fetched inside the show listener because it is not
				// available before the dialog is shown; if no positive button was set it is null
				// and nothing changes.
				Button button = (dialog.getButton(AlertDialog.BUTTON_POSITIVE));
				
				if (button != null && feed.message.buttons.length > 0)
				{
					button.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							String link = null;
							// Every entry is scanned and each appstore match overwrites link, so
							// with appstore A followed by appstore B, a tap opens B.
							for (InAppMessagingFeed.Button b : feed.message.buttons)
							{
								if (b.linkType.equalsIgnoreCase("appstore"))
									link = b.link;
							}
							handleDialogActionButtonClick(context, link);
						}
					});
				}
			}
		});
	}

	/**
	 * Maps each entry's linkType, ignoring case, to one of the builder's three slots: cancel and
	 * exit go to negative, appstore and browser go to positive, and maybelater goes to neutral.
	 * Unknown types are skipped. Each slot holds one button, so a later entry replaces an earlier
	 * one in the same slot. Returns true if any entry was appstore, and handleMessage then
	 * installs the roadblock.
	 */
	protected boolean setButtons(final Context context, AlertDialog.Builder builder, final InAppMessagingFeed.Button[] buttonArray)
	{
		boolean hasAppStoreButton = false;
		for (int i = 0; i < buttonArray.length; i++)
		{
			if (buttonArray[i].linkType.equalsIgnoreCase("cancel"))
			{
				builder.setNegativeButton(buttonArray[i].buttonText, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialogInterface, int i)
					{
						dialogInterface.dismiss();
					}
				});
			}
			else if (buttonArray[i].linkType.equalsIgnoreCase("exit"))
			{
				builder.setNegativeButton(buttonArray[i].buttonText, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialogInterface, int i)
					{
						if (context instanceof Activity)
						{
							((Activity) context).finish();
						}
						else
						{
							dialogInterface.dismiss();
						}
					}
				});
			}
			else if(buttonArray[i].linkType.equalsIgnoreCase("appstore"))
			{
				// No listener is set here; setRoadBlock later supplies the click behaviour,
				// replacing the default handler that would close the dialog.
				builder.setPositiveButton(buttonArray[i].buttonText, null);

				hasAppStoreButton = true;
			}
			else if (buttonArray[i].linkType.equalsIgnoreCase("browser"))
			{
				// Copies the loop index into a final local so the listener can read it; the
				// listener's own i parameter is the clicked button, not this index.
				final int positiveButtonIndex = i;

				builder.setPositiveButton(buttonArray[i].buttonText, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialogInterface, int i)
					{
						dialogInterface.dismiss();
						handleDialogActionButtonClick(context, buttonArray[positiveButtonIndex].link);
					}
				});
			}
			else if (buttonArray[i].linkType.equalsIgnoreCase("maybelater"))
			{
				builder.setNeutralButton(buttonArray[i].buttonText, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialogInterface, int i)
					{
						dialogInterface.dismiss();
					}
				});
			}
		}
		
		return hasAppStoreButton;
	}
	
	void handleDialogActionButtonClick(Context context, String link)
	{
		if (link.startsWith("http://") || link.startsWith("https://"))
		{
			if (!link.contains("watchespn"))
			{
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setData(Uri.parse(link));
				context.startActivity(intent);
			}
			else
			{
				EspnUtils.handleDeepLinkWatchEspn(context, link);
			}
		}
		else if (link.startsWith(WATCH_ESPN_DEEP_LINK_PREFIX))
		{
			EspnUtils.handleDeepLinkWatchEspn(context, link);
		}
	}

	/**
	 * Deserializes the JSON response into an InAppMessagingFeed and displays it
	 *
	 * @param jsonString
	 */
	private void loadDataFromRequest(String jsonString)
	{
		// The context is read again because it may have been collected while the request was in
		// flight; if so, the response is dropped.
		Context c = mWeakContext.get();

		if (c != null)
		{
			try
			{
				InAppMessagingFeed inAppMessagingFeed = (InAppMessagingFeed) EspnDataModule
						.getInstance()
						.jsonStringToObject(c, jsonString, InAppMessagingFeed.class);

				handleMessage(c, inAppMessagingFeed);
			} catch (IOException e)
			{
				// A body that cannot be deserialized is only printed; no dialog is shown and no
				// error reaches the caller.
				e.printStackTrace();
			}
		}
	}

	private void processResponse(String response)
	{
		// Response must be a non-empty (JSON) string
		if (TextUtils.isEmpty(response)) return;

		loadDataFromRequest(response);
	}
	
	public void enableInAppPrompt(boolean enable)
	{
	}
}
