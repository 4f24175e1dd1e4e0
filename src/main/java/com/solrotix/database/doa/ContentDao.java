/*
 * Declares queries over stored content rows: by id, by the apiLastSeen time, and the sports center
 * list.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBContent;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public interface ContentDao extends ObservableDao<DBContent, Integer> {

    DBContent queryContent(long id) throws SQLException;
    DBContent queryMostRecentlyUpdatedContent() throws SQLException;
    // All sports center content, ordered by published date, newest first
    List<DBContent> querySportsCenterContentByPublishedDate() throws SQLException;
    /**
     * Returns content whose apiLastSeen lies before the given time.
     */
    List<DBContent> queryOldContent(Date lastSeen) throws SQLException;

}
