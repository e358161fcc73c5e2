package app.discussion.contentimage;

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

/**
 * A Builder contract for generating models
 */
@EpoxyBuildScope
public interface ContentImageTwoInDiscussionModelBuilder {
    /**
     * add a [ViewBindingHolder] listener that will be called when this model is bound to a view.
     *
     * @param listener will be called each time this model is bound
     */
    ContentImageTwoInDiscussionModelBuilder onBind(OnModelBoundListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> listener);

    /**
     * add a [ViewBindingHolder] listener that will be called when this model is unbound from a view.
     *
     * @param listener will be called each time this model is unbound
     */
    ContentImageTwoInDiscussionModelBuilder onUnbind(OnModelUnboundListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> listener);

    /**
     * add a [ViewBindingHolder] listener that will be called when the visibility's model view changes.
     *
     * @param listener will be called each time this model view visibility had changed
     */
    ContentImageTwoInDiscussionModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> listener);

    /**
     * add a [ViewBindingHolder] listener that will be called when this model's view has changed visibility.
     *
     * @param listener will be called each time when this model view had changed visibility
     */
    ContentImageTwoInDiscussionModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> listener);

    /**
     * Set an override for the span size for this model.
     *
     * @param callback           callback to override the span size.
     */
    ContentImageTwoInDiscussionModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The list is kept by reference. Since hashCode includes it, changing its contents after the
     * model is added makes the bind-time check fail. A null list is handled by equals and
     * hashCode.
     */
    ContentImageTwoInDiscussionModelBuilder setPictures(List<String> holders);

    /**
     * Receives an Integer. Equality looks only at whether a callback is set, so swapping between
     * non-null callbacks does not count as a change.
     */
    ContentImageTwoInDiscussionModelBuilder setOnItemClickListener(Function1<? super Integer, Unit> onItemClick);

    /**
     * Keep ids unique per controller and stable between rebuilds so diffing can match models.
     */
    ContentImageTwoInDiscussionModelBuilder id(long p0);

    /**
     * The string key is hashed by Epoxy into the model's long id.
     */
    ContentImageTwoInDiscussionModelBuilder id(@Nullable CharSequence p0);

    /**
     * Merges two numbers into one id, for keys with two parts.
     */
    ContentImageTwoInDiscussionModelBuilder id(long p0, long p1);

    /**
     * Merges a string key and a number, for example a section name with an item id.
     */
    ContentImageTwoInDiscussionModelBuilder id(@Nullable CharSequence p0, long p1);

    /**
     * Merges several string keys into one id.
     */
    ContentImageTwoInDiscussionModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    /**
     * Merges any count of numbers into one id.
     */
    ContentImageTwoInDiscussionModelBuilder id(@Nullable Number... p0);

    /**
     * Layout resource for the view of this model
     */
    ContentImageTwoInDiscussionModelBuilder layout(
            @LayoutRes int p0);
}
