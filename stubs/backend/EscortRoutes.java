// Part of the backend stand-in: escort team (home, members, applications, toy-info reviews).
// The team, its pending join applications and pending toy-info changes start from escort-seed.json (read-only seed);
// the account whose phone is the seed's captainPhone is the captain, vicePhones are vice captains. Roles, applications
// and reviews then change in memory. Roles (convoyRole): 1 captain, 2 vice captain, 3 member. Applications: status
// 1 waiting, 2 handled, with applyStatus 1 passed or 2 rejected. Toy-info changes: auditStatus 0 waiting, 1 claimed by
// auditUserId, 2 passed, 3 rejected; a passed change is written into the toy library's toy (ToyRoutes' toys).
package backend;

import com.google.gson.Gson;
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;

final class EscortRoutes {

    private static final int CAPTAIN = 1, VICE = 2, MEMBER = 3;
    private static final int NEED_CONTENT_COUNT = 1;
    private static final int NO_PERMISSION = 10003, IN_TEAM = 10010, HANDLED = 10012, NOT_FOUND = 10013;

    private static final class Member {
        long uid;
        String nickName, avatar, groupName;
        int role;
    }

    private static final class Application {
        long id, uid, createTime;
        String nickName, avatar, categoryName, introduction;
        JsonArray pictures = new JsonArray();
        int status = 1, applyStatus;
    }

    private static final class ToyChange {
        long id, toyId, auditUserId, createTime, createUserId, reviewTime;
        String createUserName, fixReason, rejectReason;
        JsonObject changes;
        int auditStatus;
    }

    private final BackendServer s;
    private final JsonObject seed;
    private final Map<Long, Member> members = new LinkedHashMap<>(); // uid -> member, in joining order
    private final Map<Long, Application> applications = new LinkedHashMap<>();
    private final Map<Long, ToyChange> changes = new LinkedHashMap<>();
    private final Map<Long, JsonObject> toys;
    private final Map<Long, String> categoryNames = new LinkedHashMap<>();
    private final Set<Long> seenUsers = new HashSet<>();
    private long nextApplicationId = 1;

    private EscortRoutes(BackendServer s) {
        this.s = s;
        toys = s.toys;
        seed = BackendServer.seedFile("escort-seed.json");
        long now = System.currentTimeMillis();
        for (JsonElement e : array(seed, "members")) {
            JsonObject o = e.getAsJsonObject();
            Member m = new Member();
            m.uid = o.get("uid").getAsLong();
            m.nickName = str(o, "nickName");
            m.avatar = str(o, "avatar");
            m.groupName = str(o, "groupName");
            m.role = o.get("convoyRole").getAsInt();
            members.put(m.uid, m);
        }
        for (JsonElement e : array(seed, "applications")) {
            JsonObject o = e.getAsJsonObject();
            Application a = new Application();
            a.id = o.get("id").getAsLong();
            a.uid = o.get("uid").getAsLong();
            a.nickName = str(o, "nickName");
            a.avatar = str(o, "avatar");
            a.categoryName = str(o, "categoryName");
            a.introduction = str(o, "introduction");
            if (o.has("pictures")) {
                a.pictures = o.getAsJsonArray("pictures");
            }
            a.createTime = now;
            applications.put(a.id, a);
            nextApplicationId = Math.max(nextApplicationId, a.id + 1);
        }
        for (JsonElement e : array(seed, "toyUpdateRecords")) {
            JsonObject o = e.getAsJsonObject();
            ToyChange c = new ToyChange();
            c.id = o.get("id").getAsLong();
            c.toyId = o.get("toyId").getAsLong();
            c.createUserName = str(o, "createUserName");
            c.fixReason = str(o, "fixReason");
            c.changes = o.has("changes") ? o.getAsJsonObject("changes") : new JsonObject();
            c.createTime = now;
            changes.put(c.id, c);
        }
        for (JsonElement e : array(BackendServer.seedFile("toys-seed.json"), "categories")) {
            categoryNames.put(e.getAsJsonObject().get("id").getAsLong(), str(e.getAsJsonObject(), "name"));
        }
    }

