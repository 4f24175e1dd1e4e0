/*
 * Two public int constants named as ads string ids.
 */
package com.evtetec.ads;

public final class AdsResourceIds {
    public static final int firstAdsString = 2131820608;
    public static final int secondAdsString = 2131820741;
}
