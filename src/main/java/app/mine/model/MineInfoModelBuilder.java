/*
 * Chainable builder contract that MineInfoModel implements: one method per value it stores, plus
 * Epoxy's id, layout, listener and span-size methods, each returning the builder so calls can be
 * chained. The EpoxyBuildScope annotation marks it as a Kotlin DSL scope, which keeps nested
 * builder lambdas from reaching an outer builder by accident.
 */
package app.mine.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

@com.airbnb.epoxy.EpoxyBuildScope
public interface MineInfoModelBuilder {
    MineInfoModelBuilder setAuditStatus(boolean auditStatus);

    MineInfoModelBuilder setAuditNicknameStatus(boolean auditNicknameStatus);

    MineInfoModelBuilder setNickname(@org.jetbrains.annotations.NotNull String nickname);

    MineInfoModelBuilder setIntroduction(@org.jetbrains.annotations.NotNull String introduction);

    MineInfoModelBuilder setAuditIntroductionStatus(boolean auditIntroductionStatus);

    /**
     * The id overloads pass straight to the superclass id in MineInfoModel; the id keys the model
     * in Epoxy's diffing.
     */
    MineInfoModelBuilder id(long id);

    MineInfoModelBuilder id(long id1, long id2);

    MineInfoModelBuilder id(@Nullable CharSequence key);

    MineInfoModelBuilder id(@Nullable CharSequence key, long id);

    MineInfoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    MineInfoModelBuilder id(@Nullable Number... ids);

    MineInfoModelBuilder setAvatar(@org.jetbrains.annotations.NotNull String avatar);

    MineInfoModelBuilder layout(@LayoutRes int layoutRes);

    MineInfoModelBuilder onBind(OnModelBoundListener<MineInfoModel, ViewBindingHolder> listener);

    MineInfoModelBuilder onUnbind(OnModelUnboundListener<MineInfoModel, ViewBindingHolder> listener);

    MineInfoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MineInfoModel, ViewBindingHolder> listener);

    MineInfoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MineInfoModel, ViewBindingHolder> listener);

    MineInfoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * MineInfoModel stores this int through setBasePageStatus and reads it back with
     * getPageStatus.
     */
    MineInfoModelBuilder setPageStatus(int pageStatus);

    MineInfoModelBuilder setTags(@org.jetbrains.annotations.Nullable List<String> tags);
}
