package app.follow.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import d.b.c.EpoxyBuildScope;
import d.b.c.EpoxyModel;
import d.b.c.OnModelBoundListener;
import d.b.c.OnModelUnboundListener;
import d.b.c.OnModelVisibilityChangedListener;
import d.b.c.OnModelVisibilityStateChangedListener;

import j.c3.v.Function1;
import j.Unit;

import java.util.List;

/**
 * Chainable builder for ContentImageFiveModel. Every setter returns the builder, so calls can be
 * strung together inside an Epoxy build scope. Listener types are tied to ContentImageFiveModel
 * and ViewBindingHolder.
 */
@EpoxyBuildScope
public interface ContentImageFiveModelBuilder {
    ContentImageFiveModelBuilder id(long id);

    ContentImageFiveModelBuilder id(long id, long id2);

    ContentImageFiveModelBuilder id(@Nullable CharSequence key);

    ContentImageFiveModelBuilder id(@Nullable CharSequence key, long id2);

    ContentImageFiveModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ContentImageFiveModelBuilder id(@Nullable Number... ids);

    ContentImageFiveModelBuilder layout(@LayoutRes int layoutRes);

    ContentImageFiveModelBuilder onBind(OnModelBoundListener<ContentImageFiveModel, ViewBindingHolder> listener);

    ContentImageFiveModelBuilder onUnbind(OnModelUnboundListener<ContentImageFiveModel, ViewBindingHolder> listener);

    ContentImageFiveModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentImageFiveModel, ViewBindingHolder> listener);

    ContentImageFiveModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentImageFiveModel, ViewBindingHolder> listener);

    ContentImageFiveModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContentImageFiveModelBuilder setOnItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    ContentImageFiveModelBuilder setPictures(List<String> pictures);
}
