/*
 * Declares image lookup by URL within one content item, and listing of images the API last
 * reported before a date.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBContent;
import com.solrotix.database.model.DBImage;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public interface ImageDao extends ObservableDao<DBImage, Integer> {
    DBImage queryImage(String url, DBContent dbContent) throws SQLException;

    List<DBImage> queryOldImages(Date cacheDate) throws SQLException;
}
