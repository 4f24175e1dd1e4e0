package com.evtetec.identity.core

/**
 * Targeted environment.
 */
enum class Environment {
    /** QA (testing) environment. */
    QA,

    /** STG (staging) environment. */
    STG,

    /** PROD (production) environment. */
    PROD
}
