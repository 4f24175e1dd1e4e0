package com.solrotix.network.errors;

/**
 * Defines the different types of networking errors that can occur when sending a request.
 *
 */
public enum NetworkErrorType
{
   /**
    * The kind of failure reported by NetworkError.getErrorType().
    */
   CLIENT_PROTOCOL,
   UNKNOWN_GSON_SCHEMA,
   BAD_GSON_SCHEMA,
   IO,

   NO_NETWORK;
}
