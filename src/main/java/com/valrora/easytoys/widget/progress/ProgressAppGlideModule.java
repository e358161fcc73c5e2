package com.valrora.easytoys.widget.progress;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import d.e.a.s.q.g_2;
import app.glide.util.ProgressClient;

import java.io.InputStream;

/**
 * Glide's annotation processor finds this module through the annotation. An app may have only one
 * AppGlideModule.
 */
@GlideModule
public class ProgressAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);

        // Registers a component built from ProgressClient.client() for InputStream loads.
        registry.y(g_2.class, InputStream.class, new d.e.a.r.a.c_2.a_2(ProgressClient.client()));
    }
}
