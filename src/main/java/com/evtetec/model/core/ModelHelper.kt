package com.evtetec.model.core

interface ModelHelper<T> {

    /**
     * Default implementation for ModelHelper.
     */
    class Default<T> : ModelHelper<T>
}
