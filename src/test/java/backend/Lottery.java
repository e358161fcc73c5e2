package backend;

/** Tests' hand on the lottery stand-in: ends an activity now, as its end time passing would, and holds its draw. */
public final class Lottery {
    private Lottery() {
    }

    public static void end(long activityId) {
        LotteryRoutes.current.end(activityId);
    }
}
