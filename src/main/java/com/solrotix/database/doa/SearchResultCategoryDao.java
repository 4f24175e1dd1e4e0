/*
 * Declares the DBSearchResultCategory DAO, which adds a lookup by search id.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSearchResultCategory;

import java.sql.SQLException;

public interface SearchResultCategoryDao extends ObservableDao<DBSearchResultCategory, Integer> {

    public DBSearchResultCategory querySearchId(int searchId) throws SQLException;

}
