package com.solrotix.watchespn.sdk;

import com.squareup.moshi.Json;

/**
 * access_token is mapped by annotation. The other field names match the JSON keys as written, and
 * numeric values such as expires_in stay strings.
 */
public class AdobeToken {
    // Tokens for Adobe
    @Json (name = "access_token")
    public String accessToken;
    public String status;
    public String scope;
    public String expires_in;
    public String issued_at;
    public String client_id;
    public String organization_name;
    public String token_type;
    public String api_product_list;
    public String application_name;
    public String refresh_token_expires_in;
    public String refresh_count;
    public String[] api_product_list_json;
}
