/*
 * Extends the composer endpoint retriever with one lookup that maps an endpoint type to its URL.
 */
package com.solrotix.droid.tc.data.espncomposer;

import com.solrotix.composer.EspnComposerManager;

public interface EspnComposerEndPointRetrieverEx extends EspnComposerManager.EspnComposerEndPointRetriever {
    public String getEndpoint(EspnComposerManager.EspnComposerEndPointType endpointType);
}
