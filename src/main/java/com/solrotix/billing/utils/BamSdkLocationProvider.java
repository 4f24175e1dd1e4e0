package com.solrotix.billing.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalnovo.sdk.Session;
import com.jalnovo.sdk.orchestration.common.Location;
import com.solrotix.billing.paywall.PaywallEntitlementRegions;
import com.google.common.base.Optional;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component, so the cached location below is shared by every caller that receives
 * this provider.
 */
@Singleton
public class BamSdkLocationProvider {
    private static final String UNITED_STATES = "US";

    /**
     * Null until the first getLocation call and never reset afterwards.
     */
    private Single<Optional<String>> locationCache;
    private final PaywallManager paywallManager;

    @Inject
    public BamSdkLocationProvider(PaywallManager paywallManager) {
        this.paywallManager = paywallManager;
    }

    /**
     * Gets the user's location asynchronously.
     *
     * The first time this Single is subscribed to, it will fetch the location using
     * getSessionInfo() on a computation thread. The result is then cached so
     * subsequent calls reuse it.
     *
     * @return A Single<Optional<String>> that emits the user's country code, or absent if it is empty.
     */
    public Single<Optional<String>> getLocation() {
        if (locationCache != null) {
            return locationCache;
        }

        // cache() runs the session lookup once, for the first subscriber, and replays that result
        // to later subscribers, including a failure.
        locationCache = getBamSession()
            .getSession(true)
            .subscribeOn(Schedulers.computation())
            .map(sessionInfo -> {
                Location location = sessionInfo.getLocation();
                // A null or empty country code becomes absent rather than an empty string.
                if (!TextUtils.isEmpty(location.getCountryCode())) {
                    return Optional.of(location.getCountryCode());
                } else {
                    return Optional.<String>absent();
                }
            })
            .cache();

        return locationCache;
    }

    /**
     * An absent location gives false. The comparison with "US" ignores case. Errors from
     * getLocation still pass through.
     */
    Single<Boolean> isUserInUnitedStates() {
        return getLocation().flatMap(
            optionalCountryCodeString ->
                Single.just(
                    optionalCountryCodeString.isPresent() &&
                    UNITED_STATES.equalsIgnoreCase(optionalCountryCodeString.get())
                )
        );
    }

    /**
     * Check if user is allowed to view [entitlement]
     */
    public Single<Boolean> isUserInSupportedRegionForEntitlements(Context context, Set<String> entitlements) {
        // Null entitlements fall back to the US check. An empty set also ends there, because no
        // regions are gathered.
        if (entitlements == null) {
            return isUserInUnitedStates();
        }

        PaywallEntitlementRegions supportedRegions = paywallManager.getSupportedRegions(context);

        Set<String> entitlementSupportedRegions = new HashSet<>();

        // Takes the union of regions across all entitlements, so a user passes if any one
        // entitlement allows the region. For example, {us, ca} and {mx} give {us, ca, mx}.
        for(String entitlement: entitlements) {
            Set<String> supportedRegionsForEntitlement =
                    supportedRegions == null?
                    null :
                    supportedRegions.getSupportedRegionsForEntitlement(entitlement);

            if (supportedRegionsForEntitlement != null) {
                entitlementSupportedRegions.addAll(supportedRegionsForEntitlement);
            }
        }

        // Reached when the config is null or no entitlement has regions.
        if (entitlementSupportedRegions.isEmpty()) {
            return isUserInUnitedStates();
        }

        return checkLocationInSupportedRegions(entitlementSupportedRegions);
    }

    /**
     * This will check user against returned regions
     * from supported-regions endpoint, if regions are not available
     * fallback to strictly checking US
     */
    public Single<Boolean> isUserInSupportedRegion(Context context) {

        PaywallEntitlementRegions supportedRegions = paywallManager.getSupportedRegions(context);

        Set<String> allSupportedRegions =
                supportedRegions == null?
                null :
                supportedRegions.getAllSupportedRegions();

        // Only a null set falls back here. An empty non-null set goes to the region check and
        // always yields false.
        if (allSupportedRegions == null) {
            return isUserInUnitedStates();
        }

        return checkLocationInSupportedRegions(allSupportedRegions);
    }

    private Single<Boolean> checkLocationInSupportedRegions(Set<String> allSupportedRegions) {
        return getLocation()
            .map(optionalCountryCodeString -> {
                if (optionalCountryCodeString.isPresent()) {
                    String countryCode = optionalCountryCodeString.get();
                    // The code is lowercased before lookup, so region sets must hold lowercase
                    // codes. "US" matches "us" but not "US".
                    return allSupportedRegions.contains(countryCode.toLowerCase());
                } else {
                    return false;
                }
            })
            .onErrorResumeNext(throwable -> {
                // If there is an error getting the location, default to checking for United States
                return isUserInUnitedStates();
            });
    }

    Session getBamSession() {
        return BaseBamSdkUtils.INSTANCE.getBamSession();
    }
}
