/*
 * Acts as a network request callback that passes each background response to DataDigester,
 * together with the Digester given at construction.
 */
package com.solrotix.droid.tc.data;

import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.digest.DataDigester;
import com.solrotix.droid.tc.data.digest.Digester;
import com.solrotix.utilities.LogHelper;
import com.solrotix.network.NetworkRequestAdapter;
import com.solrotix.network.json.response.RootResponse;

public class DigestingNetworkRequestAdapter extends NetworkRequestAdapter {
	private final Digester mDigester;

	public DigestingNetworkRequestAdapter(final Digester targetDigester) {
		mDigester = targetDigester;
	}

	@Override
	public void onBackground(final RootResponse resultObject) {
		// Exceptions are caught here rather than propagated. The response class is logged only
		// when a response exists, while the exception is always reported.
		try {
			DataDigester.digestData(resultObject, mDigester);
		    } catch (final Exception e) {
		     if (resultObject != null) {
			      LogHelper.e(getClass().getName(), "Failed to digest data: " + resultObject.getClass().getName(), e);
		    }

		    CrashlyticsHelper.logException(e);
		}
	}
}
