package com.solrotix.location;

/**
 * Called on the main thread, and only with a non-empty zip code.
 */
public interface OnZipCodeObtainedCallback extends AbstractLocationCallback
{
	/**
	 * Passes back the resulting ZipCode
	 * @param zipCode zip code for specifying location
	 */
	void onZipCodeObtained(String zipCode);
}
