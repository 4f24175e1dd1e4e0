package com.solrotix.database.doa;

import com.solrotix.database.model.DBOptIns;

import java.sql.SQLException;
import java.util.List;

public interface OptInsDao extends ObservableDao<DBOptIns, Integer> {
	/**
	 * The opt-ins of the current edition (men's or women's).
	 */
	List<DBOptIns> queryAllOptIn() throws SQLException;
}
