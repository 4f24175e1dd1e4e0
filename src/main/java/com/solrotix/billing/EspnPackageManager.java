package com.solrotix.billing;

import android.text.TextUtils;

import com.solrotix.billing.models.packages.Package;
import com.solrotix.billing.models.packages.PackagesResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Lookups over the available packages
 */
public class EspnPackageManager {

    /***
     * Packages response kept in memory for the lookups below.
     */
    public static PackagesResponse packagesResponse = null;

    /**
     * Convenience method for finding the package for this entitlement in the packages
     * response
     * @return <code>null</code> if the entitlement cannot be found
     */
    public static Package findPackage(String entitlement) {
        // Stays null for a null entitlement, a missing response, or no match. Otherwise it holds
        // the first package in list order whose entitlement matches.
        Package pkgFound = null;
        if (entitlement != null) {
            if (packagesResponse != null) {
                List<Package> pkgs = packagesResponse.getPackages();
                for (Package pkg : pkgs) {
                    if (entitlement.equals(pkg.getEntitlement())) {
                        pkgFound = pkg;
                        break;
                    }
                }

            }
        }
        return pkgFound;
    }

    /**
     * Find the preferred entitlement. With several entitlements, they are sorted by the id of
     * their packages and the first one is returned.
     */
    public static String findPreferredEntitlement(Set<String> entitlements) {
        String entitlement = null;
        // A null or empty set gives null.
        if (entitlements != null && !entitlements.isEmpty()) {
            List<String> list = new ArrayList<>();
            for (String item : entitlements) {
                list.add(item);
            }
            // A single entitlement is returned without any package lookup.
            if (list.size() == 1) {
                entitlement = list.get(0);
            } else {
                // Ascending by package id: ids 3 and 7 give 3 - 7 = -4, so the entitlement of
                // package 3 sorts first. Entitlements with no package compare equal to everything.
                // The sort is stable, so they keep set iteration order.
                Collections.sort(list, (entitlement1, entitlement2) -> {
                    Package pkg1 = findPackage(entitlement1);
                    Package pkg2 = findPackage(entitlement2);
                    if (pkg1 != null && pkg2 != null) {
                        return pkg1.getId() - pkg2.getId();
                    } else {
                        return 0;
                    }
                });
                entitlement = list.get(0);
            }
        }
        return entitlement;
    }

    /**
     * Gets the entitlements of all in-app purchase packages
     * @return A list of all supported packages, or <code>null</code> without a packages response
     */
    public static List<String> getSupportedPackages() {
        List<String> packages = null;
        if (packagesResponse != null && packagesResponse.getPackages() != null) {
            packages = new ArrayList<>();
            for (Package pkg : packagesResponse.getPackages()) {
                // Only in-app purchase packages are listed. This gives an empty list, not null,
                // when a response exists but none qualify.
                if (pkg.isIsIap()) {
                    packages.add(pkg.getEntitlement());
                }
            }
        }
        return packages;
    }

    /**
     * Add our supported packages in a comma separated list.
     * @return A String containing comma separated packages that we support, empty if there are none
     */
    public static String getSupportedPackagesCSV() {
        // This local shadows the static field; the method only builds a string and never changes
        // the field.
        String packagesResponse = "";
        List<String> supportedPackages = getSupportedPackages();
        if (supportedPackages != null && !supportedPackages.isEmpty()) {
            // Entitlements "a" and "b" give "a,b".
            packagesResponse = TextUtils.join(",", getSupportedPackages());
        }
        return packagesResponse;
    }

}
