/*
 * Base class for digesters that each store one kind of server response. The public digest checks
 * the response type, stores the database helper in a field, and only then calls the subclass
 * digest, which reads that field. The class also provides batch wrappers that log and report
 * errors instead of throwing, date parsing that yields null on blank or unparsable input, and
 * helpers that walk a JsonNode by dotted key path.
 */
package com.solrotix.droid.tc.data.digest;

import android.text.TextUtils;

import com.solrotix.database.DatabaseHelper;
import com.solrotix.database.doa.ObservableDao;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.DateHelper;
import com.solrotix.network.json.response.RootResponse;
import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public abstract class AbstractDigester implements Digester {
    protected static final String TAG = AbstractDigester.class.getCanonicalName();

    protected final boolean isWomen;
    protected DatabaseHelper databaseHelper;

    protected AbstractDigester(boolean isWomen) {
        this.isWomen = isWomen;
    }

    protected abstract boolean isInstanceOf(RootResponse rootResponse);

    protected abstract void digest(RootResponse rootResponse) throws SQLException;

    @Override
    public final void digest(RootResponse rootResponse, DatabaseHelper databaseHelper) throws SQLException {
        // A response of another type returns here, before databaseHelper is touched.
        if (!isInstanceOf(rootResponse)) {
            return;
        }
        // This must be set before the subclass digest runs, because the subclass reads it. It is
        // replaced on every call.
        this.databaseHelper = databaseHelper;
        digest(rootResponse);
    }

    protected boolean isNotNull(Object object) {
        return object != null;
    }

    protected void batchRun(Dao<?, ?> dao, BatchCallable callable) {
        try {
            // Any exception from the batch, including one thrown by the callable, is logged and
            // reported here and not rethrown, so the caller cannot see the failure.
            dao.callBatchTasks(callable);
        } catch (Exception e) {
            LogHelper.e(TAG, "wha-          " + getClass().getName(), e);
            CrashlyticsHelper.logException(e);
        }
    }

    /**
     * Returns true only when callManualBatchTasks finishes without throwing; any exception gives
     * false after it is logged and reported.
     */
    protected boolean batchRunManual(ObservableDao<?, ?> dao, BatchCallable callable) {
        boolean status = false;
        try {
            dao.callManualBatchTasks(callable);
            status = true;
        } catch (Exception e) {
            LogHelper.e(TAG, "wha-          " + getClass().getName(), e);
            CrashlyticsHelper.logException(e);
        }
        return status;
    }

    protected Date nullFailParseDate(String date) {
        Date returnValue = null;

        // Null or empty input returns null without logging. Only a parse failure is logged and
        // reported.
        if (date == null || TextUtils.isEmpty(date)) {
            return returnValue;
        }

        try {
            returnValue = DateHelper.dateFromString(date);
        } catch (ParseException e) {
            LogHelper.w(getClass().getName(), "Failed to parse date: " + date);
            CrashlyticsHelper.logException(e);
        }

        return returnValue;
    }

    protected String getKeyPath(JsonNode rootNode, String keyPath) {
        if (rootNode == null || TextUtils.isEmpty(keyPath)) {
            return null;
        }
        // Each dot-separated segment selects a child field. For {"a":{"b":5}}, the path "a.b"
        // returns "5", and a missing segment returns null.
        String[] keys = keyPath.split("\\.");
        JsonNode node = rootNode;
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            if (!node.has(key)) {
                return null;
            }
            // Go deeper.
            node = node.get(key);
        }

        return node.asText();
    }

    protected JsonNode getKeyPathAsNode(JsonNode rootNode, String keyPath) {
        if (rootNode == null || TextUtils.isEmpty(keyPath)) {
            return null;
        }

        String[] keys = keyPath.split("\\.");
        JsonNode node = rootNode;

        for (int i = 0; i < keys.length; i++) {
            if (node == null) {
                return null;
            }
            String key = keys[i];
            // All-digit segments index into arrays, so "items.0.id" reads id from the first
            // element of items. An out-of-range index gives a null node, which returns null on the
            // next step or as the result.
            if (key.matches("\\d+")) {
                node = node.get(Integer.parseInt(key));
            } else {
                if (!node.has(key)) {
                    return null;
                }
                // Go deeper.
                node = node.get(key);
            }
        }
        return node;
    }

    protected HashMap<String, Object> convertToHashMap(JsonNode rootNode) {
        HashMap<String, Object> value = new HashMap<>();

        Iterator<Map.Entry<String, JsonNode>> fields = rootNode.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> child = fields.next();
            // Nested objects become nested maps. Every other value, including arrays, is stored as
            // its asText string.
            if (child.getValue().isObject()) {
                value.put(child.getKey(), convertToHashMap(child.getValue()));
            } else {
                value.put(child.getKey(), child.getValue().asText());
            }
        }
        return value;
    }

    /**
     * A Callable<Void>, so implementations finish with return null.
     */
    protected interface BatchCallable extends Callable<Void> {
    }
}
