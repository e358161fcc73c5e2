/*
 * Builds the day cells of a sign-in cycle and tells which cell may be signed now. createList marks
 * the days up to signedDays as signed and at most one day as today. canSignIn is true only on
 * today's cell while it is unsigned. signedIn stays mutable, so a cell can be marked signed in
 * place without rebuilding the list.
 */
package app.lot.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到列表的一天：第几天、是否已签、是否今天
 */
public class SignInItem {
    private final int days;
    private boolean signedIn;
    private final boolean today;

    public SignInItem(int days, boolean signedIn, boolean today) {
        this.days = days;
        this.signedIn = signedIn;
        this.today = today;
    }

    /**
     * 一轮 totalDays 天，已签 signedDays 天；今天已签时今天是最后签的那天，否则是下一天
     */
    public static List<SignInItem> createList(int totalDays, int signedDays, boolean todaySigned) {
        // Example: with totalDays 7 and signedDays 3, todaySigned true makes day 3 today and false
        // makes day 4 today. If all 7 days are signed and today is not, today becomes 8 and no
        // cell is marked.
        int today = todaySigned ? signedDays : signedDays + 1;
        List<SignInItem> list = new ArrayList<>();
        for (int day = 1; day <= totalDays; day++) {
            list.add(new SignInItem(day, day <= signedDays, day == today));
        }
        return list;
    }

    public int getDays() {
        return days;
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
    }

    public boolean isToday() {
        return today;
    }

    /**
     * 只有今天且还没签的那天能签到
     */
    public boolean canSignIn() {
        return today && !signedIn;
    }
}
