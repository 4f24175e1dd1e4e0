package com.solrotix.database.doa;

import com.solrotix.database.model.DBVideo;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Data access for videos: lookup by video ID, plus the rows whose apiLastSeen is older than a
 * given date.
 */
public interface VideoDao extends ObservableDao<DBVideo, Integer> {

	/**
	 * Queries database for <code>DBVideo</code> with given <code>int</code> ID.
	 * @param videoID <code>int</code> ID of Video.
	 * @return <code>DBVideo</code> of desired given <i>ID</i>.
	 * 
	 * @throws <code>SQLException</code> is thrown when query fails.
	 */
	public DBVideo queryVideo(int videoID) throws SQLException;
	
	/**
	 * Queries database for <code>DBVideo</code> that <i>API Last Seen</i> is before given time.
	 * @param cacheDate <code>Date</code> of desired cache date for old video(s).
	 * @return <code>List&lt;DBVideo&gt;</code> of desired videos.
	 * 
	 * @throws <code>SQLException</code> is thrown when query fails.
	 */
	public List<DBVideo> queryOldVideos(Date cacheDate) throws SQLException;
}
