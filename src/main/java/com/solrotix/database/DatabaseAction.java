/*
 * The kinds of row change that a batch records, each kept in its own set in BatchResult.
 */
package com.solrotix.database;

public enum DatabaseAction {
    DELETE,
    INSERT,
    UPDATE,
}
