/*
 * A final class with no members, so it carries no behavior.
 */
package com.fentatia.player.delegates;

public final class DelegateHolderTwo {
}
