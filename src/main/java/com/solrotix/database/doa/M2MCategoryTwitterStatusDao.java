/*
 * Contract for the category–Twitter-status join table: create a link only when the pair is not
 * already joined, and list rows where either reference is null.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCategory;
import com.solrotix.database.model.DBTwitterStatus;
import com.solrotix.database.model.M2MCategoryTwitterStatus;

import java.sql.SQLException;
import java.util.List;

public interface M2MCategoryTwitterStatusDao extends ObservableDao<M2MCategoryTwitterStatus, Integer> {

    public M2MCategoryTwitterStatus createCategoryTwitterStatusLinkIfNotExists(DBCategory category, DBTwitterStatus twitterStatus) throws SQLException;

    public List<M2MCategoryTwitterStatus> queryBrokenReferences() throws SQLException;

}
