/*
 * Handles only ConfigApiUrlFormatResponse. Its url formats node is a JSON object mapping endpoint
 * keys to format strings. Inside one batch on the endpoint DAO, each key is looked up. A missing
 * endpoint is created with the key, a creation date and the isWomen flag, and the format text is
 * then set and saved. Errors inside the batch are logged and reported by batchRun and not thrown.
 */
package com.solrotix.droid.tc.data.digest;

import com.solrotix.database.doa.EndpointDao;
import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBEndpoint;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.network.json.response.ConfigApiUrlFormatResponse;
import com.solrotix.network.json.response.RootResponse;
import com.fasterxml.jackson.databind.JsonNode;

import java.sql.SQLException;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class ConfigApiUrlFormatDigester extends AbstractDigester {

    public ConfigApiUrlFormatDigester(boolean isWomen) {
        super(isWomen);
    }

    @Override
    protected boolean isInstanceOf(RootResponse rootResponse) {
        return rootResponse instanceof ConfigApiUrlFormatResponse;
    }

    @Override
    protected void digest(final RootResponse rootResponse) throws SQLException {
        final ConfigApiUrlFormatResponse urlFormatResponse = (ConfigApiUrlFormatResponse) rootResponse;
        final EndpointDao endpointDao = databaseHelper.getEndpointDao();

        batchRun(endpointDao, new BatchCallable() {
            @Override
            public Void call() throws Exception {
                Iterator<Map.Entry<String, JsonNode>> iterator = urlFormatResponse.getUrlFormats().fields();
                while (iterator.hasNext()) {
                    Map.Entry<String, JsonNode> entry = iterator.next();

                    DBEndpoint endpoint = endpointDao.queryEndpoint(entry.getKey());
                    // An existing endpoint whose women flag differs ends the whole loop. It and
                    // every later entry are left unsaved, while entries handled earlier stay
                    // saved.
                    if (endpoint != null && endpoint.isWomen() != isWomen) {
                        return null;
                    } else if (!isNotNull(endpoint)) {
                        endpoint = BaseTable.insertIntoTable(DBEndpoint.class);
                        endpoint.setKey(entry.getKey());
                        endpoint.setCreated(new Date());
                        endpoint.setWomen(isWomen);
                    }

                    // asText also stores non-string JSON values in their text form.
                    endpoint.setUrlFormat(entry.getValue().asText());
                    endpoint.save();
                }
                return null;
            }
        });
    }
}
