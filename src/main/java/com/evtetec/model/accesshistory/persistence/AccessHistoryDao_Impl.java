/*
 * Reports that the access-history DAO needs no type converters by returning an empty list.
 */
package com.evtetec.model.accesshistory.persistence;

import java.util.Collections;
import java.util.List;

public final class AccessHistoryDao_Impl extends AccessHistoryDao {

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
