/*
 * Glide model loader that turns an ImageViewModel into a combiner URL sized to the request, and
 * hands it to the GlideUrl-to-InputStream loader supplied through the factory.
 */
package com.solrotix.widgets;

import android.content.Context;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.solrotix.sharedcomponents.R;
import com.solrotix.widgets.utilities.CombinerSettings;
import com.solrotix.widgets.utilities.CombinerUtils;

import java.io.InputStream;

public class EspnModelLoader extends BaseGlideUrlLoader<ImageViewModel> {

    public EspnModelLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    /**
     * Claims every ImageViewModel, so Glide never falls through to another loader for this model
     * type.
     */
    @Override
    public boolean handles(ImageViewModel model) {
        return true;
    }

    /**
     * The model builds its own URL at Glide's target width and height. CombinerUtils then rewrites
     * that URL for the same size, with the tablet flag read from the model's context resources.
     */
    @Override
    protected String getUrl(ImageViewModel imageViewModel, int width, int height, Options options) {
        String url = imageViewModel.buildUrl(width, height);
        CombinerSettings combinerSettings = null;

        Context context = imageViewModel.getContext();

        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);

        return CombinerUtils.generateCombinerUrl(url, width, height, combinerSettings, true, isTablet);
    }

    /**
     * Registered with Glide; each build wraps the registry's GlideUrl to InputStream loader, so
     * the actual fetch is done by that loader.
     */
    public static class Factory implements ModelLoaderFactory<ImageViewModel, InputStream> {

        @Override
        public ModelLoader<ImageViewModel, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new EspnModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
