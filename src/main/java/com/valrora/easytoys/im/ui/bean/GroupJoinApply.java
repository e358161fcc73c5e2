/*
 * Holds one join request with getters only, except for its state, which has a setter so a row can
 * be marked accepted or refused in place. getStatusId turns a state into the string resource of
 * its label.
 */
package com.valrora.easytoys.im.ui.bean;

import com.valrora.easytoys.R;
import java.util.ArrayList;
import java.util.List;

/**
 * A request to join a group: who asks ([userId], name, avatar, label pictures), for which group
 * ([crowdName]), with what message, and its state ([result], one of the STATUS_ constants).
 */
public class GroupJoinApply {
    private long userId;
    private String nickName;
    private String avatar;
    private List<String> tag;
    private String crowdName;
    private String verifyContent;
    /**
     * A request whose state is never set counts as waiting.
     */
    private int result = GroupJoinApplyInfoKt.STATUS_WAITING;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * A missing list yields a new empty list on each call, so items added to it are not kept.
     */
    public List<String> getTag() {
        return tag != null ? tag : new ArrayList<>();
    }

    public String getCrowdName() {
        return crowdName;
    }

    public String getVerifyContent() {
        return verifyContent;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public boolean isWaiting() {
        return result == GroupJoinApplyInfoKt.STATUS_WAITING;
    }

    /**
     * The text of a state.
     */
    public static int getStatusId(int state) {
        // Returns a string resource id, not text. The waiting state and any unknown value share
        // the waiting label.
        switch (state) {
            case GroupJoinApplyInfoKt.STATUS_ACCEPTED:
                return R.string.group_join_status_accepted;
            case GroupJoinApplyInfoKt.STATUS_REFUSED:
                return R.string.group_join_status_refused;
            case GroupJoinApplyInfoKt.STATUS_INVALID:
                return R.string.group_join_status_invalid;
            default:
                return R.string.group_join_status_waiting;
        }
    }

    @Override
    public String toString() {
        return "GroupJoinApply{userId=" + userId + ", crowdName=" + crowdName + ", result=" + result + "}";
    }
}
