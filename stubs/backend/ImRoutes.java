// Part of the backend stand-in: the circle and group chat endpoints (coolplay-user circle/*, crowd/*, im/*Infos),
// join requests (sent to the group owner as group notification chat messages), toys shared into circles,
// the categories a group chat is created in (attribute/category/list) and the chat server's group list (GET /im/groups).
// Circles and categories are read-only seed data (im-seed.json); users join circles;
// group chats are created, joined and left here, and their members are the chat group's members.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ImRoutes {

    private static final class Crowd {
        long id, master, categoryId;
        String groupId, name, icon, description, announcement = "", createTime;
        int joinManner = 1; // 1 anyone joins, 2 the owner reviews
        final Set<Long> members = new LinkedHashSet<>();
        final Set<Long> disturb = new HashSet<>();
    }

    private final BackendServer s;
    private final List<JsonObject> circles = new ArrayList<>();
    private final Map<Long, Set<Long>> circleMembers = new HashMap<>(); // circle id -> user ids
    private final Map<Long, List<Map<String, Object>>> sharedToys = new HashMap<>(); // circle id -> shared toys, newest first
    private static final class Apply {
        long id, userId;
        String groupId, verifyContent;
        int result; // 0 waiting, 1 accepted, 2 refused, 3 invalid
    }

    private final Map<Long, Apply> applies = new LinkedHashMap<>();
    private long nextApplyId = 1;
    private final Map<String, Crowd> crowds = new LinkedHashMap<>(); // chat group id -> crowd, in creation order
    private long nextCrowdId = 1;

    private ImRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        ImRoutes im = new ImRoutes(s);
        JsonObject seed = loadSeed();
        if (seed.has("circles")) {
            seed.getAsJsonArray("circles").forEach(c -> im.circles.add(c.getAsJsonObject()));
        }
        Map<String, BackendServer.Handler> r = s.routes;
        JsonArray categories = seed.has("interestCategories") ? seed.getAsJsonArray("interestCategories") : new JsonArray();
        r.put("GET /coolplay-user/user/attribute/category/list", q -> categories);
        r.put("GET /coolplay-user/user/circle/getMyAllCircles", im::myAllCircles);
        r.put("GET /coolplay-user/user/circle/getMyCircles", im::myCircles);
        r.put("GET /coolplay-user/user/circle/getSquareCircles", im::squareCircles);
        r.put("GET /coolplay-user/user/circle/getCircleInfo", q -> im.circleJson(im.circle(q), optionalMe(s, q)));
        r.put("GET /coolplay-user/user/circle/getCircleDetail", q -> im.circleJson(im.circle(q), optionalMe(s, q)));
        r.put("POST /coolplay-user/user/circle/join", im::joinCircle);
        r.put("GET /coolplay-user/user/circle/getCircleMembers", im::circleMembers);
        for (String field : List.of("announcement", "name", "cover", "icon", "description", "joinManner")) {
            String path = "set" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
            r.put("POST /coolplay-user/user/circle/" + path, q -> im.setCircleField(q, field));
        }
        r.put("GET /coolplay-user/user/circle/getMySmallCircles", im::mySmallCircles);
        r.put("GET /coolplay-user/user/circle/getOtherUserCircleList", im::otherUserCircles);
        r.put("GET /coolplay-user/user/circle/getSmallCircles", q -> im.smallCircles(q, categories));
        r.put("GET /coolplay-user/user/circle/getMyCrowdsList", im::myCrowdsList);
        r.put("GET /coolplay-user/user/crowd/canCreateCrowd", q -> {
            s.me(q);
            return 1;
        });
        r.put("POST /coolplay-user/user/crowd/addCrowd", im::addCrowd);
        r.put("GET /coolplay-user/user/crowd/getCrowd", q -> im.groupInfo(im.crowd(q), optionalMe(s, q)));
        r.put("GET /coolplay-user/user/crowd/getRecommendCrowds", im::recommendCrowds);
        r.put("GET /coolplay-user/user/crowd/getMyRelevantCrowds", im::myRelevantCrowds);
        r.put("GET /coolplay-user/user/crowd/getCrowdsByMaster", im::crowdsByMaster);
        r.put("POST /coolplay-user/user/crowd/joinNew", im::joinCrowd);
        r.put("GET /coolplay-user/user/crowd/exitCrowd", im::exitCrowd);
        r.put("GET /coolplay-user/user/crowd/setDisturb", im::setDisturb);
        r.put("POST /coolplay-user/user/crowd/changeAnnouncement", im::changeAnnouncement);
        r.put("GET /coolplay-user/user/crowd/getCrowdUserInfos", im::crowdUsers);
        r.put("POST /coolplay-user/user/crowd/batchRemoveGroupUser", im::removeCrowdUsers);
        r.put("POST /coolplay-user/user/crowd/join/result", im::joinResult);
        r.put("POST /coolplay-user/user/crowd/join/status", im::joinStatus);
        r.put("GET /coolplay-user/user/crowd/join_config/all", q -> List.of(im.joinManner(1, null), im.joinManner(2, null)));
        r.put("GET /coolplay-user/user/crowd/join_config/get", q -> {
            Crowd c = im.crowd(q);
            return im.joinManner(c.joinManner, c.groupId);
        });
        r.put("POST /coolplay-user/user/crowd/join_config/set", im::setJoinManner);
        r.put("GET /coolplay-user/user/crowd/getCrowdUserInfosHaveIdentity", q -> im.members(im.crowd(q)));
        r.put("POST /coolplay-user/user/im/userInfos", im::imUserInfos);
        r.put("POST /coolplay-user/user/im/groupInfos", im::imGroupInfos);
        r.put("GET /im/groups", im::chatGroups);
        JsonObject toys = BackendServer.seedFile("toys-seed.json");
        r.put("GET /coolplay-user/user/circle/shareToy/list", q -> im.sharedToys(q));
        r.put("POST /coolplay-user/user/circle/shareToy", q -> im.shareToy(q, toys));
    }

    private static JsonObject loadSeed() {
        return BackendServer.seedFile("im-seed.json");
    }

    /** The user of the request's token, or null for a guest (no token); a stale token is 401. */
    private static BackendServer.User optionalMe(BackendServer s, BackendServer.Req r) throws BackendServer.ApiException {
        String token = r.ex.getRequestHeaders().getFirst("user-token");
        return token == null || token.isBlank() ? null : s.me(r);
    }

    private static int intParam(BackendServer.Req r, String name, int def) {
        String v = r.query.get(name);
        return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
    }

    // ---- circles ----

    private JsonObject circle(BackendServer.Req r) throws BackendServer.ApiException {
        long id = Long.parseLong(BackendServer.param(r, "circleId"));
        for (JsonObject c : circles) {
            if (c.get("id").getAsLong() == id) {
                return c;
            }
        }
        throw BackendServer.ApiException.error(404, "圈子不存在");
    }

    private JsonObject circleJson(JsonObject c, BackendServer.User me) {
        JsonObject o = c.deepCopy();
        Set<Long> members = circleMembers.getOrDefault(c.get("id").getAsLong(), Set.of());
        boolean master = me != null && c.has("masterPhone") && c.get("masterPhone").getAsString().equals(me.phoneNo);
        o.remove("masterPhone");
        o.addProperty("personCount", personCount(c, members));
        o.addProperty("inCircle", me != null && (master || members.contains(me.userId)));
        o.addProperty("ifMaster", master);
        o.addProperty("contentUpdateNum", 0);
        return o;
    }

    /** The people its members page lists: the circle's master (when signed up) and its members. */
    private int personCount(JsonObject c, Set<Long> members) {
        Set<Long> people = new LinkedHashSet<>(members);
        for (BackendServer.User u : s.users.values()) {
            if (c.has("masterPhone") && c.get("masterPhone").getAsString().equals(u.phoneNo)) people.add(u.userId);
        }
        return people.size();
    }

    private List<JsonObject> myCircleList(BackendServer.User me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : circles) {
            if (me != null && circleMembers.getOrDefault(c.get("id").getAsLong(), Set.of()).contains(me.userId)) {
                list.add(circleJson(c, me));
            }
        }
        return list;
    }

    private Object myAllCircles(BackendServer.Req r) throws BackendServer.ApiException {
        return myCircleList(optionalMe(s, r));
    }

    private static Map<String, Object> page(List<?> all, int offset, int pageSize) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = Math.min(from + Math.max(pageSize, 1), all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", all.subList(from, to));
        m.put("hasMore", to < all.size());
        m.put("nextForm", to);
        return m;
    }

    private Object myCircles(BackendServer.Req r) throws BackendServer.ApiException {
        return page(myCircleList(optionalMe(s, r)), intParam(r, "offset", 0), intParam(r, "pageSize", 20));
    }

    /** The circles a user [otherUserId] has joined, by id, after the circle [pageLastId] when given; inCircle is the caller's. */
    private Object otherUserCircles(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = optionalMe(s, r);
        long userId = Long.parseLong(BackendServer.param(r, "otherUserId").trim());
        long after = r.query.containsKey("pageLastId") ? Long.parseLong(r.query.get("pageLastId").trim()) : 0;
        int size = intParam(r, "size", 20);
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject c : circles) {
            long id = c.get("id").getAsLong();
            if (id > after && records.size() < size && circleMembers.getOrDefault(id, Set.of()).contains(userId)) {
                JsonObject o = circleJson(c, me);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("circleId", id);
                item.put("circleName", o.get("name").getAsString());
                item.put("icon", o.get("icon").getAsString());
                item.put("circleDescription", o.get("description").getAsString());
                item.put("categoryName", o.get("categoryName").getAsString());
                item.put("categoryBackgroundColor", o.get("categoryBackgroundColor").getAsString());
                item.put("categoryFrontColor", o.get("fontColor").getAsString());
                item.put("personCount", o.get("personCount").getAsInt());
                item.put("inCircle", o.get("inCircle").getAsBoolean());
                records.add(item);
            }
        }
        return Map.of("records", records);
    }

    /** All circles by id, after the circle [lastedCrowdId] when given. */
    private Object squareCircles(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = optionalMe(s, r);
        long after = r.query.containsKey("lastedCrowdId") ? Long.parseLong(r.query.get("lastedCrowdId").trim()) : 0;
        int pageSize = intParam(r, "pageSize", 20);
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject c : circles) {
            if (c.get("id").getAsLong() > after) {
                rest.add(circleJson(c, me));
            }
        }
        rest.sort((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", rest.subList(0, Math.min(pageSize, rest.size())));
        m.put("hasMore", rest.size() > pageSize);
        return m;
    }

    private Object joinCircle(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        long id = BackendServer.json(r).get("circleId").getAsLong();
        r.query.put("circleId", String.valueOf(id));
        circle(r);
        if (!circleMembers.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(me.userId)) {
            throw BackendServer.ApiException.error(2001, "已加入该圈子");
        }
        return null;
    }

    /** A circle's master (identity 1) and members by join order, [pageSize] after the user [pageLastId]; [keyword] filters nicknames. */
    private Object circleMembers(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject c = circle(r);
        List<Map<String, Object>> all = new ArrayList<>();
        for (BackendServer.User u : s.users.values()) {
            if (c.has("masterPhone") && c.get("masterPhone").getAsString().equals(u.phoneNo)) all.add(userInfo(u, 1));
        }
        for (long id : circleMembers.getOrDefault(c.get("id").getAsLong(), Set.of())) {
            BackendServer.User u = user(id);
            if (u != null && all.stream().noneMatch(m -> m.get("userId").equals(id))) all.add(userInfo(u, 0));
        }
        String keyword = r.query.getOrDefault("keyword", "").trim();
        all.removeIf(m -> !String.valueOf(m.get("nickName")).contains(keyword));
        String last = r.query.get("pageLastId");
        int from = 0;
        for (int i = 0; last != null && !last.isBlank() && i < all.size(); i++) {
            if (String.valueOf(all.get(i).get("userId")).equals(last.trim())) from = i + 1;
        }
        int to = Math.min(all.size(), from + intParam(r, "pageSize", 20));
        return Map.of("hasMore", to < all.size(), "records", all.subList(from, to));
    }

    /** The circle's master changes one of its settings; a name must not be blank. */
    private Object setCircleField(BackendServer.Req r, String field) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        r.query.put("circleId", req.get("circleId").getAsString());
        JsonObject c = circle(r);
        if (!circleJson(c, me).get("ifMaster").getAsBoolean()) {
            throw BackendServer.ApiException.error(1000, "Only the circle's master can change it");
        }
        JsonElement value = req.get(field);
        if (value == null || value.isJsonNull() || field.equals("name") && value.getAsString().isBlank()) {
            throw BackendServer.ApiException.error(400, "The " + field + " is empty");
        }
        c.add(field, field.equals("name") ? new com.google.gson.JsonPrimitive(value.getAsString().trim()) : value);
        return null;
    }

    // ---- toys shared into circles ----

    private static String nameOf(JsonObject toys, JsonObject toy, String idField) {
        if (!toy.has(idField) || !toys.has("categories")) {
            return null;
        }
        for (JsonElement e : toys.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("id").getAsLong() == toy.get(idField).getAsLong()) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    /** The user shares a toy into a circle; a toy is shown once per circle. */
    private Object shareToy(BackendServer.Req r, JsonObject toys) throws BackendServer.ApiException {
        s.me(r);
        JsonObject req = BackendServer.json(r);
        long circleId = req.get("circleId").getAsLong();
        long toyId = req.get("toyId").getAsLong();
        r.query.put("circleId", String.valueOf(circleId));
        circle(r);
        JsonObject toy = null;
        for (JsonElement e : toys.has("toys") ? toys.getAsJsonArray("toys") : new JsonArray()) {
            if (e.getAsJsonObject().get("id").getAsLong() == toyId) {
                toy = e.getAsJsonObject();
            }
        }
        if (toy == null) {
            throw BackendServer.ApiException.error(404, "玩具不存在");
        }
        List<Map<String, Object>> list = sharedToys.computeIfAbsent(circleId, k -> new ArrayList<>());
        list.removeIf(m -> ((Long) m.get("toyId")) == toyId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("toyId", toyId);
        m.put("icon", toy.has("icon") ? toy.get("icon").getAsString() : "");
        m.put("name", toy.get("name").getAsString());
        m.put("brandName", nameOf(toys, toy, "brandId"));
        m.put("seriesName", nameOf(toys, toy, "seriesId"));
        m.put("subSeriesName", nameOf(toys, toy, "subSeriesId"));
        list.add(0, m);
        return null;
    }

    /** A page of a circle's shared toys; [from] is the offset the previous page handed on. */
    private Object sharedToys(BackendServer.Req r) throws BackendServer.ApiException {
        circle(r);
        List<Map<String, Object>> all = sharedToys.getOrDefault(Long.parseLong(BackendServer.param(r, "circleId")), List.of());
        int from = intParam(r, "from", 0);
        int size = intParam(r, "size", 20);
        Map<String, Object> page = page(all, from, size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", page.get("records"));
        m.put("hasMore", page.get("hasMore"));
        m.put("nextFrom", String.valueOf(page.get("nextForm")));
        return m;
    }

    // ---- group chats ----

    private Crowd crowd(BackendServer.Req r) throws BackendServer.ApiException {
        Crowd c = crowds.get(BackendServer.param(r, "huanxinGroupId"));
        if (c == null) {
            throw BackendServer.ApiException.error(2003, "群聊不存在");
        }
        return c;
    }

    private BackendServer.User user(long id) {
        return s.users.get(id);
    }

    private Map<String, Object> userInfo(BackendServer.User u, int identity) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("huanXinUid", u.imUid);
        m.put("nickName", u.nickName);
        m.put("avatar", u.avatar);
        m.put("identity", identity);
        return m;
    }

    private List<Map<String, Object>> members(Crowd c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (long id : c.members) {
            BackendServer.User u = user(id);
            if (u != null) {
                list.add(userInfo(u, id == c.master ? 1 : 0));
            }
        }
        return list;
    }

    private Map<String, Object> groupInfo(Crowd c, BackendServer.User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, Object>> ordinaries = new ArrayList<>();
        for (long id : c.members) {
            BackendServer.User u = user(id);
            if (u != null && id != c.master) {
                ordinaries.add(Map.of("uid", u.userId, "nickName", String.valueOf(u.nickName), "avatar", String.valueOf(u.avatar)));
            }
        }
        BackendServer.User master = user(c.master);
        m.put("admins", List.of());
        m.put("inCrowd", me != null && c.members.contains(me.userId));
        if (master != null) {
            m.put("masterInfo", Map.of("uid", master.userId, "nickName", String.valueOf(master.nickName),
                "avatar", String.valueOf(master.avatar)));
        }
        m.put("ordinaries", ordinaries);
        m.put("personCount", c.members.size());
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("uid", c.master);
        m.put("icon", c.icon);
        m.put("announcement", c.announcement);
        m.put("createTime", c.createTime);
        m.put("updateTime", c.createTime);
        m.put("huanxinGroupId", c.groupId);
        m.put("categoryId", c.categoryId);
        m.put("description", c.description);
        m.put("type", 0);
        return m;
    }

    private Object myCrowdsList(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = optionalMe(s, r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Crowd c : crowds.values()) {
            if (me != null && c.members.contains(me.userId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("huanxinGroupId", c.groupId);
                m.put("name", c.name);
                m.put("icon", c.icon);
                m.put("disturb", c.disturb.contains(me.userId));
                list.add(m);
            }
        }
        return list;
    }

    private Object mySmallCircles(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = optionalMe(s, r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Crowd c : crowds.values()) {
            if (me != null && c.members.contains(me.userId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("huanxinGroupId", c.groupId);
                m.put("name", c.name);
                m.put("icon", c.icon);
                m.put("personCount", c.members.size());
                m.put("inCrowd", true);
                list.add(m);
            }
        }
        return page(list, intParam(r, "offset", 0), intParam(r, "pageSize", 20));
    }

    /** The group chats of a circle: those created in the interest category the circle is about. */
    private Object smallCircles(BackendServer.Req r, JsonArray categories) throws BackendServer.ApiException {
        BackendServer.User me = optionalMe(s, r);
        JsonObject circle = circle(r);
        String category = circle.has("categoryName") ? circle.get("categoryName").getAsString() : "";
        Set<Long> categoryIds = new HashSet<>();
        for (JsonElement e : categories) {
            if (e.getAsJsonObject().get("name").getAsString().equals(category)) {
                categoryIds.add(e.getAsJsonObject().get("id").getAsLong());
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Crowd c : crowds.values()) {
            if (categoryIds.contains(c.categoryId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("huanxinGroupId", c.groupId);
                m.put("name", c.name);
                m.put("icon", c.icon);
                m.put("personCount", c.members.size());
                m.put("inCrowd", me != null && c.members.contains(me.userId));
                m.put("inFull", false);
                list.add(m);
            }
        }
        return list;
    }

    private Object addCrowd(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        String name = req.has("name") && !req.get("name").isJsonNull() ? req.get("name").getAsString().trim() : "";
        if (name.isEmpty()) {
            throw BackendServer.ApiException.error(400, "请输入群名称");
        }
        Crowd c = new Crowd();
        c.id = nextCrowdId++;
        c.groupId = String.valueOf(200000 + c.id);
        c.name = name;
        c.icon = req.has("icon") && !req.get("icon").isJsonNull() ? req.get("icon").getAsString() : "";
        c.description = req.has("description") && !req.get("description").isJsonNull() ? req.get("description").getAsString() : "";
        c.categoryId = req.has("categoryId") && !req.get("categoryId").isJsonNull() ? req.get("categoryId").getAsLong() : 0;
        c.master = me.userId;
        c.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        c.members.add(me.userId);
        crowds.put(c.groupId, c);
        return c.id;
    }

    private Map<String, Object> groupList(List<Crowd> all, int from, int pageSize, BackendServer.User me) {
        List<Map<String, Object>> infos = new ArrayList<>();
        for (Crowd c : all) {
            infos.add(groupInfo(c, me));
        }
        return page(infos, from, pageSize);
    }

    /** Groups the user is not in, after the group [lastedCrowdId] when given. */
    private Object recommendCrowds(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = optionalMe(s, r);
        long after = r.query.containsKey("lastedCrowdId") ? Long.parseLong(r.query.get("lastedCrowdId").trim()) : 0;
        List<Crowd> list = new ArrayList<>();
        for (Crowd c : crowds.values()) {
            if (c.id > after && (me == null || !c.members.contains(me.userId))) {
                list.add(c);
            }
        }
        return groupList(list, 0, intParam(r, "pageSize", 20), me);
    }

    /** Groups the user is in, whose name holds [keyword]. */
    private Object myRelevantCrowds(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        String keyword = r.query.getOrDefault("keyword", "").trim();
        List<Crowd> list = new ArrayList<>();
        for (Crowd c : crowds.values()) {
            if (c.members.contains(me.userId) && c.name.contains(keyword)) {
                list.add(c);
            }
        }
        return groupList(list, intParam(r, "offset", 0), intParam(r, "pageSize", 20), me);
    }

    private Object crowdsByMaster(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = optionalMe(s, r);
        long master = Long.parseLong(BackendServer.param(r, "masterUid"));
        List<Crowd> list = new ArrayList<>();
        for (Crowd c : crowds.values()) {
            if (c.master == master) {
                list.add(c);
            }
        }
        return groupList(list, intParam(r, "offset", 0), intParam(r, "pageSize", 20), me);
    }

    /** Joins at once (joinType 0); a group with review needs a verify message (2005) and then asks its owner (joinType 1). */
    private Object joinCrowd(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        r.query.put("huanxinGroupId", req.has("huanxinGroupId") ? req.get("huanxinGroupId").getAsString() : "");
        Crowd c = crowd(r);
        if (c.members.contains(me.userId)) {
            throw BackendServer.ApiException.error(2003, "你已在群聊中");
        }
        if (c.joinManner == 2) {
            String verify = req.has("verifyContent") ? req.get("verifyContent").getAsString().trim() : "";
            if (verify.isEmpty()) {
                throw BackendServer.ApiException.error(2005, "请填写验证消息");
            }
            apply(c, me, verify);
            return Map.of("joinType", 1);
        }
        c.members.add(me.userId);
        return Map.of("joinType", 0);
    }

    /** Records a join request and tells the owner through the group notification chat account. */
    private void apply(Crowd c, BackendServer.User me, String verify) throws BackendServer.ApiException {
        Apply a = new Apply();
        a.id = nextApplyId++;
        a.userId = me.userId;
        a.groupId = c.groupId;
        a.verifyContent = verify;
        applies.put(a.id, a);
        BackendServer.User owner = user(c.master);
        if (owner == null || owner.imUid == null) {
            return;
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("userId", me.userId);
        apply.addProperty("nickName", me.nickName);
        apply.addProperty("avatar", me.avatar);
        apply.add("tag", new JsonArray());
        apply.addProperty("crowdName", c.name);
        apply.addProperty("verifyContent", verify);
        apply.addProperty("result", 0);
        JsonObject text = new JsonObject();
        text.addProperty("type", 1);
        text.addProperty("applyId", a.id);
        text.addProperty("imGroupId", c.groupId);
        text.addProperty("imUserId", me.imUid);
        text.add("apply", apply);
        JsonObject body = new JsonObject();
        body.addProperty("text", text.toString());
        JsonObject m = new JsonObject();
        m.addProperty("msgId", "join-apply-" + a.id);
        m.addProperty("from", "group_notice");
        m.addProperty("to", owner.imUid);
        m.addProperty("type", "TXT");
        m.addProperty("chatType", "Chat");
        m.add("body", body);
        m.add("attrs", new JsonObject());
        BackendServer.Req send = new BackendServer.Req();
        send.body = m.toString().getBytes(StandardCharsets.UTF_8);
        s.routes.get("POST /im/messages").handle(send);
    }

    /** The owner accepts (1) or refuses (2) a waiting request; the data is the request's state afterwards. */
    private Object joinResult(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        Apply a = applies.get(req.get("applyId").getAsLong());
        if (a == null) {
            throw BackendServer.ApiException.error(2002, "申请不存在");
        }
        Crowd c = crowds.get(a.groupId);
        if (c == null || c.master != me.userId) {
            throw BackendServer.ApiException.error(403, "只有群主可以审核");
        }
        if (a.result != 0) {
            throw BackendServer.ApiException.error(2004, "申请已处理");
        }
        int result = req.get("result").getAsInt();
        if (result == 1 && c.members.contains(a.userId)) {
            a.result = 3;
            throw BackendServer.ApiException.error(2008, "用户已在群聊中");
        }
        a.result = result == 1 ? 1 : 2;
        if (a.result == 1) {
            c.members.add(a.userId);
        }
        return a.result;
    }

    private Object joinStatus(BackendServer.Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonObject req = BackendServer.json(r);
        JsonArray ids = req.has("applyIdList") ? req.getAsJsonArray("applyIdList") : new JsonArray();
        for (JsonElement e : ids) {
            Apply a = applies.get(e.getAsLong());
            if (a != null) {
                list.add(Map.of("applyId", a.id, "result", a.result));
            }
        }
        return list;
    }

    private Map<String, Object> joinManner(int manner, String groupId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("joinManner", manner);
        m.put("desc", manner == 2 ? "The owner reviews each request" : "Anyone can join");
        if (groupId != null) {
            m.put("huanxinGroupId", groupId);
        }
        return m;
    }

    private Object setJoinManner(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        r.query.put("huanxinGroupId", req.get("huanxinGroupId").getAsString());
        Crowd c = crowd(r);
        if (c.master != me.userId) {
            throw BackendServer.ApiException.error(403, "只有群主可以设置");
        }
        int manner = req.get("joinManner").getAsInt();
        if (manner != 1 && manner != 2) {
            throw BackendServer.ApiException.error(400, "加入方式不存在");
        }
        c.joinManner = manner;
        return joinManner(manner, c.groupId);
    }

    private Object exitCrowd(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        Crowd c = crowd(r);
        if (c.master == me.userId) { // the owner leaving disbands the group chat
            crowds.remove(c.groupId);
            return null;
        }
        c.members.remove(me.userId);
        c.disturb.remove(me.userId);
        return null;
    }

    private Object setDisturb(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        Crowd c = crowd(r);
        if (Boolean.parseBoolean(BackendServer.param(r, "disturb"))) {
            c.disturb.add(me.userId);
        } else {
            c.disturb.remove(me.userId);
        }
        return null;
    }

    private Object changeAnnouncement(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        r.query.put("huanxinGroupId", req.get("huanxinGroupId").getAsString());
        Crowd c = crowd(r);
        if (c.master != me.userId) {
            throw BackendServer.ApiException.error(403, "只有群主可以修改群公告");
        }
        c.announcement = req.has("announcement") ? req.get("announcement").getAsString() : "";
        return null;
    }

    /** The owner removes members [userIds] (never the owner) from the group chat [huanxinGroupId]. */
    private Object removeCrowdUsers(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        r.query.put("huanxinGroupId", req.has("huanxinGroupId") ? req.get("huanxinGroupId").getAsString() : "");
        Crowd c = crowd(r);
        if (c.master != me.userId) {
            throw BackendServer.ApiException.error(2004, "只有群主可以删除成员");
        }
        for (JsonElement id : req.getAsJsonArray("userIds")) {
            if (id.getAsLong() != c.master) {
                c.members.remove(id.getAsLong());
                c.disturb.remove(id.getAsLong());
            }
        }
        return null;
    }

    private Object crowdUsers(BackendServer.Req r) throws BackendServer.ApiException {
        Crowd c = crowd(r);
        String keyword = r.query.getOrDefault("keyword", "").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : members(c)) {
            if (String.valueOf(m.get("nickName")).contains(keyword)) {
                list.add(m);
            }
        }
        int from = Math.min(intParam(r, "offSet", 0), list.size());
        return list.subList(from, Math.min(from + intParam(r, "pageSize", 20), list.size()));
    }

    // ---- chat ids ----

    private static List<String> strings(JsonObject req, String name) {
        List<String> list = new ArrayList<>();
        JsonArray array = req.has(name) && req.get(name).isJsonArray() ? req.getAsJsonArray(name) : new JsonArray();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }

    private Object imUserInfos(BackendServer.Req r) {
        Set<String> ids = new HashSet<>(strings(BackendServer.json(r), "huanXinUids"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackendServer.User u : s.users.values()) {
            if (u.imUid != null && ids.contains(u.imUid)) {
                Map<String, Object> m = userInfo(u, 0);
                m.remove("identity");
                list.add(m);
            }
        }
        return list;
    }

    private Object imGroupInfos(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = optionalMe(s, r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : strings(BackendServer.json(r), "huanxinGroupIds")) {
            Crowd c = crowds.get(id);
            if (c == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("huanxinGroupId", c.groupId);
            m.put("name", c.name);
            m.put("icon", c.icon);
            m.put("disturb", me != null && c.disturb.contains(me.userId));
            m.put("personCount", c.members.size());
            m.put("announcement", c.announcement);
            m.put("inCrowd", me != null && c.members.contains(me.userId));
            m.put("userRole", me != null && me.userId == c.master ? 1 : 0);
            list.add(m);
        }
        return list;
    }

    /** The chat groups of the chat user [user], for the chat SDK stand-in. */
    private Object chatGroups(BackendServer.Req r) throws BackendServer.ApiException {
        String imUid = BackendServer.param(r, "user");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Crowd c : crowds.values()) {
            List<String> members = new ArrayList<>();
            for (long id : c.members) {
                BackendServer.User u = user(id);
                if (u != null && u.imUid != null) {
                    members.add(u.imUid);
                }
            }
            if (!members.contains(imUid)) {
                continue;
            }
            BackendServer.User master = user(c.master);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("groupId", c.groupId);
            m.put("groupName", c.name);
            m.put("description", c.description);
            m.put("owner", master != null ? master.imUid : "");
            m.put("announcement", c.announcement);
            m.put("members", members);
            list.add(m);
        }
        return list;
    }
}
