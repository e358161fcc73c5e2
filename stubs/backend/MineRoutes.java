// Part of the backend stand-in: the Mine area (coolplay-user user/relation/*, user/attribute/num/get, the relation
// added to another user's user/attribute/info/get, the profile
// updates user/account/info/*, the recommended products of the Mine tab, and the account
// cancellation / consent withdrawal of the settings screens). Follows and blocks are kept in memory, per user; a
// follow changes both users' counts, a block ends the follows both ways. Recommended products are the market's
// products on sale (read-only seed data, market-seed.json).
// Relation codes (RelationCode.relation) seen from the current user, as FollowStatusView reads them: 0 none,
// 1 following, 2 following each other, 3 they follow me (follow back); 4 blocked.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MineRoutes {

    private static final int NONE = 0, FOLLOWING = 1, MUTUAL = 2, FOLLOWED_BY = 3, BLOCKED = 4;

    private final BackendServer s;
    private final Map<Long, Set<Long>> follows = new LinkedHashMap<>(); // user -> users followed, oldest first
    private final Map<Long, Set<Long>> blocks = new LinkedHashMap<>(); // user -> users blocked, oldest first
    private final List<JsonObject> products = new ArrayList<>();
    private final Map<Long, Map<Long, JsonObject>> addresses = new LinkedHashMap<>(); // user -> address id -> address
    private long nextAddressId = 1;
    private final Map<String, String> withdrawn = new LinkedHashMap<>(); // device id -> policy:version withdrawn
    private final JsonArray districts;
    private final Map<Long, LotCards> lotCards = new LinkedHashMap<>();
    static MineRoutes current; // the lottery routes spend its lot cards

    private MineRoutes(BackendServer s) {
        this.s = s;
        JsonObject market = load("market-seed.json");
        Map<Long, Integer> merchantTypes = new LinkedHashMap<>();
        if (market.has("merchants")) {
            market.getAsJsonArray("merchants").forEach(e -> merchantTypes.put(
                e.getAsJsonObject().get("merchantId").getAsLong(), e.getAsJsonObject().get("merchantType").getAsInt()));
        }
        if (market.has("products")) {
            market.getAsJsonArray("products").forEach(e -> {
                JsonObject p = e.getAsJsonObject().deepCopy();
                Integer type = p.has("merchantId") ? merchantTypes.get(p.get("merchantId").getAsLong()) : null;
                p.addProperty("merchantType", type != null ? type : 0);
                products.add(p);
            });
        }
        JsonObject d = load("../../src/main/assets/user_basic_data_districts.json");
        districts = d.has("data") ? d.getAsJsonArray("data") : new JsonArray();
    }

    static void register(BackendServer s) {
        MineRoutes m = new MineRoutes(s);
        current = m;
        Map<String, BackendServer.Handler> r = s.routes;
        r.put("GET /coolplay-user/user/attribute/num/get", m::relationNum);
        BackendServer.Handler info = r.get("GET /coolplay-user/user/attribute/info/get");
        r.put("GET /coolplay-user/user/attribute/info/get", q -> m.withRelation(q, info.handle(q)));
        r.put("GET /coolplay-user/user/relation/follow", q -> m.follow(q, true));
        r.put("GET /coolplay-user/user/relation/unfollow", q -> m.follow(q, false));
        r.put("GET /coolplay-user/user/relation/block", q -> m.block(q, true));
        r.put("GET /coolplay-user/user/relation/unblock", q -> m.block(q, false));
        r.put("GET /coolplay-user/user/relation/followList", q -> m.userList(q, false));
        r.put("GET /coolplay-user/user/relation/fansList", q -> m.userList(q, true));
        r.put("GET /coolplay-user/user/relation/blockList", m::blockList);
        r.put("POST /coolplay-user/user/account/info/nick/update", m::updateNickname);
        r.put("POST /coolplay-user/user/account/info/introduction/update", m::updateIntroduction);
        r.put("POST /coolplay-user/user/account/info/birth/update", m::updateBirth);
        r.put("POST /coolplay-user/user/account/info/city/update", m::updateCity);
        r.put("POST /coolplay-user/user/account/info/gender/update", m::updateGender);
        r.put("POST /coolplay-user/user/account/info/avatar/update", q -> {
            BackendServer.User u = s.me(q);
            u.avatar = s.store(q, true);
            return Map.of("url", u.avatar);
        });
        r.put("GET /coolplay-trade/product/getRecommendProduct", m::recommendProducts);
        r.put("POST /coolplay-user/user/address/add", q -> m.saveAddress(q, false));
        r.put("POST /coolplay-user/user/address/update", q -> m.saveAddress(q, true));
        r.put("DELETE /coolplay-user/user/address/delete", m::deleteAddress);
        r.put("GET /coolplay-user/user/address/get", q -> m.address(s.me(q), q));
        r.put("GET /coolplay-user/user/address/list", q -> m.addresses(s.me(q), q));
        r.put("GET /coolplay-user/user/address/list_page", m::addressPage);
        r.put("POST /coolplay-others/withdraw_privacy", m::withdrawPrivacy);
        r.put("POST /coolplay-others/cancellation", m::cancelAccount);
        r.put("GET /coolplay-user/user/sign/getSignInInfo", m::signInInfo);
        r.put("POST /coolplay-user/user/sign/action", m::signIn);
        r.put("GET /coolplay-user/invitation/bind_history", q -> m.bindHistory(s.me(q)));
    }

    private static JsonObject load(String name) {
        try {
            for (String p : List.of("stubs/backend/" + name, "../stubs/backend/" + name)) {
                if (Files.isRegularFile(Path.of(p))) {
                    return JsonParser.parseString(Files.readString(Path.of(p))).getAsJsonObject();
                }
            }
            InputStream in = MineRoutes.class.getResourceAsStream(name);
            if (in == null) {
                return new JsonObject();
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- relations ----

    private Set<Long> following(long userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private Set<Long> blocked(long userId) {
        return blocks.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private List<Long> fans(long userId) {
        List<Long> ids = new ArrayList<>();
        follows.forEach((fan, set) -> {
            if (set.contains(userId)) {
                ids.add(fan);
            }
        });
        return ids;
    }

    /** How [self] stands to [other]; a guest (null) has no relation to anyone (also the relationStatus of the discussions' authors). */
    int relation(BackendServer.User self, long other) {
        if (self == null) {
            return NONE;
        }
        if (blocked(self.userId).contains(other)) {
            return BLOCKED;
        }
        if (!following(self.userId).contains(other)) {
            return following(other).contains(self.userId) ? FOLLOWED_BY : NONE;
        }
        return following(other).contains(self.userId) ? MUTUAL : FOLLOWING;
    }

    private BackendServer.User target(BackendServer.Req r) throws BackendServer.ApiException {
        String id = BackendServer.param(r, "operateUserId");
        BackendServer.User u = s.users.get(Long.parseLong(id.trim()));
        if (u == null) {
            throw BackendServer.ApiException.error(404, "用户不存在");
        }
        return u;
    }

    /** The signed-in user, or null for a guest (no or stale token). */
    private BackendServer.User viewer(BackendServer.Req r) {
        try {
            return s.me(r);
        } catch (BackendServer.ApiException e) {
            return null;
        }
    }

    /** A user's info as another user sees it also tells their relation (the own info has none). */
    @SuppressWarnings("unchecked")
    private Object withRelation(BackendServer.Req r, Object info) {
        String id = r.query.get("coolUserId");
        if (!(info instanceof Map) || id == null || id.isBlank()) {
            return info;
        }
        Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) info);
        m.put("relation", relation(viewer(r), Long.parseLong(id.trim())));
        return m;
    }

    private Object relationNum(BackendServer.Req r) throws BackendServer.ApiException {
        long userId = Long.parseLong(BackendServer.param(r, "userId").trim());
        if (!s.users.containsKey(userId)) {
            throw BackendServer.ApiException.error(404, "用户不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("zanSize", 0L); // likes are kept by the content routes, which give no per-author total
        m.put("followSize", (long) following(userId).size());
        m.put("fansSize", (long) fans(userId).size());
        return m;
    }

    private Object follow(BackendServer.Req r, boolean follow) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        BackendServer.User other = target(r);
        if (other.userId == me.userId) {
            throw BackendServer.ApiException.error(400, "不能关注自己");
        }
        if (follow) {
            if (blocked(me.userId).contains(other.userId) || blocked(other.userId).contains(me.userId)) {
                throw BackendServer.ApiException.error(400, "已拉黑，无法关注");
            }
            following(me.userId).add(other.userId);
        } else {
            following(me.userId).remove(other.userId);
        }
        return Map.of("relation", relation(me, other.userId));
    }

    private Object block(BackendServer.Req r, boolean block) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        BackendServer.User other = target(r);
        if (other.userId == me.userId) {
            throw BackendServer.ApiException.error(400, "不能拉黑自己");
        }
        if (block) {
            blocked(me.userId).add(other.userId);
            following(me.userId).remove(other.userId);
            following(other.userId).remove(me.userId);
        } else {
            blocked(me.userId).remove(other.userId);
        }
        return Map.of("relation", relation(me, other.userId));
    }

    private static int intParam(BackendServer.Req r, String name, int dflt) {
        String v = r.query.get(name);
        return v == null || v.isBlank() ? dflt : Integer.parseInt(v.trim());
    }

    /** One page (offset, size) of the users [userId] follows, or of their fans; newest relation last. */
    private Object userList(BackendServer.Req r, boolean fans) throws BackendServer.ApiException {
        long userId = Long.parseLong(BackendServer.param(r, "userId").trim());
        int offset = Math.max(0, intParam(r, "offset", 0)), size = Math.max(1, intParam(r, "size", 20));
        BackendServer.User viewer = viewer(r);
        List<Long> ids = fans ? fans(userId) : new ArrayList<>(following(userId));
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = offset; i < ids.size() && i < offset + size; i++) {
            BackendServer.User u = s.users.get(ids.get(i));
            if (u == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.userId);
            m.put("nickName", u.nickName);
            m.put("avatar", u.avatar);
            m.put("introduction", u.introduction);
            m.put("tag", List.of());
            m.put("fansSize", (long) fans(u.userId).size());
            m.put("relation", relation(viewer, u.userId));
            records.add(m);
        }
        return Map.of("records", records);
    }

    private Object blockList(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        int offset = Math.max(0, intParam(r, "offset", 0)), size = Math.max(1, intParam(r, "size", 20));
        List<Long> ids = new ArrayList<>(blocked(me.userId));
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = offset; i < ids.size() && i < offset + size; i++) {
            BackendServer.User u = s.users.get(ids.get(i));
            if (u != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", u.userId);
                m.put("nickName", u.nickName);
                m.put("avatar", u.avatar);
                records.add(m);
            }
        }
        return Map.of("records", records);
    }

    // ---- profile ----

    private Object updateNickname(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        String name = r.query.getOrDefault("nickName", "").trim();
        if (name.isEmpty()) {
            throw BackendServer.ApiException.error(400, "昵称不能为空");
        }
        if (name.length() > 12) {
            throw BackendServer.ApiException.error(400, "昵称最多 12 个字");
        }
        u.nickName = name;
        return Map.of("toast", "修改成功");
    }

    private Object updateIntroduction(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        String text = r.query.getOrDefault("introduction", "").trim();
        if (text.length() > 100) {
            throw BackendServer.ApiException.error(400, "简介最多 100 个字");
        }
        u.introduction = text;
        return Map.of("toast", "修改成功");
    }

    private Object updateBirth(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        String birth = BackendServer.param(r, "birth").trim();
        if (!birth.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw BackendServer.ApiException.error(400, "生日格式不对");
        }
        u.birth = birth;
        return null;
    }

    private Object updateCity(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        String province = BackendServer.param(r, "provinceCode").trim(), city = BackendServer.param(r, "cityCode").trim();
        String[] names = cityNames(province, city);
        if (names == null) {
            throw BackendServer.ApiException.error(400, "城市不存在");
        }
        u.provinceCode = province;
        u.cityCode = city;
        u.provinceName = names[0];
        u.cityName = names[1];
        return null;
    }

    /** {province name, city name} from the district data, or null when the codes name no city of that province. */
    private String[] cityNames(String provinceCode, String cityCode) {
        for (JsonElement p : districts) {
            JsonObject province = p.getAsJsonObject();
            if (!provinceCode.equals(province.get("code").getAsString())) {
                continue;
            }
            if (province.has("children")) {
                for (JsonElement c : province.getAsJsonArray("children")) {
                    JsonObject city = c.getAsJsonObject();
                    if (cityCode.equals(city.get("code").getAsString())) {
                        return new String[] {province.get("name").getAsString(), city.get("name").getAsString()};
                    }
                }
            }
        }
        return null;
    }

    private Object updateGender(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        JsonObject body = BackendServer.json(r);
        int gender = body.has("gender") ? body.get("gender").getAsInt() : 0;
        if (gender < 1 || gender > 3) {
            throw BackendServer.ApiException.error(400, "请选择性别");
        }
        u.gender = gender;
        return null;
    }

    // ---- account ----

    /** Records that a device withdrew its consent to a policy version. */
    private Object withdrawPrivacy(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject body = BackendServer.json(r);
        String device = body.has("deviceId") ? body.get("deviceId").getAsString() : "";
        String policy = body.has("policy") ? body.get("policy").getAsString() : "";
        if (device.isBlank() || policy.isBlank()) {
            throw BackendServer.ApiException.error(400, "参数错误");
        }
        withdrawn.put(device, policy + ":" + (body.has("previousVersion") ? body.get("previousVersion").getAsString() : ""));
        if (viewer(r) != null) { // a signed-in user's consent ends their session
            s.routes.get("POST /coolplay-user/user/account/logout").handle(r);
        }
        return null;
    }

    /** Cancels the account: it signs out everywhere, its relations end, and its phone signs up anew. */
    private Object cancelAccount(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        follows.remove(u.userId);
        blocks.remove(u.userId);
        follows.values().forEach(set -> set.remove(u.userId));
        blocks.values().forEach(set -> set.remove(u.userId));
        s.cancel(u);
        return null;
    }

    // ---- shipping addresses ----

    private static final String[] ADDRESS_FIELDS = {"receiveName", "receiveMobile", "provinceCode", "provinceName",
        "cityCode", "cityName", "districtCode", "districtName", "detailAddress"};

    private Map<Long, JsonObject> addressesOf(BackendServer.User u) {
        return addresses.computeIfAbsent(u.userId, k -> new LinkedHashMap<>());
    }

    /** Adds an address or updates one of the user's; a default address makes the others not default. */
    private Object saveAddress(BackendServer.Req r, boolean update) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        JsonObject body = BackendServer.json(r);
        Map<Long, JsonObject> mine = addressesOf(u);
        JsonObject a;
        if (update) {
            long id = body.has("id") ? body.get("id").getAsLong() : 0;
            a = mine.get(id);
            if (a == null) {
                throw BackendServer.ApiException.error(404, "地址不存在");
            }
        } else {
            a = new JsonObject();
        }
        for (String k : ADDRESS_FIELDS) {
            String v = body.has(k) && !body.get(k).isJsonNull() ? body.get(k).getAsString().trim() : "";
            if (v.isEmpty() && !k.startsWith("district")) {
                throw BackendServer.ApiException.error(400, "请填写完整的收货信息");
            }
            a.addProperty(k, v);
        }
        if (!a.get("receiveMobile").getAsString().matches("1\\d{10}")) {
            throw BackendServer.ApiException.error(400, "手机号格式不对");
        }
        boolean makeDefault = mine.isEmpty() || (body.has("defaultAddress") && body.get("defaultAddress").getAsInt() == 1);
        if (makeDefault) {
            mine.values().forEach(o -> o.addProperty("defaultAddress", 0));
        }
        a.addProperty("defaultAddress", makeDefault ? 1 : a.has("defaultAddress") ? a.get("defaultAddress").getAsInt() : 0);
        if (!update) {
            a.addProperty("id", nextAddressId++);
        }
        mine.put(a.get("id").getAsLong(), a);
        return null;
    }

    private Object deleteAddress(BackendServer.Req r) throws BackendServer.ApiException {
        Map<Long, JsonObject> mine = addressesOf(s.me(r));
        JsonObject gone = mine.remove(Long.parseLong(BackendServer.param(r, "addressId").trim()));
        if (gone == null) {
            throw BackendServer.ApiException.error(404, "地址不存在");
        }
        if (gone.get("defaultAddress").getAsInt() == 1 && !mine.isEmpty()) {
            mine.values().iterator().next().addProperty("defaultAddress", 1);
        }
        return null;
    }

    private Object address(BackendServer.User u, BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject a = addressesOf(u).get(Long.parseLong(BackendServer.param(r, "addressId").trim()));
        if (a == null) {
            throw BackendServer.ApiException.error(404, "地址不存在");
        }
        return a;
    }

    /** The user's addresses, the default one first; defaultAddress=1 keeps only the default one. */
    private List<JsonObject> addresses(BackendServer.User u, BackendServer.Req r) {
        String only = r.query.get("defaultAddress");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : addressesOf(u).values()) {
            boolean isDefault = a.get("defaultAddress").getAsInt() == 1;
            if ("1".equals(only) && !isDefault) {
                continue;
            }
            if (isDefault) {
                list.add(0, a);
            } else {
                list.add(a);
            }
        }
        return list;
    }

    private Object addressPage(BackendServer.Req r) throws BackendServer.ApiException {
        List<JsonObject> all = addresses(s.me(r), r);
        int offset = Math.max(0, intParam(r, "offset", 0)), size = Math.max(1, intParam(r, "size", 20));
        List<JsonObject> records = new ArrayList<>();
        for (int i = offset; i < all.size() && i < offset + size; i++) {
            records.add(all.get(i));
        }
        return Map.of("records", records, "total", (long) all.size());
    }

    // ---- products ----

    /** Products on sale, [size] at a time from the product id after [from] (a cursor; none = the first). */
    private Object recommendProducts(BackendServer.Req r) {
        int size = Math.max(1, intParam(r, "size", 10));
        String from = r.query.get("from");
        int start = 0;
        if (from != null && !from.isBlank()) {
            for (int i = 0; i < products.size(); i++) {
                if (from.trim().equals(products.get(i).get("id").getAsString())) {
                    start = i + 1;
                }
            }
        }
        List<Map<String, Object>> records = new ArrayList<>();
        int i = start;
        for (; i < products.size() && records.size() < size; i++) {
            JsonObject p = products.get(i);
            if (p.has("saleStatus") && p.get("saleStatus").getAsInt() != 1) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.get("id").getAsLong());
            m.put("name", p.get("name").getAsString());
            m.put("price", p.get("price").getAsLong());
            m.put("headPic", p.has("headPic") ? p.get("headPic").getAsString() : "");
            m.put("saleType", p.has("saleType") ? p.get("saleType").getAsInt() : 0);
            m.put("merchantType", p.get("merchantType").getAsInt());
            records.add(m);
        }
        return Map.of("records", records, "hasMore", i < products.size());
    }

    // ---- lot cards: a card for each day signed in, a card for each user who bound my invite code ----

    private static final int DRAW_DAYS = 7, CARDS_PER_SIGN_IN = 1, CARDS_PER_INVITE = 1;

    /** One user's sign-in round (consecutive days, DRAW_DAYS to a round) and the cards signed in and spent. */
    static final class LotCards {
        int signInNum;
        java.time.LocalDate lastSignIn;
        long signedCards, usedCards;
    }

    LotCards lotCards(long userId) {
        LotCards c = lotCards.computeIfAbsent(userId, k -> new LotCards());
        java.time.LocalDate today = java.time.LocalDate.now();
        // a missed day, or a finished round signed before today, starts a new round
        if (c.lastSignIn != null && (c.lastSignIn.isBefore(today.minusDays(1))
                || (c.signInNum >= DRAW_DAYS && c.lastSignIn.isBefore(today)))) {
            c.signInNum = 0;
        }
        return c;
    }

    /** Cards the user holds now: signed in, plus invitations, less those spent. */
    long totalLotCards(BackendServer.User u) {
        LotCards c = lotCards(u.userId);
        return c.signedCards + (long) CARDS_PER_INVITE * invitees(u).size() - c.usedCards;
    }

    private List<BackendServer.User> invitees(BackendServer.User u) {
        List<BackendServer.User> list = new ArrayList<>();
        for (BackendServer.User other : s.users.values()) {
            if (u.inviteCode != null && u.inviteCode.equals(other.boundInviteCode)) {
                list.add(other);
            }
        }
        return list;
    }

    private Object signInInfo(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        LotCards c = lotCards(u.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalLotCardNumber", totalLotCards(u));
        m.put("signInNum", c.signInNum);
        m.put("drawDayNum", DRAW_DAYS);
        m.put("signIn", java.time.LocalDate.now().equals(c.lastSignIn));
        m.put("signInGetCardTip", "签到一天得" + CARDS_PER_SIGN_IN + "张抽签卡");
        m.put("myInviteCodeTip", "好友填写你的邀请码，你得" + CARDS_PER_INVITE + "张抽签卡");
        m.put("inviteCode", u.inviteCode);
        return m;
    }

    private Object signIn(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        LotCards c = lotCards(u.userId);
        java.time.LocalDate today = java.time.LocalDate.now();
        if (today.equals(c.lastSignIn)) {
            throw BackendServer.ApiException.error(5001, "今天已签到");
        }
        c.signInNum++;
        c.lastSignIn = today;
        c.signedCards += CARDS_PER_SIGN_IN;
        return Map.of("lotCardNumber", CARDS_PER_SIGN_IN, "totalLotCardNumber", totalLotCards(u));
    }

    private Object bindHistory(BackendServer.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackendServer.User other : invitees(u)) {
            list.add(Map.of("userId", other.userId, "avatar", other.avatar == null ? "" : other.avatar,
                "nickName", other.nickName == null ? "" : other.nickName, "lotCardNumber", CARDS_PER_INVITE));
        }
        return list;
    }
}
