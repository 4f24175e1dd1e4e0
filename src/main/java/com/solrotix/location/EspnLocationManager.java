package com.solrotix.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.solrotix.location.data.LocalTeamsResponse;
import com.solrotix.notifications.utilities.JsonUtil;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This class is used to interact with an external service to determine location information based on a url lookup using a GET request
 */
public class EspnLocationManager
{
	private static final String TAG = EspnLocationManager.class.getSimpleName();

	/**
	 * Success callbacks are posted to this handler so they run on the main thread.
	 */
	private static final Handler HANDLER = new Handler(Looper.getMainLooper());

	/**
	 * A single worker with an unbounded queue, so lookups run one at a time in the order they were
	 * submitted.
	 */
	private static final ExecutorService EXECUTOR_SERVICE = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

	/**
	 * Lets the idle worker thread end after 60 seconds instead of living for the whole process.
	 */
	static
	{
		((ThreadPoolExecutor) EXECUTOR_SERVICE).allowCoreThreadTimeOut(true);
	}

	/**
	 * Attempts to lookup and retrieve the list of local teams from a specified url
	 * @param context context needed for lookups
	 * @param localTeamsUrlString local teams lookup url as String
	 * @param apiKey api specific key used for the url lookup
	 * @param onLocalTeamsObtainedCallback callback called on success or failure
	 */
	public static void getLocalTeams(final Context context, String localTeamsUrlString, String apiKey, OnLocalTeamsObtainedCallback onLocalTeamsObtainedCallback)
	{
		// Invalid arguments throw here on the caller's thread, before any work is queued.
		if (context == null) throw new IllegalArgumentException("Context cannot be null!");
		if (TextUtils.isEmpty(localTeamsUrlString)) throw new IllegalArgumentException("dmaUrlString cannot be empty or null!");
		if (TextUtils.isEmpty(apiKey)) throw new IllegalArgumentException("apiKey cannot be empty or null!");
		if (onLocalTeamsObtainedCallback == null) throw new IllegalArgumentException("callback cannot be null!");

		final String local_teams_url_string = localTeamsUrlString;
		final String api_key = apiKey;
		final OnLocalTeamsObtainedCallback callback = onLocalTeamsObtainedCallback;

		// onFailure is called directly on this worker thread, not posted to the main thread.
		// Callers must switch threads themselves before touching the UI.
		EXECUTOR_SERVICE.submit(new Runnable()
		{
			public void run()
			{
				//Get zip code for requesting local teams
				final String postalCode = LocationUtils.getZipCode(context);

				if (!TextUtils.isEmpty(postalCode))
				{
					if (!TextUtils.isEmpty(local_teams_url_string))
					{
						StringBuilder dmaUrlQueryBuilder = new StringBuilder(local_teams_url_string);
						// Chooses the separator so any query the URL already has is kept. For
						// example, "/teams?sport=1" becomes
						// "/teams?sport=1&zipcode=<zip>&apikey=<key>". A "?" at index 0 is treated
						// as no query.
						if (dmaUrlQueryBuilder.indexOf("?") > 0)
						{
							//If there are already url parameters specified append with '&'
							dmaUrlQueryBuilder.append("&");
						}
						else
						{
							//If there are no url parameters specified append with '?'
							dmaUrlQueryBuilder.append("?");
						}

						final String local_teams_request_url = dmaUrlQueryBuilder.append("zipcode=").append(postalCode).append("&apikey=").append(api_key).toString();

						String jsonString = null;
						try
						{
							//Get the JSON string from the url
							jsonString = LocationUtils.getStringFromUrl(local_teams_request_url);
						}
						catch (IOException e)
						{
							// Log the base url only so the api key is kept out of the log
							Log.e(TAG, "Failed to get local teams json info from: " + local_teams_url_string);
							callback.onFailure("Failed to get local teams json info from: " + local_teams_request_url);
							return;
						}

						if (!TextUtils.isEmpty(jsonString))
						{
							try
							{
								//Map the JSON to a response object
								final LocalTeamsResponse localTeamsResponse = (LocalTeamsResponse) JsonUtil.jsonStringToObject(jsonString, LocalTeamsResponse.class);
								if (localTeamsResponse != null)
								{
									//Use handler to post result back on UI thread
									HANDLER.post(new Runnable()
									{
										public void run()
										{
											//Call onLocalTeamsObtained
											callback.onLocalTeamsObtained(localTeamsResponse);
										}
									});
								}
								else
								{
									//Report error if JSON is null
									Log.e(TAG, "Local teams object null from: " + local_teams_url_string);
									callback.onFailure("Local teams object null from: " + local_teams_request_url);
								}
							}
							catch (JsonMappingException e)
							{
								//Report error if call failed
								Log.e(TAG, "Failed to map local teams json from: " + local_teams_url_string);
								callback.onFailure("Failed to map local teams json from: " + local_teams_request_url);
							}
							catch (JsonParseException e)
							{
								//Report error if call failed
								Log.e(TAG, "Failed to parse local teams json from: " + local_teams_url_string);
								callback.onFailure("Failed to get local teams json info from: " + local_teams_request_url);
							}
							catch (IOException e)
							{
								//Report error if call failed
								Log.e(TAG, "Failed to get local teams json from: " + local_teams_url_string);
								callback.onFailure("Failed to get local teams json from: " + local_teams_request_url);
							}
						}
						else
						{
							//Report error if the response body is empty
							Log.e(TAG, "Empty local teams json from: " + local_teams_url_string);
							callback.onFailure("Empty local teams json from: " + local_teams_request_url);
						}
					}
					else
					{
						//Report error if no url provided
						Log.e(TAG, "No dma lookup url provided");
						callback.onFailure("No dma lookup url provided");
					}
				}
				else
				{
					//Report error if no zip code received
					Log.e(TAG, "No zipcode received");
					callback.onFailure("No zipcode received");
				}
			}
		});
	}

