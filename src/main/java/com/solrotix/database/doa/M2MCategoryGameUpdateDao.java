/*
 * Declares the category-game update link DAO: creating a link only when the pair has none, and
 * listing links that lack either reference.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCategory;
import com.solrotix.database.model.DBGameUpdate;
import com.solrotix.database.model.M2MCategoryGameUpdate;

import java.sql.SQLException;
import java.util.List;

public interface M2MCategoryGameUpdateDao extends ObservableDao<M2MCategoryGameUpdate, Integer> {

	M2MCategoryGameUpdate createCategoryGameUpdateLinkIfNotExists(DBCategory category, DBGameUpdate gameUpdate) throws SQLException;

	List<M2MCategoryGameUpdate> queryBrokenReferences() throws SQLException;

}
