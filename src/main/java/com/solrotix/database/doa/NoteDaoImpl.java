/*
 * Looks up notes attached to events. queryNote filters on the event's id and on the type column,
 * and returns only the first match. All other operations come from BaseObservableDaoImpl.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBEvent;
import com.solrotix.database.model.DBNote;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class NoteDaoImpl extends BaseObservableDaoImpl<DBNote, Integer> implements NoteDao {

    public NoteDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBNote> databaseTableConfig) throws SQLException {
        super(connectionSource, databaseTableConfig);
    }

    @Override
    public DBNote queryNote(DBEvent event, String keyName) throws SQLException {
        QueryBuilderV2<DBNote, Integer> qb = queryBuilderV2();
        // keyName is compared with the type column, and the event id is passed without a
        // SelectArg. If several notes share the event and type, only one is returned; if none
        // match, the result is null.
        Where where = qb.where();
        where.eq("event_id", event.getDatabaseID()).and().eq("type", new SelectArg(keyName));

        return queryForFirst(qb.prepare());
    }
}
