/*
 * A serializable cursor over a fixed list of database ids. Only the ids and the entity class are
 * stored, and each get loads its row by id through a DAO looked up lazily from the database
 * helper. The DAO field is transient, so after deserialization it is null and is fetched again on
 * the next get.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.database.doa.ObservableDao;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.utilities.LogHelper;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class SerializableDaoCursorImpl<T> implements DaoCursor<T>, Serializable {
    private static final long serialVersionUID = 2601927957511476613L;

    private final ArrayList<Integer> mDbIds;
    private final Class<T> mDbClass;
    private transient ObservableDao<T, Integer> mDao;

    public SerializableDaoCursorImpl(Collection<Integer> dbIds, Class<T> dbClass) {
        mDbClass = dbClass;
        // The ids are copied into an ArrayList, so later changes to the caller's collection do not
        // affect the cursor.
        mDbIds = new ArrayList<>(dbIds);
    }

    @SuppressWarnings("unchecked")
    private ObservableDao<T, Integer> getDao() throws SQLException {
        if (mDao == null) {
            mDao = (ObservableDao<T, Integer>) DbManager.helper().getDao(mDbClass);
        }
        return mDao;
    }

    @Override
    public T get(int i) {
        try {
            // An index outside the list throws from ArrayList. A SQLException is logged and
            // reported, and null is returned.
            return getDao().queryForId(mDbIds.get(i));
        } catch (SQLException e) {
            LogHelper.e(getClass().getName(), "Unable to query for ID: " + mDbIds.get(i), e);
            CrashlyticsHelper.logException(e);
        }
        return null;
    }

    public int indexOf(int id){
        // The int is boxed and matched by value. The result is -1 when the id is not in the list.
        return mDbIds.indexOf(id);
    }

    @Override
    public int getCount() {
        return mDbIds.size();
    }

    @Override
    public void close() {
    }
}
