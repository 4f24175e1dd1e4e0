/*
 * Empty interface that Retrofit turns into the pcsService instance.
 */
package com.jalnovo.mel.pcs

interface PcsService
