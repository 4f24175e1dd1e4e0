package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;

import java.sql.SQLException;
import java.util.Collection;

/**
 * Join-table DAO: T links one LEFT row to one RIGHT row.
 */
public interface M2MDao<T, LEFT extends BaseTable, RIGHT extends BaseTable> extends ObservableDao<T, Integer> {

	T getLink(LEFT left, RIGHT right) throws SQLException;

	T createLinkIfNotExists(LEFT left, RIGHT right) throws SQLException;

	void deleteLeftNotInRight(LEFT left, Collection<RIGHT> rights) throws SQLException;

	void deleteRightNotInLeft(RIGHT right, Collection<LEFT> lefts) throws SQLException;
}
