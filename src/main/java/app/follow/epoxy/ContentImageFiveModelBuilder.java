/*
 * Chainable builder view of the picture-list row model. Every method returns the builder so calls
 * can be chained, and ContentImageFiveModel implements each one by storing or delegating and then
 * returning itself. The EpoxyBuildScope marker scopes these calls when the builder is used from
 * Kotlin DSL blocks.
 */
package app.follow.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

@EpoxyBuildScope
public interface ContentImageFiveModelBuilder {
    /**
     * The id overloads give the row a stable identity for diffing. Several keys or numbers are
     * combined into a single id.
     */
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

    /**
     * The callback receives an Integer. In ContentImageFiveModel it counts only by being null or
     * not when models are compared.
     */
    ContentImageFiveModelBuilder onItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    ContentImageFiveModelBuilder pictures(List<String> pictures);
}
