/*
 * Holds the string keys and fixed values used to build the Nielsen SDK configuration and the
 * content and ad metadata sent to it, plus two prebuilt ad metadata objects. Other classes in the
 * package read these constants directly, and nothing here changes at run time.
 */
package com.solrotix.watchespn.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class NielsenConstants {
    static final String CHANNEL_NAME_KEY = "channelName";
    public static final String CONFIG_APP_ID = "appid";
    public static final String CONFIG_NOL_DEV_DEBUG = "nol_devDebug";
    public static final String CONFIG_SF_CODE = "sfcode";
    static final String DEPORTES_LOCALIZATION = "es-us";
    static final String METADATA_KEY_AD_LOAD_TYPE = "adloadtype";
    static final String METADATA_KEY_AD_MODEL = "admodel";
    static final String METADATA_KEY_AIR_DATE = "airdate";
    static final String METADATA_KEY_ASSET_ID = "assetid";
    static final String METADATA_KEY_CLIENT_ID = "clientid";
    static final String METADATA_KEY_CROSS_ID_1 = "crossId1";
    static final String METADATA_KEY_CROSS_ID_2 = "crossId2";
    static final String METADATA_KEY_IS_FULL_EPISODE = "isfullepisode";
    static final String METADATA_KEY_LENGTH = "length";
    static final String METADATA_KEY_OCR_TAG = "ocrtag";
    static final String METADATA_KEY_PROGRAM = "program";
    static final String METADATA_KEY_SEG_A = "segA";
    static final String METADATA_KEY_SEG_B = "segB";
    static final String METADATA_KEY_SEG_C = "segC";
    static final String METADATA_KEY_SUBBRAND = "subbrand";
    static final String METADATA_KEY_TITLE = "title";
    static final String METADATA_KEY_TYPE = "type";
    static final String METADATA_KEY_VCID = "vcid";
    static final String METADATA_VALUE_TYPE_CONTENT = "content";
    static final String METADATA_VALUE_VOD = "vod";
    private static final String METADATA_VALUE_AD_ASSET_ID = "1";
    private static final String METADATA_VALUE_AD_MIDROLL = "midroll";
    private static final String METADATA_VALUE_AD_PREROLL = "preroll";
    /**
     * Collections.singletonMap returns an immutable one-entry map, so any put on it throws
     * UnsupportedOperationException. Its only entry is type=preroll.
     */
    static final Map<String, String> preRollAdMetadata = Collections.singletonMap(METADATA_KEY_TYPE, METADATA_VALUE_AD_PREROLL);
    /**
     * Built once, when the class is initialized. An anonymous HashMap subclass fills type=midroll
     * and assetid="1" in its instance initializer, and JSONObject is then built from those two
     * entries. Because the field is static, every reader sees this same object.
     */
    static final JSONObject adMetadata = new JSONObject(new HashMap<String, String>(2) {
        {
            put(NielsenConstants.METADATA_KEY_TYPE, NielsenConstants.METADATA_VALUE_AD_MIDROLL);
            put(NielsenConstants.METADATA_KEY_ASSET_ID, NielsenConstants.METADATA_VALUE_AD_ASSET_ID);
        }
    });

    public NielsenConstants() {
    }
}
