/*
 * Holds nine alert-related URL strings, one per alert operation, behind plain getters and setters
 * with no validation; a field that is never set stays null.
 */
package com.solrotix.network.json;

public class JSAlertUrl
{
   /**
    * The getter and setter pairs below appear in a different order from these fields, but each
    * pair reads and writes only the field of its own name.
    */
   private String alertContent;
   private String convertLanguage;
   private String disableAlerts;
   private String enableAlerts;
   private String getOptions;
   private String getPrefs;
   private String registerToken;
   private String trackOpenedAlert;
   private String updateProfile;

   public String getRegisterToken()
   {
      return registerToken;
   }

   public void setRegisterToken(String registerToken)
   {
      this.registerToken = registerToken;
   }

   public String getDisableAlerts()
   {
      return disableAlerts;
   }

   public void setDisableAlerts(String disableAlerts)
   {
      this.disableAlerts = disableAlerts;
   }

   public String getEnableAlerts()
   {
      return enableAlerts;
   }

   public void setEnableAlerts(String enableAlerts)
   {
      this.enableAlerts = enableAlerts;
   }

   /**
    * The doubled "Get" in getGetPrefs and getGetOptions comes from prefixing the field names
    * getPrefs and getOptions with the standard bean "get" and "set".
    */
   public String getGetPrefs()
   {
      return getPrefs;
   }

   public void setGetPrefs(String getPrefs)
   {
      this.getPrefs = getPrefs;
   }

   public String getGetOptions()
   {
      return getOptions;
   }

   public void setGetOptions(String getOptions)
   {
      this.getOptions = getOptions;
   }

   public String getAlertContent()
   {
      return alertContent;
   }

   public void setAlertContent(String alertContent)
   {
      this.alertContent = alertContent;
   }

   public String getConvertLanguage()
   {
      return convertLanguage;
   }

   public void setConvertLanguage(String convertLanguage)
   {
      this.convertLanguage = convertLanguage;
   }

   public String getTrackOpenedAlert()
   {
      return trackOpenedAlert;
   }

   public void setTrackOpenedAlert(String trackOpenedAlert)
   {
      this.trackOpenedAlert = trackOpenedAlert;
   }

   public String getUpdateProfile()
   {
      return updateProfile;
   }

   public void setUpdateProfile(String updateProfile)
   {
      this.updateProfile = updateProfile;
   }
}
