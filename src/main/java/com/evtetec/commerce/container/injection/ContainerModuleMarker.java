/*
 * Empty final class with no members; nothing in it runs.
 */
package com.evtetec.commerce.container.injection;

public final class ContainerModuleMarker {}
