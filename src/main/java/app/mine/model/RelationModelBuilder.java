package app.mine.model;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import d.b.c.f1;
import d.b.c.k1;
import d.b.c.l1;
import d.b.c.m1;
import d.b.c.z;

/**
 * Chainable setters for a RelationModel, each returning the builder. fansNum, followNum and
 * likesNum take long counts.
 */
@d.b.c.t_2
public interface RelationModelBuilder {

    RelationModelBuilder id(@androidx.annotation.Nullable Number... ids);

    RelationModelBuilder id(long id);

    RelationModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    RelationModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    RelationModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    RelationModelBuilder id(long id1, long id2);

    /**
     * The model reads this value back through getFansNum().
     */
    RelationModelBuilder fansNum(long fansNum);

    RelationModelBuilder followNum(long followNum);

    RelationModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    RelationModelBuilder spanSizeOverride(@androidx.annotation.Nullable z.c_2 spanSizeOverride);

    RelationModelBuilder onVisibilityStateChanged(m1<RelationModel, ViewBindingHolder> listener);

    RelationModelBuilder onVisibilityChanged(l1<RelationModel, ViewBindingHolder> listener);

    RelationModelBuilder onBind(f1<RelationModel, ViewBindingHolder> listener);

    RelationModelBuilder onUnbind(k1<RelationModel, ViewBindingHolder> listener);

    RelationModelBuilder likesNum(long likesNum);
}
