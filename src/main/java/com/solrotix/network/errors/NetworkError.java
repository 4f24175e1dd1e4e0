package com.solrotix.network.errors;

import com.solrotix.network.json.response.RootResponse;

/**
 * Main network error class. Describes an error that occurred while executing a request.
 *
 */
public class NetworkError implements RootResponse
{
   private NetworkErrorType errorType;

   private String message;

   private String url;

   /**
    * Default constructor.
    *
    * @param message   <code>String</code> Message explaining the reason for this error.
    * @param errorType <code>NetworkErrorType</code> Specific type of error.
    * @param url       <code>String</code> URL of the failed request.
    */
   public NetworkError(String message, NetworkErrorType errorType, String url)
   {
      this.message = message;
      this.errorType = errorType;
      this.url = url;
   }

   public String getURL()
   {
      return url;
   }


   /**
    * Returns a more specific details of this error.
    *
    * @return <code>String</code> Message corresponding to this error.
    */
   public String getMessage()
   {
      return this.message;
   }

   /**
    * Returns the error type of this error.
    *
    * @return <code>NetworkErrorType</code> enum that specifies the kind of error that occurred.
    */
   public NetworkErrorType getErrorType()
   {
      return this.errorType;
   }
}
