/*
 * Stores the opt-in list from a config response as local opt-in rows for the current tournament.
 * Each response item is paired by position with the stored rows from queryAllOptIn. A paired row
 * is reused and updated, and a new row is inserted when no row exists at that position. Stored
 * rows left past the last item are then deleted. The whole pass runs inside batchRun on the opt-in
 * DAO.
 */
package com.solrotix.droid.tc.data.digest;

import com.solrotix.database.doa.OptInsDao;
import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBOptIns;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.network.json.response.ConfigOptInsResponse;
import com.solrotix.network.json.response.RootResponse;
import com.fasterxml.jackson.databind.JsonNode;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

public class ConfigOptInsDigester extends AbstractDigester {

    /**
     * String.replace swaps the literal marker for the id text, so id "7" yields
     * "tcmen_2022_optin_7".
     */
    private static String OptinServerId = "tcmen_2022_optin_%1$";

	public ConfigOptInsDigester(boolean isWomen) {
		super(isWomen);
	}

	@Override
	protected boolean isInstanceOf(final RootResponse object) {
		return object instanceof ConfigOptInsResponse;
	}

	@Override
	protected void digest(final RootResponse object) throws SQLException {
		final ConfigOptInsResponse optInsResponse = (ConfigOptInsResponse) object;
		final OptInsDao optInsDao = databaseHelper.getOptInsDao();

		batchRun(optInsDao, new BatchCallable() {

			@Override
			public Void call() throws Exception {
				JsonNode optInsList = optInsResponse.getOptIns().get("optIns");
				if (optInsList.isArray()) {
					Iterator<JsonNode> iter = optInsList.iterator();

					// Pairing depends on the order of this list matching the order of the response
					// array. Item 0 updates stored row 0, item 1 updates row 1, and so on.
					List<DBOptIns> dbOptIns = optInsDao.queryAllOptIn();
					
					int i = 0;
					int size = 0;
					if (dbOptIns != null) size = dbOptIns.size();

					while (iter.hasNext()) {
						JsonNode object = iter.next();
						JsonNode optIdValue = object.findValue("optInID");

						DBOptIns optIn = null;
						// Once the response has more items than there are stored rows, optIn stays
						// null and a new row is created below.
						if (i < size) {
							optIn = dbOptIns.get(i);
						}
						i++;

						// A paired row from the other tournament ends the callable at once. The
						// remaining items and the trailing deletion are both skipped.
						if ( optIn != null && optIn.isWomen() != isWomen) return null;

						if (!isNotNull(optIn)) {
							optIn = BaseTable.insertIntoTable(DBOptIns.class);
							optIn.setWomen(isWomen);
						}

						// Each field is written only when present, so a reused row keeps its old
						// value for any missing key. findValue searches the item's whole subtree,
						// not just its top level.
						if (optIdValue != null) {
							optIn.setOptInId(optIdValue.asText());
							optIn.setOptInServerId(OptinServerId.replace("%1$", optIdValue.asText()));
						}
						JsonNode successMsg = object.findValue("successMsg");
						if (successMsg != null) {
							optIn.setSuccessMsg(successMsg.asText());
						}
						JsonNode title = object.findValue("title");
						if (title != null) {
							optIn.setTitle(title.asText());
						}
						JsonNode adURL = object.findValue("adURL");
						if (adURL != null) {
							optIn.setAdUrl(adURL.asText());
						}
						JsonNode description = object.findValue("description");
						if (description != null) {
							optIn.setDescription(description.asText());
						}

						JsonNode optInInfo = object.findValue("info");
						if (optInInfo != null) {
							optIn.setInfo(optInInfo.asText());
						}

						JsonNode optInSurveyUrl = object.findValue("surveyURL");
						if (optInSurveyUrl != null) {
							optIn.setSurveyUrl(optInSurveyUrl.asText());
						}

						optIn.save();
					}

					// delete optIns which are not provided by the service response
					for (int j = dbOptIns.size() - 1; j >= i; j--) {
						// i now counts the items handled. With 5 stored rows and 3 items, i is 3
						// and rows 4 then 3 are deleted.
						DBOptIns delete = dbOptIns.get(j);
						if (delete != null) {
							optInsDao.delete(delete);
						}
					}

				}
				return null;
			}
		});
	}

}
