/*
 * Declares an empty final class with no fields or methods.
 */
package com.evtetec.tournamentchallenge.application;

public final class ApplicationConstants {
}
