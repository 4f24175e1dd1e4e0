// Stand-in for Google IMA's AdDisplayContainer (interactivemedia 3.28.1): keeps the friendly obstructions registered on it.
package com.google.ads.interactivemedia.v3.api;

import java.util.ArrayList;
import java.util.List;

public final class AdDisplayContainer {
    private final List<FriendlyObstruction> friendlyObstructions = new ArrayList<>();

    AdDisplayContainer() {
    }

    public void registerFriendlyObstruction(FriendlyObstruction friendlyObstruction) {
        friendlyObstructions.add(friendlyObstruction);
    }

    public void unregisterAllFriendlyObstructions() {
        friendlyObstructions.clear();
    }
}
