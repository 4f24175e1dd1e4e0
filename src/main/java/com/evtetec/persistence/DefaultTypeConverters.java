/*
 * Reports no type converter classes: getConverterClasses returns an empty, immutable list.
 */
package com.evtetec.persistence;

import java.util.Collections;
import java.util.List;

public final class DefaultTypeConverters extends PersistenceBase {
    public static List<Class<?>> getConverterClasses() {
        return Collections.emptyList();
    }
}
