/*
 * Declares a lookup of one country row by its numeric id.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCountry;

import java.sql.SQLException;

public interface CountryDao extends ObservableDao<DBCountry, Integer> {

    DBCountry queryCountry(int countryID) throws SQLException;

}
