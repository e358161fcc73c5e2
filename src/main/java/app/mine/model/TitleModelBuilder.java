package app.mine.model;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import d.b.c.f1;
import d.b.c.k1;
import d.b.c.l1;
import d.b.c.m1;
import d.b.c.z;

/**
 * Chainable setters for a TitleModel, each returning the builder so calls can be strung together.
 * Only ids, layout, span size and listeners can be set; there are no data fields.
 */
@d.b.c.t_2
public interface TitleModelBuilder {

    TitleModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TitleModelBuilder id(long id);

    TitleModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TitleModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TitleModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TitleModelBuilder id(long id1, long id2);

    TitleModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    TitleModelBuilder spanSizeOverride(@androidx.annotation.Nullable z.c_2 spanSizeOverride);

    TitleModelBuilder onVisibilityStateChanged(m1<TitleModel, ViewBindingHolder> listener);

    TitleModelBuilder onVisibilityChanged(l1<TitleModel, ViewBindingHolder> listener);

    TitleModelBuilder onBind(f1<TitleModel, ViewBindingHolder> listener);

    TitleModelBuilder onUnbind(k1<TitleModel, ViewBindingHolder> listener);
}
