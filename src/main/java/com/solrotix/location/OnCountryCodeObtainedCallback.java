package com.solrotix.location;

/**
 * Called on the main thread, and only with a non-empty code. Failures arrive through onFailure.
 */
public interface OnCountryCodeObtainedCallback extends AbstractLocationCallback
{
	/**
	 * Passes back the resulting CountryCode
	 * @param countryCode countryCode for specifying location ie. "US"
	 */
	void onCountryCodeObtained(String countryCode);
}
