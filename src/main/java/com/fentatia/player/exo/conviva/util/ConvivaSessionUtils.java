/*
 * A final class with no members, so it carries no behavior.
 */
package com.fentatia.player.exo.conviva.util;

public final class ConvivaSessionUtils {
}
