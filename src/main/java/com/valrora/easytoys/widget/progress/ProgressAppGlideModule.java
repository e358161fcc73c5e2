/*
 * Registers, through Glide's annotation-generated module, an OkHttp-based loader for GlideUrl
 * models, so that network image streams use the client from ProgressClient.client().
 */
package com.valrora.easytoys.widget.progress;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import app.glide.util.ProgressClient;

import java.io.InputStream;

@GlideModule
public class ProgressAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);

        // replace removes the existing GlideUrl to InputStream loaders, so this factory serves
        // every such load.
        registry.replace(GlideUrl.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(ProgressClient.client()));
    }
}
