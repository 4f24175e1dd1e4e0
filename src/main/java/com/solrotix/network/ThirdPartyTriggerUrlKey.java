/*
 * Enumerates third-party trigger keys, each carrying a string key, and finds a constant from that
 * string through a map built on the first lookup.
 */
package com.solrotix.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum Key constants for Third Party Trigger Urls.
 */
public enum ThirdPartyTriggerUrlKey
{
   THIRD_PARTY_LIB_IN_APP_RATINGS("inAppRatings"),
   THIRD_PARTY_LIB_OMNITURE("omniture"),
   THIRD_PARTY_LIB_KOCHAVA("kochava"),
   THIRD_PARTY_LIB_IN_APP_MESSAGING("inAppMessaging"),
   THIRD_PARTY_LIB_COM_SCORE("comScore"),
   THIRD_PARTY_LIB_ADS("ads"),
   THIRD_PARTY_LIB_CRASH_REPORTING("crashReporting"),
   THIRD_PARTY_LIB_BRACKETCAST("bracketcast"),
   THIRD_PARTY_LIB_CRITTERCISM("crittercism");

   private static Map<String, ThirdPartyTriggerUrlKey> sKeyMap;

   public final String key;

   private ThirdPartyTriggerUrlKey(final String key)
   {
      this.key = key;
   }

   /**
    * Fills a local map with every constant's key and then assigns it to sKeyMap; later calls find
    * sKeyMap set and return at once.
    */
   private static void lazyInitMap()
   {
      if (sKeyMap == null)
      {
         Map<String, ThirdPartyTriggerUrlKey> map = new HashMap<String, ThirdPartyTriggerUrlKey>();

         for (ThirdPartyTriggerUrlKey k : ThirdPartyTriggerUrlKey.values())
         {
            map.put(k.key, k);
         }

         sKeyMap = map;
      }
   }

   /**
    * Case-sensitive: "omniture" returns THIRD_PARTY_LIB_OMNITURE while "Omniture" returns null, as
    * does null or any string that matches no key.
    */
   public static ThirdPartyTriggerUrlKey toEndpointUrlKey(final String key)
   {
      lazyInitMap();

      return sKeyMap.get(key);
   }
}
