/*
 * Builds an ErrorFragment whose arguments Bundle carries the screen configuration, error type,
 * description, code and optional Play Services result under fixed string keys.
 */
package com.evtetec.brand.errorview

import android.os.Bundle

object ErrorFragmentFactory {

	/** Returns a new error fragment carrying the given configuration and error details */
	@JvmStatic
	fun newInstance(errorFragmentConfiguration: ErrorFragmentConfiguration, errorDescription: String, initializationError: ErrorName, errorCode: String, playServicesResult: Int?): ErrorFragment {
		val argument = Bundle()
		argument.putParcelable("ARGUMENT_ERROR_CONFIGURATION", errorFragmentConfiguration)
		argument.putString("ARGUMENT_ERROR_DESCRIPTION", errorDescription)
		argument.putParcelable("ARGUMENT_ERROR_TYPE", initializationError)
		argument.putString("ARGUMENT_ERROR_CODE", errorCode)
		// The result is stored only when given, so its key is missing rather than holding 0 when
		// it is null.
		if (null != playServicesResult) {
			argument.putInt("ARGUMENT_ERROR_RESULT", playServicesResult)
		}
		val fragment = ErrorFragment()
		// Arguments are attached before the fragment is returned, and Android restores them when
		// it recreates the fragment.
		fragment.arguments = argument
		return fragment
	}
}
