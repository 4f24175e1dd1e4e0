/*
 * Holds analytics configuration strings for several tracking and content services, such as a
 * tracking server, a channel, an app name, a report suite id and various app ids and codes, behind
 * plain getters and setters.
 */
package com.solrotix.network.json;

public class JSAnalytics
{
   private String omnitureTrackingServer;
   private String omnitureChannel;
   private String omnitureAppName;
   private String omnitureRSID;
   private String outbrainAppId;
   private String outbrainNonCompliantAppId;
   /**
    * This field, not localyticsAppKey, is the one read and written by the getLocalyticsAppKey and
    * setLocalyticsAppKey pair.
    */
   private String localyticsAppKeyAndroid;
   private String nielsenStaticAppId;
   private String nielsenStaticSFCode;
   private String localyticsAppKey;

   /**
    * Returns localyticsAppKeyAndroid, so the value comes from whatever setLocalyticsAppKey last
    * stored there; the field named localyticsAppKey is neither read nor written by this accessor.
    */
   public String getLocalyticsAppKey()
   {
      return localyticsAppKeyAndroid;
   }

   public void setLocalyticsAppKey(String localyticsAppKey)
   {
      this.localyticsAppKeyAndroid = localyticsAppKey;
   }

   public String getOmnitureTrackingServer()
   {
      return omnitureTrackingServer;
   }

   public void setOmnitureTrackingServer(String omnitureTrackingServer)
   {
      this.omnitureTrackingServer = omnitureTrackingServer;
   }

   public String getOmnitureChannel()
   {
      return omnitureChannel;
   }

   public void setOmnitureChannel(String omnitureChannel)
   {
      this.omnitureChannel = omnitureChannel;
   }

   public String getOmnitureAppName()
   {
      return omnitureAppName;
   }

   public void setOmnitureAppName(String omnitureAppName)
   {
      this.omnitureAppName = omnitureAppName;
   }

   public String getOmnitureRSID()
   {
      return omnitureRSID;
   }

   public void setOmnitureRSID(String omnitureRSID)
   {
      this.omnitureRSID = omnitureRSID;
   }

   public String getOutbrainAppId()
   {
      return outbrainAppId;
   }

   public void setOutbrainAppId(String outbrainAppId)
   {
      this.outbrainAppId = outbrainAppId;
   }

   public String getOutbrainNonCompliantAppId()
   {
      return outbrainNonCompliantAppId;
   }

   public void setOutbrainNonCompliantAppId(String outbrainNonCompliantAppId)
   {
      this.outbrainNonCompliantAppId = outbrainNonCompliantAppId;
   }

   public String getNielsenStaticAppId()
   {
      return nielsenStaticAppId;
   }

   public void setNielsenStaticAppId(String nielsenStaticAppId)
   {
      this.nielsenStaticAppId = nielsenStaticAppId;
   }

   public String getNielsenStaticSFCode()
   {
      return nielsenStaticSFCode;
   }

   public void setNielsenStaticSFCode(String nielsenStaticSFCode)
   {
      this.nielsenStaticSFCode = nielsenStaticSFCode;
   }
}
