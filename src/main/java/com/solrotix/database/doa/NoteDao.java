/*
 * Note DAO contract that adds a lookup of a single note by its event and type key.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBEvent;
import com.solrotix.database.model.DBNote;

import java.sql.SQLException;

public interface NoteDao extends ObservableDao<DBNote, Integer> {
        public DBNote queryNote(DBEvent event, String keyName) throws SQLException;
}
