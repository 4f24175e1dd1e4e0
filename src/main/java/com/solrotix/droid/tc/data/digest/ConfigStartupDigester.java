/*
 * Applies a startup config response by storing endpoint rows and pushing runtime settings into app
 * singletons. The response is dropped when its startup URL is missing or points to a different
 * tournament than Config holds. Otherwise, in one batchRun, it upserts the startup and config
 * endpoints. It then upserts a third-party endpoint per key and hands the trigger versions to
 * ConfigStartupTriggerDigester. Last, it sets the max entries, end-of-life data, promo module and
 * DID values.
 */
package com.solrotix.droid.tc.data.digest;

import com.solrotix.database.doa.EndpointDao;
import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBEndpoint;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.PromoModuleData;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.user.UserManager;
import com.solrotix.droid.tc.util.SharedPreferenceHelper;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.network.json.response.ConfigStartupResponse;
import com.solrotix.network.json.response.EndOfLife;
import com.solrotix.network.json.response.RootResponse;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ConfigStartupDigester extends AbstractDigester {
    private static final String TAG = ConfigStartupDigester.class.getName();

	public ConfigStartupDigester(boolean isWomen) {
		super(isWomen);
	}

	@Override
	protected boolean isInstanceOf(final RootResponse object) {
		return object instanceof ConfigStartupResponse;
	}

	@Override
	protected void digest(final RootResponse object) throws SQLException {
		final ConfigStartupResponse response = (ConfigStartupResponse) object;

		String startupURL = response.getStartupURL();
        // A response without a startup URL changes nothing, because the tournament cannot be
        // inferred from it.
        if (startupURL == null) return;

		final boolean isNewDatabaseWomen = Utils.inferIsWomenFromUrl(startupURL);

		// Data for the other tournament is not merged into the current one.
		if (isNewDatabaseWomen != Config.INSTANCE.isWomen()) {
			LogHelper.i(TAG, "Abandoning startup response - tournament has changed");
			return;
		}

		final EndpointDao dao = databaseHelper.getEndpointDao();
		// The order matters. The config endpoint must be stored first, because digestLaunchTrigger
		// skips its work when that endpoint is null.
		batchRun(dao, () -> {
            digestLaunchConfig(EndpointUrlKey.C_STARTUP.key, response.getStartupURL(), isNewDatabaseWomen);
            DBEndpoint dbConfigEndpoint = digestLaunchConfig(EndpointUrlKey.C_CONFIG.key, response.getConfigURL(), isNewDatabaseWomen);
            digestLaunchThirdParty(response.getThirdParty(), isNewDatabaseWomen);
            digestLaunchTrigger(response.getTriggers(), dbConfigEndpoint, isNewDatabaseWomen);

            // The tournament check runs again here, so the singletons below are only updated while
            // Config still matches the response.
            if (isNewDatabaseWomen == Config.INSTANCE.isWomen()) {
                if (Controller.getInstance() != null) {
                    // Controller updates are skipped when no Controller instance exists, but the
                    // promo and DID steps still run.
                    Controller.getInstance().setMaxUserEntries(response.getMaxEntries());

                    //Set the value of EndOfLife in Controller
                    Controller.getInstance().setEndOfLifeData(new ObjectMapper().convertValue(response.getEndOfLife(), EndOfLife.class));
                }
                // getShowModuleInMyBrackets is passed straight to PromoModuleData.init.
                PromoModuleData.getInstance().init(response.getShowModuleInMyBrackets());

                digestDID(response);
            }

            return null;
        });
	}

    /**
     * Copies the two DID values into UserManager. It also saves the chalk pick string in the
     * "ConfigSharedPrefs" preferences under the key "pickstring_chalk".
     */
    private void digestDID(ConfigStartupResponse startupResponse){
        UserManager.getInstance().setDIDAppID(startupResponse.DIDAppID);
        UserManager.getInstance().setDIDOverrideCSSURL(startupResponse.DIDOverrideCSSURL);
        SharedPreferenceHelper.putValueSharedPrefs(TournamentChallengeApplication.getSingleton().getApplicationContext(), "ConfigSharedPrefs", "pickstring_chalk",
                startupResponse.getPickstring_chalk());

    }

    /**
     * Upserts one endpoint by key. It returns null, and stores nothing, when the existing row
     * belongs to the other tournament.
     */
    private DBEndpoint digestLaunchConfig(final String key, final String urlPath, boolean isWomen) throws SQLException {
        DBEndpoint dbEndpoint = databaseHelper.getEndpointDao().queryEndpoint(key);

        if ( dbEndpoint != null && dbEndpoint.isWomen() != isWomen) return null;

        // Key, creation date and tournament flag are set only on new rows. The URL format below is
        // overwritten every time.
        if (!isNotNull(dbEndpoint)) {
            dbEndpoint = BaseTable.insertIntoTable(DBEndpoint.class);
            dbEndpoint.setKey(key);
            dbEndpoint.setCreated(new Date());
            dbEndpoint.setWomen(isWomen);
        }
        dbEndpoint.setUrlFormat(urlPath);
        dbEndpoint.save();

        return dbEndpoint;
    }

    /**
     * Each field of the third-party object becomes an endpoint whose key is the field name and
     * whose active version is the field value.
     */
    private void digestLaunchThirdParty(final JsonNode thirdPartyNode, boolean isWomen) throws SQLException {
        final EndpointDao dao = databaseHelper.getEndpointDao();
        Iterator<Map.Entry<String, JsonNode>> partyKeys = thirdPartyNode.fields();
        while (partyKeys.hasNext()) {
            Map.Entry<String, JsonNode> keyPair = partyKeys.next();
            String key = keyPair.getKey();
            // asInt gives 0 for text that is not numeric. The short cast wraps larger numbers, so
            // 70000 becomes 4464.
            short version = (short) keyPair.getValue().asInt();
            LogHelper.d("thirdparty", "key: " + key + "; version: " + version);
            DBEndpoint thirdParty = dao.queryEndpoint(key);
            // This is a return, not a skip: the first row from the other tournament stops all the
            // keys that follow it.
            if ( thirdParty != null && thirdParty.isWomen() != isWomen) return;
            if (!isNotNull(thirdParty)) {
                thirdParty = BaseTable.insertIntoTable(DBEndpoint.class);
                thirdParty.setKey(key);
                thirdParty.setCreated(new Date());
                thirdParty.setWomen(isWomen);
            }
            // Third-party endpoints are always stored as non-trigger rows.
            thirdParty.setTrigger(false);
            thirdParty.setActive(version);
            thirdParty.save();
        }
    }

    private void digestLaunchTrigger(final JsonNode triggerNode, final DBEndpoint dbConfigEndpoint, boolean isWomen) throws SQLException {
        // A null config endpoint means it belongs to the other tournament, so the triggers are
        // ignored.
        if (dbConfigEndpoint == null) {
            return;
        }

        //get key/value pairs from JsonNode and push them into map
        Iterator<Map.Entry<String, JsonNode>> triggerKeys = triggerNode.fields();
        // The map holds trigger keys with versions cast to short, as in digestLaunchThirdParty.
        // ConfigStartupTriggerDigester stores them.
        HashMap<String, Short> triggerMap = new HashMap<String, Short>();
        while (triggerKeys.hasNext()) {
            Map.Entry<String, JsonNode> keyPair = triggerKeys.next();
            String key = keyPair.getKey();
            short version = (short) keyPair.getValue().asInt();
            triggerMap.put(key, version);
        }

        //pop key/value pairs into Digester class
        new ConfigStartupTriggerDigester().digestTriggers(triggerMap, isWomen);
    }

}
