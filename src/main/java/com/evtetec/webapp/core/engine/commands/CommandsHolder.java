/*
 * Declares an empty final class with no fields or methods.
 */
package com.evtetec.webapp.core.engine.commands;

public final class CommandsHolder {
}
