/*
 * Contract for the country–sport join table: fetch the link for a pair, create it only if absent,
 * and list rows missing either reference.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCountry;
import com.solrotix.database.model.DBSport;
import com.solrotix.database.model.M2MCountrySport;

import java.sql.SQLException;
import java.util.List;

public interface M2MCountrySportDao extends ObservableDao<M2MCountrySport, Integer> {

    public M2MCountrySport getCountrySportLink(DBCountry country, DBSport sport) throws SQLException;

    public M2MCountrySport createCountrySportLinkIfNotExists(DBCountry country, DBSport sport) throws SQLException;

    public List<M2MCountrySport> queryBrokenReferences() throws SQLException;
}
