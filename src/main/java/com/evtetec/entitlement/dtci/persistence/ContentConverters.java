/*
 * Reports no type converters for PersistenceBase, and converters() returns an immutable empty
 * list.
 */
package com.evtetec.entitlement.dtci.persistence;

import java.util.Collections;
import java.util.List;

public final class ContentConverters extends PersistenceBase {

    public static List<Class<?>> converters() {
        return Collections.emptyList();
    }
}
