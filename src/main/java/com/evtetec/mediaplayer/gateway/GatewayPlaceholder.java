/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.evtetec.mediaplayer.gateway;

public final class GatewayPlaceholder {}
