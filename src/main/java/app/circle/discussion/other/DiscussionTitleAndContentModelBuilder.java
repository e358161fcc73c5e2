/*
 * Chainable setter contract for the title-and-content model: DiscussionTitleAndContentModel
 * implements each method by returning itself, so callers can set title, content, max lines, click
 * functions, id and layout in one expression. Title, content, max lines and the long-click
 * function take part in the model's equality, while the click and lifecycle listeners only count
 * by whether they are set.
 */
package app.circle.discussion.other;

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


/**
 * EpoxyBuildScope is Epoxy's DSL marker, limiting which builder receivers are reachable without
 * qualification in nested Kotlin build blocks.
 */
@EpoxyBuildScope
public interface DiscussionTitleAndContentModelBuilder {

    public abstract DiscussionTitleAndContentModelBuilder setOnItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    public abstract DiscussionTitleAndContentModelBuilder setContent(@org.jetbrains.annotations.Nullable String content);

    /**
     * The implementation stores this function in the base field clickListener and compares it with
     * equals, so a new function object on each build makes the models differ.
     */
    public abstract DiscussionTitleAndContentModelBuilder setOnItemLongClickListener(Function1<? super Integer, Unit> onItemLongClickListener);

    public abstract DiscussionTitleAndContentModelBuilder setTitle(@org.jetbrains.annotations.Nullable String title);

    /**
     * Each id overload identifies the row for Epoxy's diffing; one of them is set before the model
     * is added.
     */
    public abstract DiscussionTitleAndContentModelBuilder id(long id);

    public abstract DiscussionTitleAndContentModelBuilder id(long id, long id2);

    public abstract DiscussionTitleAndContentModelBuilder id(@Nullable CharSequence key);

    public abstract DiscussionTitleAndContentModelBuilder id(@Nullable CharSequence key, long id2);

    public abstract DiscussionTitleAndContentModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    public abstract DiscussionTitleAndContentModelBuilder id(@Nullable Number... ids);

    public abstract DiscussionTitleAndContentModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The lifecycle and visibility callbacks are typed on DiscussionTitleAndContentModel, so they
     * receive the concrete model and its ViewBindingHolder.
     */
    public abstract DiscussionTitleAndContentModelBuilder onBind(OnModelBoundListener<DiscussionTitleAndContentModel, ViewBindingHolder> listener);

    public abstract DiscussionTitleAndContentModelBuilder onUnbind(OnModelUnboundListener<DiscussionTitleAndContentModel, ViewBindingHolder> listener);

    public abstract DiscussionTitleAndContentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DiscussionTitleAndContentModel, ViewBindingHolder> listener);

    public abstract DiscussionTitleAndContentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscussionTitleAndContentModel, ViewBindingHolder> listener);

    public abstract DiscussionTitleAndContentModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The implementation stores the value through the base setMaxLines2, and reset returns it to
     * 0.
     */
    public abstract DiscussionTitleAndContentModelBuilder setMaxLines(int maxLines);

}
