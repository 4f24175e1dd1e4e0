package com.solrotix.network.request;

import com.solrotix.network.NetworkRequestListener;

/**
 * Runs a request and reports its progress to one settable listener.
 */
public interface NetworkRequest {

	void execute();
		
	void setRequestListener(NetworkRequestListener pRequestListener);
		
}
