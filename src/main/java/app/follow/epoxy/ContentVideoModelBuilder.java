/*
 * Declares the chainable calls that configure a ContentVideoModelModel, whose view holder type is
 * ContentVideoModel. They cover id overloads, lifecycle listeners, span size, two string callbacks
 * and the video info to display, and each one returns the builder so calls can be chained.
 */
package app.follow.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.discovery.follow.bean.PlayVideoInfo;
import com.valrora.easytoys.discovery.follow.epoxy_models.ContentVideoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * A builder interface for {@link ContentVideoModelModel}
 */
@EpoxyBuildScope
public interface ContentVideoModelBuilder {

    ContentVideoModelBuilder id(long id);

    ContentVideoModelBuilder id(long id1, long id2);

    ContentVideoModelBuilder id(@Nullable CharSequence id);

    ContentVideoModelBuilder id(@Nullable CharSequence id, long idSuffix);

    ContentVideoModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes);

    ContentVideoModelBuilder id(@Nullable Number... ids);

    /**
     * Listeners are typed on both the model and its ContentVideoModel holder, so callbacks need no
     * casts.
     */
    ContentVideoModelBuilder onBind(OnModelBoundListener<ContentVideoModelModel, ContentVideoModel> listener);

    ContentVideoModelBuilder onUnbind(OnModelUnboundListener<ContentVideoModelModel, ContentVideoModel> listener);

    ContentVideoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentVideoModelModel, ContentVideoModel> listener);

    ContentVideoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentVideoModelModel, ContentVideoModel> listener);

    /**
     * Nullable: the callback that receives two String values may be left unset.
     */
    ContentVideoModelBuilder setOnStringPairListener(@org.jetbrains.annotations.Nullable Function2<? super String, ? super String, Unit> onStringPairListener);

    ContentVideoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Also nullable: a callback that receives a single String value.
     */
    ContentVideoModelBuilder setOnStringListener(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onStringListener);

    /**
     * Marked non-null, unlike the two callbacks, so a PlayVideoInfo value must be passed.
     */
    ContentVideoModelBuilder setVideoInfo(@NonNull PlayVideoInfo videoInfo);

}
