/*
 * Declares the chainable setters for the four-picture content item. Every method returns the
 * builder, so calls such as pictures, onItemClickListener and id can be chained in one expression.
 * ContentImageFourModel_ implements it and narrows each return type to itself; its lifecycle
 * listeners are typed on that class with a ViewBindingHolder.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ContentImageFourModelBuilder {

    ContentImageFourModelBuilder pictures(List<String> pictures);

    /**
     * The callback takes an Integer and returns Unit, the shape of a Kotlin one-argument function,
     * so a Kotlin lambda can be passed in directly.
     */
    ContentImageFourModelBuilder onItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    ContentImageFourModelBuilder id(long id);

    ContentImageFourModelBuilder id(long id, long id2);

    /**
     * The key may be null, as the annotation allows.
     */
    ContentImageFourModelBuilder id(@Nullable CharSequence key);

    ContentImageFourModelBuilder id(@Nullable CharSequence key, long id);

    ContentImageFourModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    ContentImageFourModelBuilder id(@Nullable Number... keys);

    ContentImageFourModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Each listener setter takes a callback typed on the concrete model, so the callback gets the
     * model with its pictures accessor rather than a plain EpoxyModel.
     */
    ContentImageFourModelBuilder onBind(
            OnModelBoundListener<ContentImageFourModel_, ViewBindingHolder> onModelBoundListener);

    ContentImageFourModelBuilder onUnbind(
            OnModelUnboundListener<ContentImageFourModel_, ViewBindingHolder> onModelUnboundListener);

    ContentImageFourModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentImageFourModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    ContentImageFourModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentImageFourModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    /**
     * A null callback is accepted here.
     */
    ContentImageFourModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
