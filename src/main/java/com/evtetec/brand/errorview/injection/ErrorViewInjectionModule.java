/*
 * Declares an empty final class with no fields or methods.
 */
package com.evtetec.brand.errorview.injection;

public final class ErrorViewInjectionModule { }
