package com.solrotix.watchespn.sdk;

import java.util.List;

/**
 * Reply of the watch API: data, or the errors the query gave.
 */
class GraphQLResponse {
    public Data data;
    public List<Error> errors;

    public GraphQLResponse() {
    }
}
