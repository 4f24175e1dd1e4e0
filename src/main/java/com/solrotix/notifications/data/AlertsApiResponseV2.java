/*
 * API response that adds an id, a delivery profile id and a language; getId falls back to the
 * delivery profile id when id is empty.
 */
package com.solrotix.notifications.data;

import android.text.TextUtils;

public class AlertsApiResponseV2 extends AlertsApiResponse {

    private String id;
    private String deliveryProfileId;
    private String lang;

    public String getId() {
        return TextUtils.isEmpty(id) ? deliveryProfileId : id;
    }

    public String getLang() {
        return lang;
    }

}
