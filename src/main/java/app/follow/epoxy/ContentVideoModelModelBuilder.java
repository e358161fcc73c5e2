/*
 * Declares the chainable setters an Epoxy controller uses to fill a ContentVideoModelModel row.
 * Its bound view is a ContentVideoModel, so every lifecycle listener here receives that view
 * rather than a holder. The row carries one non-null PlayVideoInfo and two nullable callbacks:
 * setListener takes two Strings and setOnPlayListener takes one. The remaining methods are Epoxy's
 * id, layout, visibility, span and reset settings, each returning the builder for chaining.
 */
package app.follow.epoxy;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.discovery.follow.bean.PlayVideoInfo;
import com.valrora.easytoys.discovery.follow.epoxy_models.ContentVideoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.BitSet;
import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Chainable setters of ContentVideoModelModel (the interface Epoxy's processor writes beside a model).
 */
@EpoxyBuildScope
public interface ContentVideoModelModelBuilder {
    /**
     * The only value declared non-null; build the row once a PlayVideoInfo is at hand.
     */
    ContentVideoModelModelBuilder playVideoInfo(@NonNull PlayVideoInfo playVideoInfo);

    ContentVideoModelModelBuilder reset();

    ContentVideoModelModelBuilder show();

    ContentVideoModelModelBuilder show(boolean show);

    ContentVideoModelModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContentVideoModelModelBuilder hide();

    ContentVideoModelModelBuilder id(long id);

    ContentVideoModelModelBuilder id(long id, long id2);

    /**
     * Epoxy folds each id overload's arguments into one long id, which must be unique among the
     * models built in one pass.
     */
    ContentVideoModelModelBuilder id(@Nullable CharSequence key);

    ContentVideoModelModelBuilder id(@Nullable CharSequence key, long id2);

    ContentVideoModelModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ContentVideoModelModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the default layout; the view it inflates must still be a ContentVideoModel, the
     * type the listeners are written against.
     */
    ContentVideoModelModelBuilder layout(@LayoutRes int arg0);

    /**
     * Unlike the other setters these two keep the set prefix, and null means no callback.
     */
    ContentVideoModelModelBuilder setListener(@org.jetbrains.annotations.Nullable Function2<? super String, ? super String, Unit> listener);

    /**
     * Listeners get the model and the bound ContentVideoModel view at bind, unbind and visibility
     * changes.
     */
    ContentVideoModelModelBuilder onBind(OnModelBoundListener<ContentVideoModelModel, ContentVideoModel> listener);

    ContentVideoModelModelBuilder setOnPlayListener(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onPlayListener);

    ContentVideoModelModelBuilder onUnbind(OnModelUnboundListener<ContentVideoModelModel, ContentVideoModel> listener);

    ContentVideoModelModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentVideoModelModel, ContentVideoModel> listener);

    ContentVideoModelModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentVideoModelModel, ContentVideoModel> listener);
}
