/*
 * Holds ad configuration: three integer settings for in-content placement and interstitial
 * frequency, plus a key string and its parameter string, through getters and setters.
 */
package com.solrotix.network.json;

public class JSConfigAds
{
   /**
    * The int fields read 0 when unset; their accessors spell InContent with a capital C while the
    * fields use lowercase incontent.
    */
   private int incontentStart;
   private int incontentOffset;
   private int interstitialFrequency;
   private String key;
   private String keyParams;

   public int getInContentStart()
   {
      return incontentStart;
   }

   public void setInContentStart(int incontentStart)
   {
      this.incontentStart = incontentStart;
   }

   public int getInContentOffset()
   {
      return incontentOffset;
   }

   public void setInContentOffset(int incontentOffset)
   {
      this.incontentOffset = incontentOffset;
   }

   public int getInterstitialFrequency()
   {
      return interstitialFrequency;
   }

   public void setInterstitialFrequency(int interstitialFrequency)
   {
      this.interstitialFrequency = interstitialFrequency;
   }

   public String getKey()
   {
      return key;
   }

   public void setKey(String key)
   {
      this.key = key;
   }

   public String getKeyParams()
   {
      return keyParams;
   }

   public void setKeyParams(String keyParams)
   {
      this.keyParams = keyParams;
   }
}
