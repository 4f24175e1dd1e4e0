/*
 * Holds the Gson-mapped "supportedEntitlementRegions" map from entitlement to region codes and
 * answers lookups in lowercase. When the map was never set, both queries return null.
 */
package com.solrotix.billing.paywall;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PaywallEntitlementRegions {

    @SerializedName("supportedEntitlementRegions")
    private Map<String, Set<String>> supportedRegions;

    public PaywallEntitlementRegions() {
    }

    PaywallEntitlementRegions(Map<String, Set<String>> supportedRegions) {
        this.supportedRegions = supportedRegions;
    }

    public Set<String> getSupportedRegionsForEntitlement(String entitlement) {
        // Returns a new lowercased copy, so {"US","Ca"} comes back as {"us","ca"}. An unknown
        // entitlement returns null.
        Set<String> regionsForEntitlement = supportedRegions == null ? null : supportedRegions.get(entitlement);

        return regionsForEntitlement != null ? toLowerCase(regionsForEntitlement) : null;
    }

    public Set<String> getAllSupportedRegions() {
        Set<String> allSupportedRegions;
        if(supportedRegions == null){
            allSupportedRegions = null;
        } else {
            Set<String> entitlements = supportedRegions.keySet();
            // The union of every entitlement's regions, lowercased. An empty map gives an empty
            // set rather than null.
            allSupportedRegions = new HashSet<>();

            for (String entitlement : entitlements) {
                Set<String> supportedRegionsForEntitlement = toLowerCase(supportedRegions.get(entitlement));
                allSupportedRegions.addAll(supportedRegionsForEntitlement);
            }
        }
        return allSupportedRegions;
    }

    private Set<String> toLowerCase(Set<String> stringSet) {
        // Runs synchronously on the caller's thread through blockingGet, using the default-locale
        // toLowerCase(). Codes that differ only in case collapse, so {"US","us"} becomes {"us"}.
        return new HashSet<>(Observable.fromIterable(stringSet).map(String::toLowerCase).toList().blockingGet());
    }
}
