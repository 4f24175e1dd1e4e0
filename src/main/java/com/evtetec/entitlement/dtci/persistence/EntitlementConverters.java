/*
 * Reports an empty, immutable converter list, which the database uses as PersistenceHolder's
 * entry.
 */
package com.evtetec.entitlement.dtci.persistence;

import java.util.Collections;
import java.util.List;

public final class EntitlementConverters extends PersistenceHolder{
    public static List<Class<?>> converters(){
        return Collections.emptyList();
    }
}
