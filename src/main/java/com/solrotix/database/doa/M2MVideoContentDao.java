/*
 * Contract for the video–content join table: look up the link for a pair, create it only if
 * absent, and list rows missing either reference.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBContent;
import com.solrotix.database.model.DBVideo;
import com.solrotix.database.model.M2MVideoContent;

import java.sql.SQLException;
import java.util.List;

public interface M2MVideoContentDao extends ObservableDao<M2MVideoContent, Integer> {
    public M2MVideoContent getVideoContentLink(DBVideo video, DBContent dbContent) throws SQLException;

    public M2MVideoContent createVideoContentLinkIfNotExists(DBVideo video, DBContent dbContent) throws SQLException;

    public List<M2MVideoContent> queryBrokenReferences() throws SQLException;
}
