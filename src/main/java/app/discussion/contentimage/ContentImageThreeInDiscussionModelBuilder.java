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
public interface ContentImageThreeInDiscussionModelBuilder {
    /**
     * add a [ViewBindingHolder] listener that will be called when this model is bound to a view.
     *
     * @param listener will be called each time this model is bound
     */
    ContentImageThreeInDiscussionModelBuilder onBind(OnModelBoundListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> listener);

    /**
     * add a [ViewBindingHolder] listener that will be called when this model is unbound from a view.
     *
     * @param listener will be called each time this model is unbound
     */
    ContentImageThreeInDiscussionModelBuilder onUnbind(OnModelUnboundListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> listener);

    /**
     * add a [ViewBindingHolder] listener that will be called when the visibility's model view changes.
     *
     * @param listener will be called each time this model view visibility had changed
     */
    ContentImageThreeInDiscussionModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> listener);

    /**
     * add a [ViewBindingHolder] listener that will be called when this model's view has changed visibility.
     *
     * @param listener will be called each time when this model view had changed visibility
     */
    ContentImageThreeInDiscussionModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> listener);

    /**
     * Set an override for the span size for this model.
     *
     * @param callback           callback to override the span size.
     */
    ContentImageThreeInDiscussionModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Stores the given list reference with no copy. The model's hash covers the list, so editing
     * it after the model is added fails the bind-time check. Null is handled by equals and
     * hashCode.
     */
    ContentImageThreeInDiscussionModelBuilder setPictures(List<String> holders);

    /**
     * The callback takes an Integer. For equality only its presence matters, so exchanging one
     * non-null callback for another is not a change.
     */
    ContentImageThreeInDiscussionModelBuilder setOnItemClickListener(Function1<? super Integer, Unit> onItemClick);

    /**
     * An id must be unique within one controller and stay the same across rebuilds so diffing can
     * pair old and new models.
     */
    ContentImageThreeInDiscussionModelBuilder id(long p0);

    /**
     * Epoxy hashes this string key into the model's long id.
     */
    ContentImageThreeInDiscussionModelBuilder id(@Nullable CharSequence p0);

    /**
     * Two numbers are folded into a single id, for two-part keys.
     */
    ContentImageThreeInDiscussionModelBuilder id(long p0, long p1);

    /**
     * A string key and a number folded into one id, for example a section name with an item id.
     */
    ContentImageThreeInDiscussionModelBuilder id(@Nullable CharSequence p0, long p1);

    /**
     * Several string keys folded into one id.
     */
    ContentImageThreeInDiscussionModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    /**
     * Any number of numeric parts folded into one id.
     */
    ContentImageThreeInDiscussionModelBuilder id(@Nullable Number... p0);

    /**
     * Layout resource for the view of this model
     */
    ContentImageThreeInDiscussionModelBuilder layout(
            @LayoutRes int p0);
}
