package app.mine.model;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import d.b.c.f1;
import d.b.c.k1;
import d.b.c.l1;
import d.b.c.m1;
import d.b.c.z;

/**
 * Chainable setters, each returning the builder so calls can be strung together. The listener
 * callbacks are typed to MineTitleModel.
 */
@d.b.c.t_2
public interface ItemModelBuilder {

    ItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ItemModelBuilder id(long id);

    ItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ItemModelBuilder id(long id1, long id2);

    ItemModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    ItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable z.c_2 spanSizeOverride);

    /**
     * isEnabled takes a boolean, while showRedPoint takes an int.
     */
    ItemModelBuilder isEnabled(boolean isEnabled);

    ItemModelBuilder onBind(f1<MineTitleModel, ViewBindingHolder> listener);

    ItemModelBuilder onUnbind(k1<MineTitleModel, ViewBindingHolder> listener);

    ItemModelBuilder onVisibilityChanged(l1<MineTitleModel, ViewBindingHolder> listener);

    ItemModelBuilder onVisibilityStateChanged(m1<MineTitleModel, ViewBindingHolder> listener);

    ItemModelBuilder showRedPoint(int showRedPoint);
}
