/*
 * Reads the device's last known location, reverse-geocodes it into a postal code or a country
 * code, and fetches a URL's body as a string, for EspnLocationManager's background tasks.
 * getZipCode and getCountryCode each start from getCurrentLocation and return null at any failed
 * step instead of throwing. getStringFromUrl runs parseUrl, generateConnectionToUrl and
 * getByteArrayFromStream in turn, and returns null unless the server answers 200.
 */
package com.solrotix.location;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

class LocationUtils
{
	/**
	 * Uses EspnLocationManager's name, so these logs share that class's tag.
	 */
	private static final String TAG = EspnLocationManager.class.getSimpleName();

	public static String getZipCode(Context context)
	{
		String zipCode = null;

		Location currentLocation = LocationUtils.getCurrentLocation(context);
		if (currentLocation != null)
		{
			Geocoder geocoder = new Geocoder(context, Locale.US);
			List<Address> addressList = null;

			try
			{
				// Asks for as many addresses as the Geocoder will return; the loop below keeps the
				// first one with a non-empty postal code, and if none has one the result is null.
				addressList = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), Integer.MAX_VALUE);
			}
			catch (IOException e)
			{
				Log.e(TAG, "Failed to get addresses from the Geocoder");
				return null;
			}

			if ((addressList != null) && (!addressList.isEmpty()))
			{
				for (Address address : addressList)
				{
					String postalCode = address.getPostalCode();
					if (!TextUtils.isEmpty(postalCode))
					{
						zipCode = postalCode;
						break;
					}
				}
			}
			else
			{
				Log.e(TAG, "Failed to get addresses from the Geocoder");
			}
		}

		return zipCode;
	}

	public static String getCountryCode(Context context)
	{
		String countryCode = null;

		Location currentLocation = LocationUtils.getCurrentLocation(context);
		// Unlike getZipCode, this uses the device locale and asks for a single address; an empty
		// country code is logged and falls through to null.
		Geocoder geocoder = new Geocoder(context, Locale.getDefault());

		if (currentLocation != null)
		{
			List<Address> addressList = null;

			try
			{
				addressList = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
			}
			catch (IOException e)
			{
				return null;
			}

			if ((addressList != null) && (!addressList.isEmpty()))
			{
				for (Address address : addressList)
				{
					countryCode = address.getCountryCode();
					if (!TextUtils.isEmpty(countryCode))
					{
						return countryCode;
					}
				}

				Log.e(TAG, "Failed to get country code from addresses");
			}
			else
			{
				Log.e(TAG, "Failed to get addresses from the Geocoder");
			}
		}

		return null;
	}

	/**
	 * Returns a cached fix only and never requests a new one. It tries the best enabled provider
	 * for coarse, low-power criteria first, then each enabled provider matching the same criteria
	 * in order, returning the first non-null location. It returns null when there is no service,
	 * no provider or no fix.
	 */
	public static Location getCurrentLocation(Context context)
	{
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager != null)
		{
			//Use Criteria to try to shallowly match location services
			Criteria criteria = new Criteria();
			criteria.setAccuracy(Criteria.ACCURACY_COARSE); // coarse accuracy is enough
			criteria.setPowerRequirement(Criteria.POWER_LOW); // low power usage
			String locationProvider = locationManager.getBestProvider(criteria, true); // only match available providers

			if (!TextUtils.isEmpty(locationProvider))
			{
				Location lastKnownLocation = locationManager.getLastKnownLocation(locationProvider);
				if (lastKnownLocation != null)
				{
					return lastKnownLocation;
				}
				else
				{
					//Loop through available providers if no location was found
					List<String> locationProviders = locationManager.getProviders(criteria, true);
					for (String loopLocationProvider : locationProviders)
					{
						Location providerLastKnowLocation = locationManager.getLastKnownLocation(loopLocationProvider);
						if (providerLastKnowLocation != null)
						{
							lastKnownLocation = providerLastKnowLocation;
							break;
						}
					}

					//Return the last known location or null
					if (lastKnownLocation != null)
					{
						return lastKnownLocation;
					}
					else
					{
						Log.e(TAG, "Failed to get last known location from any provider.");
					}
				}
			}
			else
			{
				Log.e(TAG, "Failed to get any location providers");
			}
		}
		else
		{
			Log.e(TAG, "Failed to get LocationManager service");
		}

		return null;
	}

	/**
	 * Returns the resulting String of the URL passed in. If the request
	 * did not return a 200 result code, null is returned.
	 * 
	 * @param url
	 *            - The url for the HTTP GET request to be made
	 * @return The String resulting from the GET request
	 * @throws IOException thrown if response fails
	 */
	public static String getStringFromUrl(String url) throws IOException
	{
		// Check if URL is null
		if (url == null)
			return null;

		// Parse the String url and convert it to URL
		URL autoCompleteUrl = parseUrl(url);

		if (autoCompleteUrl != null)
		{
			HttpURLConnection connection = null;
			InputStream is = null;
			String stringFromInputStream = null;

			try
			{
				connection = generateConnectionToUrl(autoCompleteUrl);

				// Any status other than 200 falls through to the null at the end; a 200 body is
				// read whole and decoded as UTF-8.
				if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
				{
					is = connection.getInputStream();
					stringFromInputStream = new String(
							getByteArrayFromStream(is), "UTF-8");
					return stringFromInputStream;
				}
			}
			catch (OutOfMemoryError error)
			{
				// An out-of-memory error while buffering is swallowed after a gc request, and the
				// method returns null; IOExceptions still reach the caller once finally has closed
				// the stream and the connection.
				System.gc();
			}
			finally
			{
				if (is != null)
					is.close();

				if (connection != null)
					connection.disconnect();

			}
		}

		return null;
	}

	private static URL parseUrl(String url)
	{
		try
		{
			// For example, "a%20b c" becomes "a%2520b%20c" from the URI, and the replace restores
			// "a%20b%20c". Input that is not a valid URL or URI is logged and gives null.
			URL formattedUrl = new URL(String.valueOf(url));
			// Rebuilding through the multi-argument URI constructor percent-encodes illegal
			// characters, so a space in the path becomes %20. Escapes already in the URL are kept.
			return new URL(new URI(formattedUrl.getProtocol(), formattedUrl.getAuthority(), formattedUrl.getPath(), formattedUrl
							.getQuery(), formattedUrl.getRef()).toString().replace("%25", "%"));
		}
		catch (MalformedURLException exc)
		{
			Log.e(TAG, "Invalid Url: " + url);
		}
		catch (URISyntaxException exc)
		{
			Log.e(TAG, "Invalid Url: " + url);
		}

		return null;
	}

	private static HttpURLConnection generateConnectionToUrl( URL autoCompleteUrl )
			throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) autoCompleteUrl
				.openConnection();

		// A read that stalls 10 seconds or a connect that takes 30 ends in an IOException thrown
		// out of getStringFromUrl.
		connection.setReadTimeout(10000);
		connection.setConnectTimeout(30000);
		connection.setRequestMethod("GET");
		connection.setDoInput(true);

		return connection;
	}

	private static byte[] getByteArrayFromStream(InputStream is)
			throws IOException
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len;

		// Copies the body in 1024-byte chunks until end of stream, so the whole body is held in
		// memory at once.
		while ((len = is.read(buffer, 0, buffer.length)) != -1)
		{
			baos.write(buffer, 0, len);
		}

		return baos.toByteArray();
	}
}