	/**
	 * Attempts determine the country code for current location
	 * @param context context needed for lookups
	 * @param onCountryCodeObtainedCallback callback called on success or failure
	 */
	public static void getCountryCode(final Context context, OnCountryCodeObtainedCallback onCountryCodeObtainedCallback)
	{
		if (context == null) throw new IllegalArgumentException("Context cannot be null!");
		if (onCountryCodeObtainedCallback == null) throw new IllegalArgumentException("callback cannot be null!");

		final OnCountryCodeObtainedCallback callback = onCountryCodeObtainedCallback;

		EXECUTOR_SERVICE.submit(new Runnable()
		{
			public void run()
			{
				//Try to get the current country code
				final String countryCode = LocationUtils.getCountryCode(context);
				if (!TextUtils.isEmpty(countryCode))
				{
					//Use handler to post result back on UI thread
					HANDLER.post(new Runnable()
					{
						public void run()
						{
							//Call onCountryCodeObtained
							callback.onCountryCodeObtained(countryCode);
						}
					});
				}
				else
				{
					Log.e(TAG, "No countryCode received");
					callback.onFailure("No countryCode received");
				}
			}
		});
	}

	/**
	 * Attempts to get the last known location synchronously
	 * @param context context needed for locating
	 * @return last known Location object or null if unsuccessful
	 */
	public static Location getLastKnownLocation(Context context)
	{
		// Runs on the caller's thread and returns a cached fix, which may be old. Returns null
		// when no provider has one.
		return LocationUtils.getCurrentLocation(context);
	}

	/**
	 * Attempts to determine the zip code for current location
	 * @param context context needed for lookups
	 * @param onZipCodeObtainedCallback callback called on success or failure
	 */
	public static void getZipCode(final Context context, OnZipCodeObtainedCallback onZipCodeObtainedCallback)
	{
		// Unlike the other lookups, invalid arguments here are only logged, and the method returns
		// without calling either callback.
		if (context == null)
		{
			Log.e(TAG, "Context cannot be null!");
			return;
		}

		if (onZipCodeObtainedCallback == null)
		{
			Log.e(TAG, "callback cannot be null!");
			return;
		}

		final OnZipCodeObtainedCallback callback = onZipCodeObtainedCallback;

		EXECUTOR_SERVICE.submit(new Runnable()
		{
			@Override
			public void run()
			{
				//Try to get the current zip code
				final String zipCode = LocationUtils.getZipCode(context);
				if (!TextUtils.isEmpty(zipCode))
				{
					//Use handler to post result back on UI thread
					HANDLER.post(new Runnable()
					{
						public void run()
						{
							//Call onZipCodeObtained
							callback.onZipCodeObtained(zipCode);
						}
					});
				}
				else
				{
					Log.e(TAG, "No zipCode received");
					callback.onFailure("No zipCode received");
				}
			}
		});
	}
}
