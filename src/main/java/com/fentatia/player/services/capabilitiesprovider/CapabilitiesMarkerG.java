/*
 * Declares an empty final class with no fields or methods.
 */
package com.fentatia.player.services.capabilitiesprovider;

public final class CapabilitiesMarkerG {
}
