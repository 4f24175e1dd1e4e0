/*
 * An empty response that marks a successful operation with no payload.
 */
package com.solrotix.droid.tc.data.espncomposer.model;

import com.solrotix.network.json.response.RootResponse;

public class NoOpResponse implements RootResponse {
}
