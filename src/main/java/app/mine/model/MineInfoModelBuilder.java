package app.mine.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import d.b.c.f1;
import d.b.c.k1;
import d.b.c.l1;
import d.b.c.m1;
import d.b.c.z;

import java.util.List;

/**
 * Chainable setters for MineInfoModel; each returns the builder so calls can be strung together.
 * The listener methods are typed on MineInfoModel. Every value set here, apart from the listeners,
 * is one that MineInfoModel compares field by field in equals.
 */
@d.b.c.t_2
public interface MineInfoModelBuilder {
    MineInfoModelBuilder setAuditStatus(boolean auditStatus);

    MineInfoModelBuilder setAuditNicknameStatus(boolean auditNicknameStatus);

    MineInfoModelBuilder setNickname(@p.e.a.e_2 String nickname);

    MineInfoModelBuilder setIntroduction(@p.e.a.e_2 String introduction);

    MineInfoModelBuilder setAuditIntroductionStatus(boolean auditIntroductionStatus);

    MineInfoModelBuilder id(long id);

    MineInfoModelBuilder id(long id1, long id2);

    MineInfoModelBuilder id(@Nullable CharSequence key);

    MineInfoModelBuilder id(@Nullable CharSequence key, long id);

    MineInfoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    MineInfoModelBuilder id(@Nullable Number... ids);

    MineInfoModelBuilder setAvatar(@p.e.a.e_2 String avatar);

    MineInfoModelBuilder layout(@LayoutRes int layoutRes);

    MineInfoModelBuilder onBind(f1<MineInfoModel, ViewBindingHolder> listener);

    MineInfoModelBuilder onUnbind(k1<MineInfoModel, ViewBindingHolder> listener);

    MineInfoModelBuilder onVisibilityChanged(l1<MineInfoModel, ViewBindingHolder> listener);

    MineInfoModelBuilder onVisibilityStateChanged(m1<MineInfoModel, ViewBindingHolder> listener);

    MineInfoModelBuilder spanSizeOverride(@Nullable z.c_2 spanSizeOverride);

    MineInfoModelBuilder setPageStatus(int pageStatus);

    MineInfoModelBuilder setTags(@p.e.a.f_2 List<String> tags);
}
