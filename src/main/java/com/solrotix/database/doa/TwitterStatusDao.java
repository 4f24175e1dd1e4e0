/*
 * Declares DBTwitterStatus access by numeric id and the retrieval of statuses measured against a
 * cutoff date.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBTwitterStatus;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public interface TwitterStatusDao extends ObservableDao<DBTwitterStatus, Integer> {

    /**
     * Takes a long id, while the DAO itself is keyed by Integer.
     */
    public DBTwitterStatus queryTwitterStatus(long id) throws SQLException;

    /**
     * Takes the cutoff as a Date and returns the matching statuses as a list.
     */
    public List<DBTwitterStatus> queryOldTwitterStatuses(Date timeBeforeNowDate) throws SQLException;
}
