/*
 * Declares an empty final class with no fields or methods.
 */
package com.fentatia.player.exo.scaling;

public final class AspectRatioFitScaler {
}
