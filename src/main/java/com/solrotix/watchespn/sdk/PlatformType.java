/*
 * Enumerates five platform types as plain constants with no extra data.
 */
package com.solrotix.watchespn.sdk;

enum PlatformType {
    GOOGLE,
    AMAZON,
    OCULUS,
    PORTAL,
    PORTAL_TV
}
