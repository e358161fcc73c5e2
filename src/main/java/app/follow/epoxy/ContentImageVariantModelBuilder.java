/*
 * Sets out the chainable configuration calls for a model with a picture list and an item click
 * callback. It uses setPictures and setOnItemClickListener in place of bare property names. Every
 * method returns the builder for chaining, and @EpoxyBuildScope limits receiver resolution in
 * Kotlin's builder DSL.
 */
package app.follow.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

@EpoxyBuildScope
public interface ContentImageVariantModelBuilder {

    /**
     * The picture list is given as List<String>.
     */
    ContentImageVariantModelBuilder setPictures(List<String> pictures);

    /**
     * The click callback takes an Integer and returns Unit, the same type the six-image builder
     * uses.
     */
    ContentImageVariantModelBuilder setOnItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    ContentImageVariantModelBuilder id(long id);

    ContentImageVariantModelBuilder id(long id1, long id2);

    ContentImageVariantModelBuilder id(@Nullable CharSequence key);

    ContentImageVariantModelBuilder id(@Nullable CharSequence key, long id);

    ContentImageVariantModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ContentImageVariantModelBuilder id(@Nullable Number... ids);

    ContentImageVariantModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bind, unbind and visibility listeners are all typed on ContentImageThreeModel, so each
     * callback is given a ContentImageThreeModel instance.
     */
    ContentImageVariantModelBuilder onBind(OnModelBoundListener<ContentImageThreeModel, ViewBindingHolder> listener);

    ContentImageVariantModelBuilder onUnbind(OnModelUnboundListener<ContentImageThreeModel, ViewBindingHolder> listener);

    ContentImageVariantModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentImageThreeModel, ViewBindingHolder> listener);

    ContentImageVariantModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentImageThreeModel, ViewBindingHolder> listener);

    /**
     * Passing a null span size callback is allowed.
     */
    ContentImageVariantModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
