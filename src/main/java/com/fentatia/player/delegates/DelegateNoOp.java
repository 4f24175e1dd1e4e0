/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package com.fentatia.player.delegates;

public final class DelegateNoOp {
    public static void doNothing() {
    }
}
