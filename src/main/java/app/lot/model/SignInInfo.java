/*
 * Holds the sign-in state for the lot card page: total cards, days signed, days in the cycle,
 * today's flag, two tip texts and the invite code. signInNum is the one field with a setter, so it
 * is the only value callers can change once the object is filled.
 */
package app.lot.model;

/**
 * 签到信息：抽签卡总数、本轮已签到天数 / 总天数、今天是否已签到、签到和邀请的说明、我的邀请码
 */
public class SignInInfo {
    private long totalLotCardNumber;
    private long signInNum;
    private int drawDayNum;
    private boolean signIn;
    private String signInGetCardTip;
    private String myInviteCodeTip;
    private String inviteCode;

    public long getTotalLotCardNumber() {
        return totalLotCardNumber;
    }

    public long getSignInNum() {
        return signInNum;
    }

    public void setSignInNum(long signInNum) {
        this.signInNum = signInNum;
    }

    public int getDrawDayNum() {
        return drawDayNum;
    }

    /**
     * Named getSignIn rather than isSignIn, so Kotlin callers read it as the property signIn.
     */
    public boolean getSignIn() {
        return signIn;
    }

    public String getSignInGetCardTip() {
        return signInGetCardTip;
    }

    public String getMyInviteCodeTip() {
        return myInviteCodeTip;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
