/*
 * Tracks in one static instance whether the device has a connected network and rebroadcasts
 * changes inside the app. registerReachability takes a snapshot from ConnectivityManager, then
 * registers a new receiver for CONNECTIVITY_ACTION that recomputes the flag, shows a toast when
 * offline and sends a local broadcast carrying the state under INTENT_REACHABILITY_STATE. A repeat
 * call unregisters the earlier receiver first, so it replaces rather than adds one.
 */
package com.solrotix.network.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solrotix.droid.bracket_bound.R;

/**
 * A holder for static global methods that create/register the receiver and helps to know if the
 * device has network access.
 */
public class Reachability {
	public static final String INTENT_REACHABILITY_ACTION = "com.solrotix.network.REACHABILITY_ACTION"; 
	public static final String INTENT_REACHABILITY_STATE = "networkState";
	public static Reachability reachability = new Reachability();
	public boolean isReachable = false;
	public boolean isReceiving = false;

	private BroadcastReceiver receiver = null;
	
	public static boolean registerReachability(final Context context) {
		final ConnectivityManager tempcm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		//If receiving, stop it.
		if(reachability.isReceiving) {
			context.unregisterReceiver(reachability.receiver);
			reachability.isReceiving = false;
		}
		NetworkInfo ni = tempcm.getActiveNetworkInfo();
		// Reachable needs a non-null active network that is both available and connected; for
		// example, no active network gives false.
		reachability.isReachable = ni != null && ni.isAvailable() && ni.isConnected();

		// Create new broadcastReceiver each time, so multiple time register can be call for the same receiver
		reachability.receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(final Context context, final Intent intent) {
				ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = cm.getActiveNetworkInfo();
				reachability.isReachable = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();

				if (!reachability.isReachable) {
					// The toast appears on every connectivity broadcast that finds no connection,
					// not only on the first.
					Toast.makeText(context, context.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
				}

				final Intent reachabilityNotification = new Intent(INTENT_REACHABILITY_ACTION);
				reachabilityNotification.putExtra(INTENT_REACHABILITY_STATE, reachability.isReachable);
				LocalBroadcastManager.getInstance(context).sendBroadcast(reachabilityNotification);
			}
		};
		context.registerReceiver(reachability.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		reachability.isReceiving = true;
		// Returns the state measured above, before any broadcast has arrived.
		return reachability.isReachable;
	}

}
