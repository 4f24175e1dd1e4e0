/*
 * Returns an empty immutable converter list, which CoreDatabase_Impl registers under
 * PersistenceMarker.
 */
package com.evtetec.persistence;

import java.util.Collections;
import java.util.List;

public final class EmptyTypeConverters extends PersistenceMarker {
    public static List<Class<?>> getConverterClasses() {
        return Collections.emptyList();
    }
}
