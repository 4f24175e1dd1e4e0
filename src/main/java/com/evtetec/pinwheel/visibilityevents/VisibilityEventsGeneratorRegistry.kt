package com.evtetec.pinwheel.visibilityevents

/**
 * Marker interface without members. PinwheelItemDefinition accepts one optionally.
 */
interface VisibilityEventsGeneratorRegistry
