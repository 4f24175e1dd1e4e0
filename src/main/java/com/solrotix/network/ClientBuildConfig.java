/*
 * Carries a QA flag fixed at construction, beside a DEBUG constant set to true.
 */
package com.solrotix.network;

public class ClientBuildConfig {

    public static final boolean DEBUG = true;

    private boolean isQA;

    public ClientBuildConfig(boolean isQA) {
        this.isQA = isQA;
    }

    public boolean isQA() {
        return isQA;
    }
}