    static void register(BackendServer s) {
        EscortRoutes t = new EscortRoutes(s);
        Map<String, BackendServer.Handler> r = s.routes;
        // team home
        r.put("GET /coolplay-user/convoyUserInfo/inConvoy", t::inConvoy);
        r.put("GET /coolplay-user/convoyUserInfo/getMyGuardInfo", t::myGuardInfo);
        r.put("GET /coolplay-user/convoyUserInfo/getSimpleConvoyUsers", t::simpleUsers);
        r.put("GET /coolplay-user/convoyUserInfo/toyCreationCamp", t::camp);
        r.put("GET /coolplay-user/bannerConfig/getBannerConfigByName", t::banner);
        r.put("GET /coolplay-content/toyConvoy/list", q -> t.strategies());
        // members
        r.put("GET /coolplay-user/convoyUserInfo/getConvoyUsers", t::users);
        r.put("POST /coolplay-user/convoyUserInfo/upUser", q -> t.operate(q, 11));
        r.put("POST /coolplay-user/convoyUserInfo/downUser", q -> t.operate(q, 12));
        r.put("POST /coolplay-user/convoyUserInfo/removeUser", q -> t.operate(q, 10));
        // join applications
        r.put("GET /coolplay-user/convoyApply/applyCondition", t::applyCondition);
        r.put("POST /coolplay-user/convoyApply/applyJoinConvoy", t::apply);
        r.put("GET /coolplay-user/convoyApply/getJoinConvoyApplyList", q -> t.applicationList(q, true));
        r.put("GET /coolplay-user/convoyApply/getAuditList", q -> t.applicationList(q, false));
        r.put("GET /coolplay-user/convoyApply/getJoinConvoyApplyDetail", t::applicationDetail);
        r.put("GET /coolplay-user/convoyApply/getConvoyAppliedDetail", t::applicationDetail);
        r.put("POST /coolplay-user/convoyApply/passApply", q -> t.handleApplication(q, true));
        r.put("POST /coolplay-user/convoyApply/rejectedApply", q -> t.handleApplication(q, false));
        // toy-info changes
        String audit = "/coolplay-trade/toy/convoy/audit/toy_update_record";
        r.put("GET " + audit + "_list/page", t::changeList);
        r.put("GET " + audit + "/detail", q -> t.changeDetail(t.change(Long.parseLong(BackendServer.param(q, "updateRecordId")))));
        r.put("POST " + audit + "/go_to_audit", t::claim);
        r.put("POST " + audit + "/audit/pass", q -> t.review(q, true));
        r.put("POST " + audit + "/audit/reject", q -> t.review(q, false));
        r.put("POST " + audit + "/abandon", t::abandon);
        // a toy-info fix sent from the toy editor (ToyRoutes checks and keeps it) waits here for review
        BackendServer.Handler toyUpdate = r.get("POST /coolplay-trade/toy/audit/update");
        r.put("POST /coolplay-trade/toy/audit/update", q -> {
            Object answer = toyUpdate.handle(q);
            t.addChange(q);
            return answer;
        });
        // contributions: a member's fixes and a reviewer's reviews, counted this week or all time
        String count = "/coolplay-trade/toy/convoy/";
        r.put("GET " + count + "audit/toy_count/this_week", q -> t.reviewCount(q, true));
        r.put("GET " + count + "audit/toy_count/life", q -> t.reviewCount(q, false));
        r.put("GET " + count + "guard/statistics_count/this_week", q -> t.guardCount(q, true));
        r.put("GET " + count + "guard/statistics_count/life", q -> t.guardCount(q, false));
        r.put("GET " + count + "guard/toy_list", q -> t.fixedToys(q, null));
        r.put("GET " + count + "guard/toy_list/audit_status",
            q -> t.fixedToys(q, "1".equals(BackendServer.param(q, "auditStatus")) ? 2 : 3));
        r.put("GET /coolplay-trade/toy_convoy/search/choice_list",
            q -> s.routes.get("GET /coolplay-trade/toy/search/choice_list").handle(q));
    }


    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    // ---- team ----

