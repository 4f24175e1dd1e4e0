package com.solrotix.network;

import com.solrotix.network.errors.NetworkError;
import com.solrotix.network.json.response.RootResponse;

/**
 * This class is just an adapter to be used when you don't care about implementing all the methods for {@link NetworkRequestListener}
 *
 */
public class NetworkRequestAdapter implements NetworkRequestListener
{
   /**
    * Every callback here does nothing, so subclasses override only the events they need. Errors
    * are ignored unless onError is overridden.
    */
   @Override public void onStart()
   {

   }

   @Override public void onBackground(RootResponse resultObject)
   {

   }

   @Override public void onComplete(RootResponse resultObject)
   {

   }

   @Override public void onError(NetworkError error)
   {

   }
}
