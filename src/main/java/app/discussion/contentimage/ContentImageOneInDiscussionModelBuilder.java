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
import com.valrora.easytoys.discovery.follow.bean.PictureInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * A Builder contract for generating models
 */
@EpoxyBuildScope
public interface ContentImageOneInDiscussionModelBuilder {
    /**
     * add a [ViewBindingHolder] listener that will be called when this model is bound to a view.
     *
     * @param listener will be called each time this model is bound
     */
    ContentImageOneInDiscussionModelBuilder onBind(OnModelBoundListener<ContentImageOneInDiscussionModel, ViewBindingHolder> listener);

    /**
     * add a [ViewBindingHolder] listener that will be called when this model is unbound from a view.
     *
     * @param listener will be called each time this model is unbound
     */
    ContentImageOneInDiscussionModelBuilder onUnbind(OnModelUnboundListener<ContentImageOneInDiscussionModel, ViewBindingHolder> listener);

    /**
     * add a [ViewBindingHolder] listener that will be called when the visibility's model view changes.
     *
     * @param listener will be called each time this model view visibility had changed
     */
    ContentImageOneInDiscussionModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentImageOneInDiscussionModel, ViewBindingHolder> listener);

    /**
     * add a [ViewBindingHolder] listener that will be called when this model's view has changed visibility.
     *
     * @param listener will be called each time when this model view had changed visibility
     */
    ContentImageOneInDiscussionModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentImageOneInDiscussionModel, ViewBindingHolder> listener);

    /**
     * Set an override for the span size for this model.
     *
     * @param callback           callback to override the span size.
     */
    ContentImageOneInDiscussionModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Keeps the list reference as given, without copying. Don't change its contents after the
     * model is added, because hashCode covers the list and the bind-time check would then fail. A
     * null list is handled by equals and hashCode.
     */
    ContentImageOneInDiscussionModelBuilder setPictures(List<PictureInfo> holders);

    /**
     * The callback receives an Integer. Only whether it is set counts for equality, so swapping
     * one non-null callback for another is not treated as a change.
     */
    ContentImageOneInDiscussionModelBuilder setOnItemClickListener(Function1<? super Integer, Unit> onItemClick);

    /**
     * Ids must be unique among the models of one controller and stable across rebuilds, so diffing
     * can match old and new models.
     */
    ContentImageOneInDiscussionModelBuilder id(long p0);

    /**
     * A string key that Epoxy hashes into the model's long id.
     */
    ContentImageOneInDiscussionModelBuilder id(@Nullable CharSequence p0);

    /**
     * Folds two numbers into a single id, for keys made of two parts.
     */
    ContentImageOneInDiscussionModelBuilder id(long p0, long p1);

    /**
     * Folds a string key and a number into one id, such as a section name plus an item id.
     */
    ContentImageOneInDiscussionModelBuilder id(@Nullable CharSequence p0, long p1);

    /**
     * Folds several string keys into one id.
     */
    ContentImageOneInDiscussionModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    /**
     * Folds any count of numbers into one id.
     */
    ContentImageOneInDiscussionModelBuilder id(@Nullable Number... p0);

    /**
     * Layout resource for the view of this model
     */
    ContentImageOneInDiscussionModelBuilder layout(
            @LayoutRes int p0);
}