    /** The current user's team record, or null. The seed's captain and vice phones join on first sight. */
    private Member member(BackendServer.User u) {
        if (seenUsers.add(u.userId) && !members.containsKey(u.userId)) {
            int role = u.phoneNo != null && u.phoneNo.equals(str(seed, "captainPhone")) ? CAPTAIN : 0;
            for (JsonElement e : array(seed, "vicePhones")) {
                if (role == 0 && e.getAsString().equals(u.phoneNo)) {
                    role = VICE;
                }
            }
            if (role != 0) {
                Member m = new Member();
                m.uid = u.userId;
                m.role = role;
                members.put(m.uid, m);
            }
        }
        Member m = members.get(u.userId);
        if (m != null) {
            m.nickName = u.nickName;
            m.avatar = u.avatar;
        }
        return m;
    }

    private Member requireRole(BackendServer.Req r, int lowestRole) throws BackendServer.ApiException {
        Member m = member(s.me(r));
        if (m == null || m.role > lowestRole) {
            throw BackendServer.ApiException.error(NO_PERMISSION, "没有权限");
        }
        return m;
    }

    private Map<String, Object> userInfo(Member m) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("uid", m.uid);
        o.put("nickName", m.nickName);
        o.put("avatar", m.avatar);
        o.put("convoyRole", m.role);
        return o;
    }

    private Object inConvoy(BackendServer.Req r) throws BackendServer.ApiException {
        Member m = member(s.me(r));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("inConvoy", m != null);
        o.put("convoyRole", m != null ? m.role : 0);
        return o;
    }

    /** The caller's figures, counted as the contributions page counts them (guardCount, reviewCount: all time). */
    private Object myGuardInfo(BackendServer.Req r) throws BackendServer.ApiException {
        Member m = requireRole(r, MEMBER);
        Map<String, Long> guarded = guardCount(m.uid, 0);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("userId", m.uid);
        o.put("nickName", m.nickName);
        o.put("avatar", m.avatar);
        o.put("convoyRole", m.role);
        o.put("protectToyNum", guarded.get("protectToyNum"));
        o.put("perfectToyNum", guarded.get("completeInfoNum"));
        o.put("uploadPicNum", guarded.get("completePicNum"));
        o.put("auditToyNum", changes.values().stream().filter(c -> c.auditUserId == m.uid && c.auditStatus >= 2).count());
        o.put("needAuditCount", changes.values().stream().filter(c -> c.auditStatus < 2).count());
        o.put("applyCount", applications.values().stream().filter(a -> a.status == 1).count());
        return o;
    }

    private Object simpleUsers(BackendServer.Req r) throws BackendServer.ApiException {
        requireRole(r, MEMBER);
        List<Object> list = new ArrayList<>();
        for (Member m : sortedMembers()) {
            if (list.size() < 8) {
                list.add(userInfo(m));
            }
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("personNum", members.size());
        o.put("userInfos", list);
        return o;
    }

    private List<Member> sortedMembers() {
        List<Member> list = new ArrayList<>(members.values());
        list.sort((a, b) -> Integer.compare(a.role, b.role));
        return list;
    }

    private Object camp(BackendServer.Req r) throws BackendServer.ApiException {
        requireRole(r, MEMBER);
        JsonObject group = seed.has("group") ? seed.getAsJsonObject("group").deepCopy() : new JsonObject();
        group.addProperty("personCount", members.size());
        return group;
    }

    private Object banner(BackendServer.Req r) throws BackendServer.ApiException {
        String name = BackendServer.param(r, "name");
        for (JsonElement e : array(seed, "banners")) {
            if (name.equals(str(e.getAsJsonObject(), "name"))) {
                return e;
            }
        }
        return null;
    }

    private Object strategies() {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("records", array(seed, "strategies"));
        o.put("nextFrom", null);
        return o;
    }

    private Object users(BackendServer.Req r) throws BackendServer.ApiException {
        Member me = requireRole(r, MEMBER);
        List<Object> captains = new ArrayList<>(), vices = new ArrayList<>();
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Member m : members.values()) {
            if (m.role == CAPTAIN) {
                captains.add(userInfo(m));
            } else if (m.role == VICE) {
                vices.add(userInfo(m));
            } else {
                groups.computeIfAbsent(m.groupName != null ? m.groupName : "", k -> new ArrayList<>()).add(userInfo(m));
            }
        }
        List<Object> groupList = new ArrayList<>();
        groups.forEach((name, list) -> {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("groupName", name.isEmpty() ? null : name);
            g.put("userInfos", list);
            groupList.add(g);
        });
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("captainUserInfos", captains);
        o.put("viceCaptainUserInfos", vices);
        o.put("convoyUserInfoGroupDtos", groupList);
        o.put("convoyRole", me.role);
        return o;
    }

    /** 11 promotes members to vice captain, 12 demotes vice captains (captain only); 10 removes (a vice captain only members). */
    private Object operate(BackendServer.Req r, int operation) throws BackendServer.ApiException {
        Member me = requireRole(r, operation == 10 ? VICE : CAPTAIN);
        JsonObject body = BackendServer.json(r);
        List<Member> targets = new ArrayList<>();
        for (JsonElement e : body.has("uidList") ? body.getAsJsonArray("uidList") : new JsonArray()) {
            Member m = members.get(e.getAsLong());
            if (m == null) {
                throw BackendServer.ApiException.error(NOT_FOUND, "成员不存在");
            }
            boolean allowed = m.role != CAPTAIN && switch (operation) {
                case 11 -> m.role == MEMBER;
                case 12 -> m.role == VICE;
                default -> me.role == CAPTAIN || m.role == MEMBER;
            };
            if (!allowed) {
                throw BackendServer.ApiException.error(NO_PERMISSION, "所选成员不能执行该操作");
            }
            targets.add(m);
        }
        if (targets.isEmpty()) {
            throw BackendServer.ApiException.error(400, "请选择成员");
        }
        for (Member m : targets) {
            switch (operation) {
                case 11 -> m.role = VICE;
                case 12 -> m.role = MEMBER;
                default -> members.remove(m.uid);
            }
        }
        return null;
    }

    // ---- join applications ----

    private Object apply(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        if (member(u) != null) {
            throw BackendServer.ApiException.error(IN_TEAM, "你已在护航队中");
        }
        for (Application a : applications.values()) {
            if (a.uid == u.userId && a.status == 1) {
                throw BackendServer.ApiException.error(IN_TEAM, "申请审核中，请耐心等待");
            }
        }
        JsonObject body = BackendServer.json(r);
        Application a = new Application();
        a.id = nextApplicationId++;
        a.uid = u.userId;
        a.nickName = u.nickName;
        a.avatar = u.avatar;
        a.categoryName = str(body, "categoryName");
        a.introduction = str(body, "introduction");
        if (body.has("pictures") && body.get("pictures").isJsonArray()) {
            a.pictures = body.getAsJsonArray("pictures");
        }
        a.createTime = System.currentTimeMillis();
        applications.put(a.id, a);
        return null;
    }

    /**
     * How far the user [userId] (the caller when not given; the captain reads an applicant's) meets the conditions
     * to apply: an order in the market, a completed profile, and NEED_CONTENT_COUNT posts in the feed (asked of the
     * market's and the feed's routes, as that user). A user the server doesn't know meets none.
     */
    private Object applyCondition(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        String userId = r.query.get("userId");
        if (userId != null && !userId.isBlank() && Long.parseLong(userId.trim()) != u.userId) {
            u = s.users.get(Long.parseLong(userId.trim()));
            if (u == null) {
                u = new BackendServer.User();
                u.userId = Long.parseLong(userId.trim());
            }
        }
        BackendServer.Req feed = new BackendServer.Req();
        feed.ex = r.ex;
        feed.body = "{\"type\": 100, \"size\": 100000}".getBytes(StandardCharsets.UTF_8);
        long posts = 0;
        JsonElement stream = new Gson().toJsonTree(s.routes.get("POST /coolplay-others/feedStream/queryStream").handle(feed));
        for (JsonElement e : stream.getAsJsonObject().getAsJsonArray("records")) {
            if (e.getAsJsonObject().getAsJsonObject("userInfo").get("userId").getAsLong() == u.userId) {
                posts++;
            }
        }
        BackendServer.Req orders = new BackendServer.Req();
        orders.ex = r.ex;
        orders.as = u;
        orders.query.put("orderType", "ALL");
        orders.query.put("pageSize", "1");
        JsonElement orderPage = new Gson().toJsonTree(s.routes.get("GET /coolplay-trade/order/list/page").handle(orders));
        long orderCount = orderPage.getAsJsonObject().getAsJsonArray("orderTypeCountList").get(0).getAsJsonObject().get("count").getAsLong();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("commodityFinish", orderCount > 0);
        o.put("informationFinish", u.completeInfo == 1);
        o.put("publishFinish", posts >= NEED_CONTENT_COUNT);
        o.put("contentCount", posts);
        o.put("needContentCount", NEED_CONTENT_COUNT);
        return o;
    }

    private Map<String, Object> detail(Application a) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", a.id);
        o.put("userId", a.uid);
        o.put("nickName", a.nickName);
        o.put("avatar", a.avatar);
        o.put("categoryName", a.categoryName);
        o.put("introduction", a.introduction);
        o.put("pictures", a.pictures);
        o.put("examineStatus", a.status);
        o.put("applyStatus", a.status == 1 ? null : a.applyStatus);
        o.put("createTime", a.createTime);
        return o;
    }

    /** Waiting (oldest first) or handled applications; nextFrom is the offset of the next page. */
    private Object applicationList(BackendServer.Req r, boolean waiting) throws BackendServer.ApiException {
        requireRole(r, CAPTAIN);
        int size = Integer.parseInt(BackendServer.param(r, "size"));
        int from = r.query.containsKey("nextFrom") ? Integer.parseInt(r.query.get("nextFrom")) : 0;
        List<Application> list = new ArrayList<>();
        for (Application a : applications.values()) {
            if ((a.status == 1) == waiting) {
                list.add(a);
            }
        }
        List<Object> records = new ArrayList<>();
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            records.add(detail(list.get(i)));
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("records", records);
        o.put("nextFrom", from + size < list.size() ? String.valueOf(from + size) : null);
        return o;
    }

    private Application application(BackendServer.Req r) throws BackendServer.ApiException {
        String id = r.query.containsKey("id") ? r.query.get("id") : String.valueOf(BackendServer.json(r).get("id"));
        Application a = applications.get(Long.parseLong(id));
        if (a == null) {
            throw BackendServer.ApiException.error(NOT_FOUND, "申请不存在");
        }
        return a;
    }

    private Object applicationDetail(BackendServer.Req r) throws BackendServer.ApiException {
        requireRole(r, CAPTAIN);
        return detail(application(r));
    }

    private Object handleApplication(BackendServer.Req r, boolean pass) throws BackendServer.ApiException {
        requireRole(r, CAPTAIN);
        Application a = application(r);
        if (a.status != 1) {
            throw BackendServer.ApiException.error(HANDLED, "该申请已被处理");
        }
        a.status = 2;
        a.applyStatus = pass ? 1 : 2;
        if (pass && !members.containsKey(a.uid)) {
            Member m = new Member();
            m.uid = a.uid;
            m.nickName = a.nickName;
            m.avatar = a.avatar;
            m.groupName = a.categoryName;
            m.role = MEMBER;
            members.put(m.uid, m);
        }
        return null;
    }

    // ---- toy-info changes ----

    private ToyChange change(long id) throws BackendServer.ApiException {
        ToyChange c = changes.get(id);
        if (c == null) {
            throw BackendServer.ApiException.error(NOT_FOUND, "审核记录不存在");
        }
        return c;
    }

    private ToyChange change(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject body = BackendServer.json(r);
        if (!body.has("updateRecordId")) {
            throw BackendServer.ApiException.error(400, "缺少参数 updateRecordId");
        }
        return change(body.get("updateRecordId").getAsLong());
    }

    /** The toy's value of a field, the change's value where it changes it. */
    private JsonElement value(ToyChange c, String key) {
        if (c.changes.has(key)) {
            return c.changes.get(key);
        }
        JsonObject toy = toys.get(c.toyId);
        return toy != null && toy.has(key) ? toy.get(key) : null;
    }

    private String text(ToyChange c, String key) {
        JsonElement v = value(c, key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private String categoryName(ToyChange c, String idKey) {
        JsonElement v = value(c, idKey);
        return v == null || v.isJsonNull() ? null : categoryNames.get(v.getAsLong());
    }

    private Map<String, Object> item(ToyChange c) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", c.id);
        o.put("toyId", c.toyId);
        o.put("icon", text(c, "icon") != null ? text(c, "icon") : "");
        o.put("name", text(c, "name"));
        o.put("brand", categoryName(c, "brandId"));
        o.put("series", categoryName(c, "seriesId"));
        o.put("subSeries", categoryName(c, "subSeriesId"));
        o.put("changedProperties", c.changes.keySet());
        o.put("changedPropertyCount", c.changes.size());
        o.put("createUserName", c.createUserName);
        o.put("fixReason", c.fixReason);
        o.put("createTime", c.createTime);
        o.put("auditUserId", c.auditUserId);
        o.put("auditStatus", c.auditStatus);
        return o;
    }

    private Object changeDetail(ToyChange c) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", c.id);
        o.put("toyId", c.toyId);
        o.put("name", text(c, "name"));
        o.put("category", categoryName(c, "categoryId"));
        o.put("brand", categoryName(c, "brandId"));
        o.put("series", categoryName(c, "seriesId"));
        o.put("subSeries", categoryName(c, "subSeriesId"));
        o.put("ip", categoryName(c, "ipId"));
        for (String key : List.of("soldVersion", "soldTime", "soldPrice", "limitNum", "specs", "material", "description")) {
            o.put(key, text(c, key));
        }
        JsonElement isParts = value(c, "isParts");
        o.put("isParts", isParts == null ? 0 : isParts.getAsInt());
        JsonElement tags = c.changes.has("tag") ? c.changes.get("tag") : value(c, "tags");
        o.put("tags", tags != null ? tags : new JsonArray());
        JsonElement pics = value(c, "officialPic");
        o.put("officialPic", pics != null ? pics : new JsonArray());
        o.put("changedProperties", c.changes.keySet());
        o.put("fixReason", c.fixReason);
        return o;
    }

    private boolean matches(BackendServer.Req r, ToyChange c, String param, String key) {
        String wanted = r.query.get(param);
        if (wanted == null || wanted.isBlank()) {
            return true;
        }
        JsonElement v = value(c, key);
        return v != null && List.of(wanted.split(",")).contains(v.getAsString());
    }

    /** Changes not yet reviewed, by id, after lastId, filtered by the toy's dimensions. */
    private Object changeList(BackendServer.Req r) throws BackendServer.ApiException {
        requireRole(r, VICE);
        int size = Integer.parseInt(BackendServer.param(r, "size"));
        long lastId = r.query.containsKey("lastId") ? Long.parseLong(r.query.get("lastId")) : 0;
        List<Object> records = new ArrayList<>();
        long total = 0;
        for (ToyChange c : changes.values()) {
            if (c.auditStatus >= 2 || !matches(r, c, "brandId", "brandId") || !matches(r, c, "seriesId", "seriesId")
                || !matches(r, c, "subSeriesId", "subSeriesId") || !matches(r, c, "categoryId", "categoryId")
                || !matches(r, c, "ipIds", "ipId")) {
                continue;
            }
            total++;
            if (c.id > lastId && records.size() < size) {
                records.add(item(c));
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", records);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("total", total);
        o.put("pageData", page);
        return o;
    }

    /** The fields of a fix that differ from the toy (an id of -1 or a blank text is no value). */
    private void addChange(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        JsonObject body = BackendServer.json(r);
        ToyChange c = new ToyChange();
        c.toyId = body.get("toyId").getAsLong();
        JsonObject toy = toys.getOrDefault(c.toyId, new JsonObject());
        c.changes = new JsonObject();
        for (String key : List.of("name", "categoryId", "brandId", "seriesId", "subSeriesId", "ipId", "soldVersion", "soldTime",
            "soldPrice", "limitNum", "specs", "material", "description", "isParts")) {
            JsonElement v = body.get(key);
            if (v == null || v.isJsonNull() || v.getAsString().isBlank() || v.getAsString().equals("-1")) {
                continue;
            }
            JsonElement old = toy.get(key);
            if (old == null || old.isJsonNull() || !old.getAsString().equals(v.getAsString())) {
                c.changes.add(key, v);
            }
        }
        JsonArray tags = tags(body);
        if (tags != null && !tagKeys(tags).equals(tagKeys(array(toy, "tags")))) {
            c.changes.add("tag", tags);
        }
        c.id = changes.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
        c.createUserName = me.nickName;
        c.createUserId = me.userId;
        c.fixReason = str(body, "fixReasonCode");
        c.createTime = System.currentTimeMillis();
        changes.put(c.id, c);
    }

    /** A fix's tags as the toys hold them: the chosen ones (tagIds, named as the toys name them) and new names (id -1). */
    private JsonArray tags(JsonObject body) {
        if (!body.has("tagIds") || body.get("tagIds").isJsonNull()) {
            return null;
        }
        JsonArray tags = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("tagIds")) {
            for (JsonObject toy : toys.values()) {
                JsonElement known = null;
                for (JsonElement t : array(toy, "tags")) {
                    known = t.getAsJsonObject().get("id").getAsLong() == id.getAsLong() ? t : known;
                }
                if (known != null) {
                    tags.add(known);
                    break;
                }
            }
        }
        for (JsonElement name : array(body, "customTags")) {
            JsonObject t = new JsonObject();
            t.addProperty("id", -1);
            t.add("name", name);
            tags.add(t);
        }
        return tags;
    }

    private static Set<String> tagKeys(JsonArray tags) {
        Set<String> keys = new HashSet<>();
        for (JsonElement t : tags) {
            JsonObject o = t.getAsJsonObject();
            keys.add(o.get("id").getAsLong() == -1 ? "new " + o.get("name").getAsString() : o.get("id").getAsString());
        }
        return keys;
    }

    private static final long WEEK = 7L * 24 * 3600 * 1000;

    /** The caller's reviews: all, passed, rejected. */
    private Object reviewCount(BackendServer.Req r, boolean week) throws BackendServer.ApiException {
        Member me = requireRole(r, VICE);
        long since = week ? System.currentTimeMillis() - WEEK : 0;
        long all = 0, passed = 0;
        for (ToyChange c : changes.values()) {
            if (c.auditUserId == me.uid && c.auditStatus >= 2 && c.reviewTime >= since) {
                all++;
                passed += c.auditStatus == 2 ? 1 : 0;
            }
        }
        return Map.of("auditNum", all, "passNum", passed, "rejectNum", all - passed);
    }

    /** A member's passed fixes: the toys they guard, fixes completing info (reason 3) or pictures (1, 2), all passed. */
    private Object guardCount(BackendServer.Req r, boolean week) throws BackendServer.ApiException {
        requireRole(r, MEMBER);
        return guardCount(Long.parseLong(BackendServer.param(r, "userId")), week ? System.currentTimeMillis() - WEEK : 0);
    }

    private Map<String, Long> guardCount(long userId, long since) {
        Set<Long> toyIds = new HashSet<>();
        long info = 0, pictures = 0, passed = 0;
        for (ToyChange c : changes.values()) {
            if (c.createUserId != userId || c.auditStatus != 2 || c.createTime < since) {
                continue;
            }
            List<String> reasons = List.of(c.fixReason == null ? new String[0] : c.fixReason.split(","));
            toyIds.add(c.toyId);
            info += reasons.contains("3") ? 1 : 0;
            pictures += reasons.contains("1") || reasons.contains("2") ? 1 : 0;
            passed++;
        }
        return Map.of("protectToyNum", (long) toyIds.size(), "completeInfoNum", info, "completePicNum", pictures, "passNum", passed);
    }

    /** The toys a member fixed (newest fix first, each toy once), all or those whose fix ended in auditStatus; lastId is an offset. */
    private Object fixedToys(BackendServer.Req r, Integer auditStatus) throws BackendServer.ApiException {
        requireRole(r, MEMBER);
        long userId = Long.parseLong(BackendServer.param(r, "userId"));
        int size = Integer.parseInt(BackendServer.param(r, "size"));
        String last = r.query.get("lastId");
        int from = last == null || last.isBlank() ? 0 : Integer.parseInt(last);
        List<Long> toyIds = new ArrayList<>();
        List<ToyChange> newestFirst = new ArrayList<>(changes.values());
        java.util.Collections.reverse(newestFirst);
        for (ToyChange c : newestFirst) {
            if (c.createUserId == userId && (auditStatus == null || c.auditStatus == auditStatus) && !toyIds.contains(c.toyId)) {
                toyIds.add(c.toyId);
            }
        }
        List<Object> records = new ArrayList<>();
        for (int i = from; i < Math.min(toyIds.size(), from + size); i++) {
            JsonObject toy = toys.getOrDefault(toyIds.get(i), new JsonObject());
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", toyIds.get(i));
            o.put("name", str(toy, "name"));
            JsonArray pics = array(toy, "officialPic");
            o.put("icon", pics.size() > 0 ? pics.get(0).getAsString() : null);
            for (String key : List.of("brand", "series", "subSeries")) {
                JsonElement id = toy.get(key + "Id");
                o.put(key + "Name", id == null || id.isJsonNull() ? null : categoryNames.get(id.getAsLong()));
            }
            records.add(o);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("records", records);
        o.put("hasMore", from + size < toyIds.size());
        o.put("nextForm", from + records.size());
        o.put("total", toyIds.size());
        return o;
    }

    private Object claim(BackendServer.Req r) throws BackendServer.ApiException {
        Member me = requireRole(r, VICE);
        ToyChange c = change(r);
        if (c.auditStatus >= 2 || (c.auditStatus == 1 && c.auditUserId != me.uid)) {
            throw BackendServer.ApiException.error(HANDLED, "该条目已被他人审核");
        }
        c.auditStatus = 1;
        c.auditUserId = me.uid;
        return changeDetail(c);
    }

    private Object review(BackendServer.Req r, boolean pass) throws BackendServer.ApiException {
        Member me = requireRole(r, VICE);
        ToyChange c = change(r);
        if (c.auditStatus != 1 || c.auditUserId != me.uid) {
            throw BackendServer.ApiException.error(1008, "该条目已不在你的审核中");
        }
        c.auditStatus = pass ? 2 : 3;
        c.reviewTime = System.currentTimeMillis();
        if (!pass) {
            c.rejectReason = str(BackendServer.json(r), "rejectReason");
        } else if (toys.containsKey(c.toyId)) {
            c.changes.entrySet().forEach(e -> toys.get(c.toyId).add(e.getKey().equals("tag") ? "tags" : e.getKey(), e.getValue()));
        }
        return null;
    }

    private Object abandon(BackendServer.Req r) throws BackendServer.ApiException {
        Member me = requireRole(r, VICE);
        ToyChange c = change(r);
        if (c.auditStatus == 1 && c.auditUserId == me.uid) {
            c.auditStatus = 0;
            c.auditUserId = 0;
        }
        return null;
    }
}
