/*
 * Declares a public class whose body is empty, with no fields or methods.
 */
package com.fentatia.player.config;

public class PlayerViewParameters_$$ExternalSynthetic0 {}
