/*
 * Keeps the join rows between videos and content. getVideoContentLink matches both foreign keys
 * and returns the first row, or null. createVideoContentLinkIfNotExists inserts only on a miss.
 * Instead of editing cached collections, it calls refresh on both entities after the save.
 * queryBrokenReferences lists rows whose video or content column is null.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBContent;
import com.solrotix.database.model.DBVideo;
import com.solrotix.database.model.M2MVideoContent;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class M2MVideoContentDaoImpl extends BaseObservableDaoImpl<M2MVideoContent, Integer> implements M2MVideoContentDao {

    public M2MVideoContentDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<M2MVideoContent> databaseTableConfig) throws SQLException {
        super(connectionSource, databaseTableConfig);
    }

    @Override
    public M2MVideoContent getVideoContentLink(DBVideo video, DBContent dbContent) throws SQLException {
        QueryBuilderV2<M2MVideoContent,Integer> qb = queryBuilderV2();
        // Here the ids are passed straight to eq rather than wrapped in SelectArg as the other
        // link DAOs do. Both must match, because the tests are ANDed.
        Where where = qb.where();
        where.eq("video_id", video.getDatabaseID()).and().eq("content_id", dbContent.getDatabaseID());

        return queryForFirst(qb.prepare());
    }

    @Override
    public M2MVideoContent createVideoContentLinkIfNotExists(DBVideo video, DBContent dbContent) throws SQLException {
        // An existing row is returned as is, so a repeat call neither inserts nor refreshes.
        M2MVideoContent daoVideoContent = getVideoContentLink(video, dbContent);

        if(daoVideoContent == null){
            daoVideoContent = BaseTable.insertIntoTable(M2MVideoContent.class);
            daoVideoContent.setVideo(video);
            daoVideoContent.setContent(dbContent);
            daoVideoContent.save();

            // Both ends are refreshed after the save rather than having their cached collections
            // updated by hand.
            dbContent.refresh();
            video.refresh();
        }

        return daoVideoContent;
    }

    @Override
    public List<M2MVideoContent> queryBrokenReferences() throws SQLException {
        QueryBuilderV2<M2MVideoContent,Integer> qb = queryBuilderV2();
        // A null in either column is enough to return the row.
        Where where = qb.where();
        where.isNull("video_id").or().isNull("content_id");

        return query(qb.prepare());
    }
}
