/*
 * Callback interface with four hooks: onStart takes no argument, onBackground and onComplete
 * receive a RootResponse, and onError receives a NetworkError.
 */
package com.solrotix.network;

import com.solrotix.network.errors.NetworkError;
import com.solrotix.network.json.response.RootResponse;

public interface NetworkRequestListener
{
   public void onStart();
   public void onBackground(RootResponse resultObject);

   public void onComplete(RootResponse resultObject);
   public void onError(NetworkError error);
}
