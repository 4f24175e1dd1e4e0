/*
 * Data holder for alert settings: an API key, phone and tablet app ids, and nested header and URL
 * objects, exposed through plain getters and setters.
 */
package com.solrotix.network.json;

public class JSAlert
{
   private String apiKey;
   /**
    * Integer rather than int, so an absent id stays null instead of reading as zero; unboxing it
    * without a null check throws.
    */
   private Integer appId;
   private Integer appIdTablet;
   private JSAlertHeader headers;
   private JSAlertUrl urls;

   public String getApiKey()
   {
      return apiKey;
   }

   public void setApiKey(String apiKey)
   {
      this.apiKey = apiKey;
   }

   public Integer getAppId()
   {
      return appId;
   }

   public void setAppId(Integer appId)
   {
      this.appId = appId;
   }

   public Integer getAppIdTablet()
   {
      return appIdTablet;
   }

   public void setAppIdTablet(Integer appIdTablet)
   {
      this.appIdTablet = appIdTablet;
   }

   public JSAlertHeader getHeaders()
   {
      return headers;
   }

   public void setHeaders(JSAlertHeader headers)
   {
      this.headers = headers;
   }

   public JSAlertUrl getUrls()
   {
      return urls;
   }

   public void setUrls(JSAlertUrl urls)
   {
      this.urls = urls;
   }
}
