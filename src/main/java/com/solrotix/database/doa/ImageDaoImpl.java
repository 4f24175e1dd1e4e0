/*
 * Reads and writes DBImage rows, with lookups keyed by owning content plus URL and by an age
 * cutoff on apiLastSeen.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBContent;
import com.solrotix.database.model.DBImage;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class ImageDaoImpl extends BaseObservableDaoImpl<DBImage, Integer> implements ImageDao {

    public ImageDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBImage> dbImageDatabaseTableConfig) throws SQLException {
        super(connectionSource, dbImageDatabaseTableConfig);
    }

    public DBImage queryImage(String imageURL, DBContent dbContent) throws SQLException {
        QueryBuilderV2<DBImage, Integer> queryBuilder = queryBuilderV2();
        // dbContent must be non-null because its database id is read; content_id and url must both
        // match.
        queryBuilder.where().eq("content_id", new SelectArg(dbContent.getDatabaseID())).and().eq("url", new SelectArg(imageURL));
        return queryForFirst(queryBuilder.prepare());
    }

    @Override
    public List<DBImage> queryOldImages(Date cacheDate) throws SQLException {
        QueryBuilderV2<DBImage, Integer> queryBuilder = queryBuilderV2();
        // Strict less-than, so an image seen exactly at cacheDate is not returned; an empty list
        // means nothing is older.
        queryBuilder.where().lt("apiLastSeen", new SelectArg(cacheDate));
        return query(queryBuilder.prepare());
    }

    /**
     * Only delegates to the superclass, so delete behaves exactly as in BaseObservableDaoImpl.
     */
    @Override
    public int delete(DBImage dbImage) throws SQLException {
        return super.delete(dbImage);
    }

    /**
     * Only delegates to the superclass, so update behaves exactly as in BaseObservableDaoImpl.
     */
    @Override
    public int update(DBImage dbImage) throws SQLException {
        return super.update(dbImage);
    }
}
