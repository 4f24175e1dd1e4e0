/*
 * Common marker type for anything listed in a pipeline configuration.
 */
package com.evtetec.insights.core.recorder

interface Recorder
