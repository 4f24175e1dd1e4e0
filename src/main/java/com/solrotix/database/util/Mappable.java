/*
 * Declares one contract: implementers return a string key from getKey.
 */
package com.solrotix.database.util;

public interface Mappable {
    String getKey();

}
