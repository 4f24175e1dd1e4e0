package com.jalnovo.sdk.configuration

/**
 * The constant names are what name() and valueOf() use, so renaming one changes them.
 */
enum class Environment {
    QA, // The QA backend
    PROD, // The PROD backend
    MOCK,
    RAPID
}
