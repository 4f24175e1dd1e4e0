/*
 * Looks up one video by its id column, or collects all videos whose apiLastSeen is earlier than a
 * cutoff. Each query is built fresh, and its value is bound through a SelectArg before the query
 * is prepared.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBVideo;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class VideoDaoImpl extends BaseObservableDaoImpl<DBVideo, Integer> implements VideoDao {

	public VideoDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBVideo> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}

	@Override
	public DBVideo queryVideo(int videoID) throws SQLException {
		QueryBuilderV2<DBVideo, Integer> queryBuilder = queryBuilderV2();
		queryBuilder.where().eq("id", new SelectArg(videoID));
		// queryForFirst yields null if no video has this id.
		return queryForFirst(queryBuilder.prepare());
	}

	@Override
	public List<DBVideo> queryOldVideos(Date cacheDate) throws SQLException {
		QueryBuilderV2<DBVideo, Integer> queryBuilder = queryBuilderV2();
		// lt is strict, so a video last seen exactly at cacheDate is not returned; when none are
		// older, the result is an empty list.
		queryBuilder.where().lt("apiLastSeen", new SelectArg(cacheDate));
		return query(queryBuilder.prepare());
	}
}
