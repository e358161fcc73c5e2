// Part of the backend stand-in: the original-price lottery activities (coolplay-trade original/detail, /recommend,
// /use_card, prize/getWinningInfos, the market feed's activity and winners cards) and the lot-card history page
// (h5/lotcard/history), and each activity's winners page (h5/original/winners). The activities are seed data
// (lottery-seed.json, times relative to the server's start); their
// sign-ups spend the lot cards that MineRoutes keeps (sign-in days and invitations). When an activity ends (its end
// time passes, or a test ends it through backend.Lottery) the draw picks its winners among the signed-up users, one
// lot card one chance, and the winners ticker lists them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class LotteryRoutes {

    /** ActivityProcess, ActivityDrawStatus, PrizeStatus and SignStatus values, as the app reads them. */
    private static final int NO_START = 0, STARTED = 1, END = 2;

    /** The routes of the server last started (tests end activities through it). */
    static LotteryRoutes current;

    private final BackendServer s;
    private final Map<Long, Activity> activities = new LinkedHashMap<>();
    private final List<Spend> spends = new ArrayList<>();
    private final List<Map<String, Object>> winnings = new ArrayList<>(); // newest first

    static final class Activity {
        JsonObject seed;
        long id, start, end;
        boolean drawn;
        final Map<Long, Long> cards = new LinkedHashMap<>(); // user -> cards used, in order of sign-up
        final Set<Long> winners = new LinkedHashSet<>();
    }

    private record Spend(long userId, long activityId, long cards, long time) { }

    private LotteryRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        LotteryRoutes l = new LotteryRoutes(s);
        current = l;
        long now = System.currentTimeMillis();
        JsonObject seed = BackendServer.seedFile("lottery-seed.json");
        if (seed.has("activities")) {
            for (JsonElement e : seed.getAsJsonArray("activities")) {
                Activity a = new Activity();
                a.seed = e.getAsJsonObject();
                a.id = a.seed.get("activityId").getAsLong();
                a.start = now + a.seed.get("startHours").getAsLong() * 3_600_000L;
                a.end = a.start + a.seed.get("hours").getAsLong() * 3_600_000L;
                l.activities.put(a.id, a);
            }
        }
        Map<String, BackendServer.Handler> r = s.routes;
        r.put("GET /coolplay-trade/original/detail", l::detail);
        r.put("GET /coolplay-trade/original/recommend", l::recommend);
        r.put("POST /coolplay-trade/original/use_card", l::useCard);
        r.put("GET /coolplay-trade/prize/getWinningInfos", q -> l.winnings());
        r.put("GET /h5/lotcard/history", l::historyPage);
        r.put("GET /h5/original/winners", l::winnersPage);
    }

    /** Ends an activity now, as its end time passing would, and holds its draw. */
    void end(long activityId) {
        synchronized (s) {
            Activity a = activities.get(activityId);
            a.end = Math.min(a.end, System.currentTimeMillis());
            a.start = Math.min(a.start, a.end);
            process(a);
        }
    }

    /** The activity's process now; an ended activity not yet drawn holds its draw first. */
    private int process(Activity a) {
        long now = System.currentTimeMillis();
        if (now < a.start) {
            return NO_START;
        }
        if (now < a.end) {
            return STARTED;
        }
        if (!a.drawn) {
            draw(a);
        }
        return END;
    }

    /** Picks the winners among the signed-up users, one chance for each card they used. */
    private void draw(Activity a) {
        a.drawn = true;
        Random random = new Random(a.id);
        Map<Long, Long> left = new LinkedHashMap<>(a.cards);
        for (int i = 0; i < a.seed.get("prizeNum").getAsInt() && !left.isEmpty(); i++) {
            long total = left.values().stream().mapToLong(Long::longValue).sum();
            long pick = (long) (random.nextDouble() * total);
            for (Map.Entry<Long, Long> e : left.entrySet()) {
                pick -= e.getValue();
                if (pick < 0) {
                    a.winners.add(e.getKey());
                    left.remove(e.getKey());
                    break;
                }
            }
        }
        for (long userId : a.winners) {
            BackendServer.User u = s.users.get(userId);
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("userName", u.nickName == null ? "" : u.nickName);
            w.put("avatar", u.avatar == null ? "" : u.avatar);
            w.put("productName", a.seed.get("productName").getAsString());
            w.put("spreadPrice", yuan(spread(a)));
            winnings.add(0, w);
        }
    }

    private static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    private static long spread(Activity a) {
        return a.seed.get("originalPrice").getAsLong() - a.seed.get("price").getAsLong();
    }

    private List<Map<String, Object>> winnings() {
        activities.values().forEach(this::process);
        return winnings;
    }

    private BackendServer.User userOrNull(BackendServer.Req r) {
        try {
            return s.me(r);
        } catch (BackendServer.ApiException e) {
            return null; // guests browse
        }
    }

    private Activity activity(long id) throws BackendServer.ApiException {
        Activity a = activities.get(id);
        if (a == null) {
            throw BackendServer.ApiException.error(400, "活动不存在");
        }
        return a;
    }

    private Object detail(BackendServer.Req r) throws BackendServer.ApiException {
        Activity a = activity(Long.parseLong(BackendServer.param(r, "activityId")));
        BackendServer.User u = userOrNull(r);
        JsonObject m = base(a);
        m.addProperty("id", a.id);
        m.addProperty("productId", a.seed.get("productId").getAsLong());
        m.addProperty("activityStartTime", a.start);
        m.addProperty("activityDrawStatus", a.drawn ? 1 : 0);
        m.addProperty("cardMaxCount", a.seed.get("cardMaxCount").getAsLong());
        long used = u == null ? 0 : a.cards.getOrDefault(u.userId, 0L);
        m.addProperty("cardUsedCount", used);
        m.addProperty("cardUnusedCount", u == null ? 0 : MineRoutes.current.totalLotCards(u));
        m.addProperty("prizeStatus", u != null && a.winners.contains(u.userId) ? 1 : 0);
        MineRoutes.LotCards c = u == null ? null : MineRoutes.current.lotCards(u.userId);
        boolean signed = c != null && java.time.LocalDate.now().equals(c.lastSignIn);
        m.addProperty("signStatus", signed ? 1 : 0);
        m.addProperty("textBehindSignInCraw", "已连续签到" + (c == null ? 0 : c.signInNum) + "天，每天签到得1张抽签卡");
        m.addProperty("textBehindInvitationHistory", "好友填写你的邀请码，你得1张抽签卡");
        return m;
    }

    /** The fields the detail, the recommendation and the feed share. */
    private JsonObject base(Activity a) {
        JsonObject m = new JsonObject();
        m.addProperty("activityId", a.id);
        for (String k : List.of("activityName", "activityPic", "activityDescription", "price", "originalPrice",
                "activityShowProductNum")) {
            m.add(k, a.seed.get(k));
        }
        m.addProperty("spreadPrice", spread(a));
        m.addProperty("activityEndTime", a.end);
        m.addProperty("activityProcess", process(a));
        return m;
    }

    /** Another activity to join: a running one the user has not joined yet, else one about to start. */
    private Object recommend(BackendServer.Req r) {
        BackendServer.User u = userOrNull(r);
        Activity next = null;
        for (Activity a : activities.values()) {
            int p = process(a);
            if (p == STARTED && (u == null || !a.cards.containsKey(u.userId))) {
                return base(a);
            }
            if (p == NO_START && next == null) {
                next = a;
            }
        }
        return next == null ? null : base(next);
    }

    private Object useCard(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        JsonObject body = BackendServer.json(r);
        Activity a = activity(body.has("activityId") ? body.get("activityId").getAsLong() : 0);
        long num = body.has("cardNum") ? body.get("cardNum").getAsLong() : 1;
        int p = process(a);
        if (p == NO_START) {
            throw BackendServer.ApiException.error(5004, "活动还没开始");
        }
        if (p == END) {
            throw BackendServer.ApiException.error(5005, "活动已结束");
        }
        long unused = MineRoutes.current.totalLotCards(u);
        if (num <= 0 || unused < num) {
            throw BackendServer.ApiException.error(5006, "还没有抽签卡");
        }
        long max = a.seed.get("cardMaxCount").getAsLong();
        long used = a.cards.getOrDefault(u.userId, 0L);
        if (used + num > max) {
            throw BackendServer.ApiException.error(5007, "每个活动最多使用" + max + "张抽签卡");
        }
        MineRoutes.current.lotCards(u.userId).usedCards += num;
        a.cards.put(u.userId, used + num);
        spends.add(new Spend(u.userId, a.id, num, System.currentTimeMillis()));
        return Map.of("cardUsedCount", used + num, "cardUnusedCount", unused - num, "cardMaxCount", max);
    }

    /** The market feed's lottery card, first on its first page: the activities with the latest winners (alone if none is on). */
    List<JsonObject> feedItems() {
        List<JsonObject> items = new ArrayList<>();
        JsonArray list = new JsonArray();
        for (Activity a : activities.values()) {
            JsonObject p = base(a);
            p.add("pictureUrl", a.seed.get("activityPic"));
            // the card shows its prices as they come, in yuan
            p.addProperty("price", yuan(a.seed.get("price").getAsLong()));
            p.addProperty("originalPrice", yuan(a.seed.get("originalPrice").getAsLong()));
            p.addProperty("spreadPrice", yuan(spread(a)));
            list.add(p);
        }
        if (!list.isEmpty()) {
            JsonObject purchase = new JsonObject();
            purchase.addProperty("activityId", list.get(0).getAsJsonObject().get("activityId").getAsLong());
            purchase.addProperty("name", "原价抽");
            purchase.addProperty("pictureUrl", "");
            purchase.add("productList", list);
            JsonObject item = new JsonObject();
            item.addProperty("productItemType", 1); // ProductItemType.ORIGINAL_PURCHASE
            item.add("originalPurchase", purchase);
            // the card's marquee shows the latest winners
            item.add("winningInfoList", s.gson.toJsonTree(winnings()));
            items.add(item);
        } else if (!winnings().isEmpty()) {
            JsonObject item = new JsonObject();
            item.addProperty("productItemType", 2); // ProductItemType.WINNING_INFO
            item.add("winningInfoList", s.gson.toJsonTree(winnings));
            items.add(item);
        }
        return items;
    }

    /**
     * The user's lot-card history as a plain page: cards held, this round's sign-in days, the cards spent. The app's web
     * view sends no user-token header, so the page's address carries the token.
     */
    private Object historyPage(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.usersByToken.get(r.query.get("token"));
        u = u != null ? u : s.me(r);
        MineRoutes.LotCards c = MineRoutes.current.lotCards(u.userId);
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>抽签卡记录</title>"
            + "</head><body><h1>抽签卡记录</h1>");
        h.append("<p>当前抽签卡：").append(MineRoutes.current.totalLotCards(u)).append("张</p><h2>签到</h2><ul>");
        for (int i = c.signInNum - 1; i >= 0 && c.lastSignIn != null; i--) {
            h.append("<li>").append(c.lastSignIn.minusDays(i)).append(" 签到 +1</li>");
        }
        h.append("</ul><h2>使用</h2><ul>");
        for (Spend sp : spends) {
            if (sp.userId() == u.userId) {
                h.append("<li>").append(java.time.Instant.ofEpochMilli(sp.time()).atZone(java.time.ZoneId.systemDefault())
                        .toLocalDate()).append(' ').append(activities.get(sp.activityId()).seed.get("activityName").getAsString())
                    .append(" -").append(sp.cards()).append("</li>");
            }
        }
        return new BackendServer.Page(h.append("</ul></body></html>").toString());
    }

    /** One activity's winners as a plain page (none until its draw is held). */
    private Object winnersPage(BackendServer.Req r) throws BackendServer.ApiException {
        Activity a = activity(Long.parseLong(BackendServer.param(r, "activityId")));
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>中奖名单</title>"
            + "</head><body><h1>").append(a.seed.get("activityName").getAsString()).append("</h1><ul>");
        synchronized (s) {
            process(a);
            for (long userId : a.winners) {
                BackendServer.User u = s.users.get(userId);
                h.append("<li>").append(u.nickName == null ? "" : u.nickName).append("</li>");
            }
        }
        return new BackendServer.Page(h.append("</ul></body></html>").toString());
    }
}
