/*
 * Declares an empty public class with no fields or methods.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideModule_com_solrotix_widgets_EspnGlideModule {

}
