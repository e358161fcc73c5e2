/*
 * Replaces Glide's RequestManager so that each builder it hands out is a ProgressRequestBuilder
 * and its stored request options come from ProgressRequestOptions. The as() override is where
 * every builder is constructed. The as..., download and load overrides call the superclass, which
 * routes through as(), and then narrow the result by cast. setRequestOptions converts plain
 * options before storing them, and the default-option and listener methods cast their return so
 * that chained calls keep the subclass type.
 */
package app.glide.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class ProgressRequestManager extends RequestManager {

    public ProgressRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options already of the subclass type are stored as they are. Any other RequestOptions is
        // merged into a fresh ProgressRequestOptions via apply, so the subclass supplies the
        // stored options in both branches.
        if (toSet instanceof ProgressRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new ProgressRequestOptions().apply(toSet));
        }
    }

    @Override
    @NonNull
    public ProgressRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        // The superclass returns the manager itself, so the cast only narrows the type for
        // chaining.
        return (ProgressRequestManager) super.addDefaultRequestListener(listener);
    }

    @NonNull
    @Override
    public synchronized ProgressRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        return (ProgressRequestManager) super.applyDefaultRequestOptions(options);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> ProgressRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Builds the subclass builder from the manager's glide and context fields. The casts in
        // the methods below hold only while the superclass creates its builders through this
        // method.
        return new ProgressRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<Bitmap> asBitmap() {
        // Glide's asBitmap calls as(Bitmap.class) and then applies its bitmap decode option, so
        // the returned builder is the one made by the override above.
        return (ProgressRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<Drawable> asDrawable() {
        return (ProgressRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<File> asFile() {
        return (ProgressRequestBuilder<File>) super.asFile();
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<GifDrawable> asGif() {
        return (ProgressRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<File> download(@Nullable Object model) {
        // The superclass calls downloadOnly() and then loads the model, so the result still comes
        // from as(File.class).
        return (ProgressRequestBuilder<File>) super.download(model);
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<File> downloadOnly() {
        return (ProgressRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload goes through asDrawable() in the superclass before setting the model,
        // so its builder is a ProgressRequestBuilder too.
        return (ProgressRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (ProgressRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (ProgressRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<Drawable> load(@Nullable File file) {
        return (ProgressRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (ProgressRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<Drawable> load(@Nullable Object model) {
        return (ProgressRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<Drawable> load(@Nullable String string) {
        return (ProgressRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @CheckResult
    @Deprecated
    public ProgressRequestBuilder<Drawable> load(@Nullable URL url) {
        // The superclass overload is deprecated, and keeping the annotation here means callers
        // still see the warning.
        return (ProgressRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (ProgressRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    @NonNull
    public synchronized ProgressRequestManager setDefaultRequestOptions(@NonNull RequestOptions toSet) {
        return (ProgressRequestManager) super.setDefaultRequestOptions(toSet);
    }
}
