/*
 * Declares the chainable setters for the one-picture content item. Each method returns the
 * builder, so pictures, onItemClickListener, id and the listener setters can be chained in one
 * expression. ContentImageOneModel_ implements it with its own type as the return, and the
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
public interface ContentImageOneModelBuilder {

    /**
     * Takes a list of strings, which the model stores as given and later compares by content.
     */
    ContentImageOneModelBuilder pictures(List<String> pictures);

    /**
     * A Kotlin-style function from Integer to Unit, so a lambda written in Kotlin can be passed
     * directly.
     */
    ContentImageOneModelBuilder onItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    ContentImageOneModelBuilder id(long id);

    ContentImageOneModelBuilder id(long id, long id2);

    ContentImageOneModelBuilder id(@Nullable CharSequence key);

    ContentImageOneModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The first key is required in position, and any number of further keys may follow it.
     */
    ContentImageOneModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    ContentImageOneModelBuilder id(@Nullable Number... keys);

    ContentImageOneModelBuilder layout(@LayoutRes int layoutRes);

    ContentImageOneModelBuilder onBind(
            OnModelBoundListener<ContentImageOneModel_, ViewBindingHolder> onModelBoundListener);

    ContentImageOneModelBuilder onUnbind(
            OnModelUnboundListener<ContentImageOneModel_, ViewBindingHolder> onModelUnboundListener);

    ContentImageOneModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentImageOneModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    ContentImageOneModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentImageOneModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    /**
     * A null callback is accepted here.
     */
    ContentImageOneModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
