package com.valrora.easytoys.escort.bean;

import java.io.Serializable;

/**
 * One member of the escort team; convoyRole as {@link EscortRoleEnum} (1 captain, 2 vice captain, 3 member).
 */
public class EscortMemberItem implements Serializable {
    private long uid;
    private String nickName = "";
    private String avatar = "";
    private int convoyRole;
    /** Relation of the current user to this member, as FollowStatusView shows it. */
    private int relation;

    public long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public int getConvoyRole() {
        return convoyRole;
    }

    public int getRelation() {
        return relation;
    }

    public boolean isCaptain() {
        return convoyRole == 1;
    }

    public boolean isViceCaptain() {
        return convoyRole == 2;
    }

    public boolean isNormalMember() {
        return convoyRole == 3;
    }
}
