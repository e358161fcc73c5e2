// Part of the backend stand-in: circle discussions. Publishing (coolplay-content discussion/create, with pictures,
// topics and toys), a circle's
// discussion list and delete (coolplay-user user/circle/discussion/*), detail, like and delete of one discussion
// (coolplay-content discussion/*) and the signed-in user's own discussions (discussion/get_discussion_list).
// Seed discussions come from discuss-seed.json ("discussions"); comments of discussions (type 2) are ContentRoutes'.
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Req;
import backend.BackendServer.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DiscussionRoutes {

    private static final String CIRCLE_INFO = "GET /coolplay-user/user/circle/getCircleInfo";
    private static final int MAX_PICTURES = 9, MAX_TOYS = 5;

    /** Circle list order: newest first, or (2) most liked first. */
    private static final int SORT_HOTTEST = 2;

    private static final class Discussion {
        String discussionId, title, content;
        long circleId, authorId, createTime;
        JsonArray pictures = new JsonArray(), videos = new JsonArray(), topics = new JsonArray(), toys = new JsonArray();
        final Set<Long> likers = new HashSet<>();
    }

    private static final Map<BackendServer, DiscussionRoutes> OF = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
    private final BackendServer s;
    private final Map<String, Discussion> discussions = new LinkedHashMap<>(); // id -> discussion, oldest first
    private long nextId = 1;

    private DiscussionRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        DiscussionRoutes d = new DiscussionRoutes(s);
        OF.put(s, d);
        JsonObject seed = loadSeed();
        if (seed.has("discussions")) {
            seed.getAsJsonArray("discussions").forEach(o -> d.addSeed(o.getAsJsonObject()));
        }
        Map<String, BackendServer.Handler> r = s.routes;
        r.put("POST /coolplay-content/discussion/create", d::create);
        r.put("GET /coolplay-content/discussion/detail", q -> d.withCommentCount(q, d.item(d.discussion(ContentRoutes.field(ContentRoutes.form(q), "discussionId")), d.optionalMe(q))));
        r.put("POST /coolplay-content/discussion/like", d::like);
        r.put("POST /coolplay-content/discussion/delete", q -> d.delete(q, ContentRoutes.field(ContentRoutes.form(q), "discussionId")));
        r.put("GET /coolplay-content/discussion/get_discussion_list", d::myList);
        r.put("GET /coolplay-user/user/circle/discussion/list", d::circleList);
        r.put("POST /coolplay-user/user/circle/discussion/delete", d::circleDelete);
    }

    /** The author of a discussion, who may take out any comment on it; 0 when there is none. */
    static long authorOf(BackendServer s, String discussionId) {
        DiscussionRoutes d = OF.get(s);
        Discussion x = d == null ? null : d.discussions.get(discussionId);
        return x == null ? 0 : x.authorId;
    }

    private static JsonObject loadSeed() {
        return BackendServer.seedFile("discuss-seed.json");
    }

    private void addSeed(JsonObject o) {
        Discussion d = new Discussion();
        d.discussionId = String.valueOf(nextId++);
        d.circleId = o.get("circleId").getAsLong();
        d.title = str(o, "title");
        d.content = str(o, "content");
        d.createTime = System.currentTimeMillis() - (o.has("minutesAgo") ? o.get("minutesAgo").getAsLong() : 0) * 60_000L;
        JsonObject author = o.getAsJsonObject("userInfo");
        d.authorId = author.get("userId").getAsLong();
        // the seed authors are users of this backend, as the seed posts' authors are
        s.users.computeIfAbsent(d.authorId, id -> {
            User u = new User();
            u.userId = id;
            u.nickName = str(author, "name");
            u.avatar = str(author, "icon") == null ? "" : str(author, "icon");
            u.completeInfo = 1;
            return u;
        });
        if (o.has("pictureInfoList")) d.pictures = o.getAsJsonArray("pictureInfoList");
        if (o.has("playVideoInfoList")) d.videos = o.getAsJsonArray("playVideoInfoList");
        if (o.has("likeCount")) {
            // likes of seed users, who never sign in here
            for (long i = 1; i <= o.get("likeCount").getAsLong(); i++) d.likers.add(-i);
        }
        discussions.put(d.discussionId, d);
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static int intParam(Req r, String name, int def) {
        String v = r.query.get(name);
        return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
    }

    /** The user of the request's token, or null for a guest (no token); a stale token is 401. */
    private User optionalMe(Req r) throws ApiException {
        String token = r.ex.getRequestHeaders().getFirst("user-token");
        return token == null || token.isBlank() ? null : s.me(r);
    }

    /** 3002: the discussion is gone (the detail page then closes). */
    private Discussion discussion(String id) throws ApiException {
        Discussion d = id == null ? null : discussions.get(id);
        if (d == null) {
            throw ApiException.error(3002, "讨论不存在或已被删除");
        }
        return d;
    }

    /** The detail counts the discussion's comments (type 2), replies included, as ContentRoutes keeps them. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> withCommentCount(Req q, Map<String, Object> item) throws ApiException {
        Req c = new Req();
        c.ex = q.ex;
        c.query.put("type", "2");
        c.query.put("bizId", String.valueOf(item.get("discussionId")));
        c.query.put("page", "1");
        c.query.put("pageSize", String.valueOf(Integer.MAX_VALUE / 2));
        Map<String, Object> page = (Map<String, Object>) s.routes.get("GET /coolplay-content/comment/getTotalCommentList").handle(c);
        int count = 0;
        for (Object o : (List<Object>) page.get("commentList")) {
            count += 1 + ((List<Object>) ((Map<String, Object>) o).get("subCommentsList")).size();
        }
        item.put("commentCount", count);
        return item;
    }

    /** A discussion as the lists and the detail page read it (DiscussionDetail). */
    private Map<String, Object> item(Discussion d, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bizType", 2);
        m.put("circleId", d.circleId);
        m.put("discussionId", d.discussionId);
        m.put("title", d.title);
        m.put("content", d.content);
        m.put("createTime", d.createTime);
        m.put("likeCount", d.likers.size());
        m.put("likeStatus", viewer != null && d.likers.contains(viewer.userId));
        m.put("commentCount", 0);
        m.put("pictureInfoList", d.pictures);
        m.put("playVideoInfoList", d.videos);
        m.put("type", d.videos.isEmpty() ? 0 : 1);
        m.put("topicBaseInfoList", d.topics);
        m.put("toyList", d.toys);
        User u = s.users.get(d.authorId);
        Map<String, Object> author = new LinkedHashMap<>();
        author.put("userId", d.authorId);
        author.put("name", u != null && u.nickName != null ? u.nickName : "");
        author.put("icon", u != null && u.avatar != null ? u.avatar : "");
        author.put("relationStatus", MineRoutes.current.relation(viewer, d.authorId));
        m.put("userDTO", author);
        // my discussions' list (DiscussionItem) reads these
        m.put("inspectStatus", 1);
        return m;
    }

    /** Publishes a discussion in a circle: a title or a text, with pictures or a video, its topics and toys. */
    private Object create(Req r) throws ApiException {
        User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        String title = str(req, "title"), content = str(req, "content");
        if ((title == null || title.isBlank()) && (content == null || content.isBlank())) {
            throw ApiException.error(400, "请输入讨论内容");
        }
        long circleId = req.has("circleId") && !req.get("circleId").isJsonNull() ? req.get("circleId").getAsLong() : 0;
        if (circleId <= 0) {
            throw ApiException.error(400, "请选择圈子");
        }
        Discussion d = new Discussion();
        d.discussionId = String.valueOf(nextId++);
        d.circleId = circleId;
        d.title = title;
        d.content = content;
        d.authorId = me.userId;
        d.createTime = System.currentTimeMillis();
        d.pictures = pictures(req);
        if (req.has("playVideoInfoList") && req.get("playVideoInfoList").isJsonArray()) {
            d.videos = req.getAsJsonArray("playVideoInfoList");
        }
        if (d.pictures.size() > MAX_PICTURES) {
            throw ApiException.error(3003, "At most " + MAX_PICTURES + " pictures");
        }
        List<Long> toyIds = PublishRoutes.ids(req, "toyIds");
        if (toyIds.size() > MAX_TOYS) {
            throw ApiException.error(3004, "At most " + MAX_TOYS + " toys");
        }
        d.topics = PublishRoutes.of(s).topicList(PublishRoutes.ids(req, "topicIds"));
        for (long id : toyIds) {
            d.toys.add(PublishRoutes.of(s).toy(id, r));
        }
        discussions.put(d.discussionId, d);
        return Map.of("discussionId", d.discussionId);
    }

    /** The request's pictures: objects {url, width, height}, or plain urls. */
    private static JsonArray pictures(JsonObject req) {
        JsonArray out = new JsonArray();
        for (String name : List.of("pictureInfoList", "pictures", "pictureList")) {
            if (req.has(name) && req.get(name).isJsonArray()) {
                for (JsonElement e : req.getAsJsonArray(name)) {
                    if (e.isJsonObject()) {
                        out.add(e);
                    } else {
                        JsonObject p = new JsonObject();
                        p.addProperty("url", e.getAsString());
                        out.add(p);
                    }
                }
            }
        }
        return out;
    }

    /** Likes, or takes back the like of, the discussion. */
    private Object like(Req r) throws ApiException {
        User me = s.me(r);
        Discussion d = discussion(ContentRoutes.field(ContentRoutes.form(r), "discussionId"));
        if (!d.likers.remove(me.userId)) {
            d.likers.add(me.userId);
        }
        return null;
    }

    /** The author deletes the discussion. */
    private Object delete(Req r, String id) throws ApiException {
        User me = s.me(r);
        Discussion d = discussion(id);
        if (d.authorId != me.userId) {
            throw ApiException.error(1000, "只能删除自己的讨论");
        }
        discussions.remove(d.discussionId);
        return null;
    }

    /** The circle's master takes any discussion out of the circle; anyone else only their own. */
    private Object circleDelete(Req r) throws ApiException {
        Discussion d = discussion(str(BackendServer.json(r), "discussionId"));
        Req q = new Req();
        q.ex = r.ex;
        q.body = new byte[0];
        q.query.put("circleId", String.valueOf(d.circleId));
        if (!s.gson.toJsonTree(s.routes.get(CIRCLE_INFO).handle(q)).getAsJsonObject().get("ifMaster").getAsBoolean()) {
            return delete(r, d.discussionId);
        }
        discussions.remove(d.discussionId);
        return null;
    }

    /** One page of a circle's discussions; nextFrom is the id of the last one handed out. */
    private Object circleList(Req r) throws ApiException {
        User me = optionalMe(r);
        long circleId = Long.parseLong(BackendServer.param(r, "circleId"));
        int size = Math.max(1, intParam(r, "size", 20));
        List<Discussion> all = new ArrayList<>();
        for (Discussion d : discussions.values()) {
            if (d.circleId == circleId) {
                all.add(d);
            }
        }
        Comparator<Discussion> newest = Comparator.comparingLong((Discussion d) -> d.createTime).reversed();
        all.sort(intParam(r, "sortType", 1) == SORT_HOTTEST
            ? Comparator.comparingInt((Discussion d) -> d.likers.size()).reversed().thenComparing(newest) : newest);
        String after = r.query.get("nextFrom");
        int from = 0;
        if (after != null && !after.isBlank()) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).discussionId.equals(after.trim())) {
                    from = i + 1;
                }
            }
        }
        int to = Math.min(all.size(), from + size);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Discussion d : all.subList(from, to)) {
            list.add(item(d, me));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        m.put("nextFrom", to > from ? all.get(to - 1).discussionId : "");
        m.put("hasMore", to < all.size());
        return m;
    }

    /** The signed-in user's own discussions, newest first. */
    private Object myList(Req r) throws ApiException {
        User me = s.me(r);
        int page = Math.max(1, intParam(r, "page", 1));
        int size = Math.max(1, intParam(r, "pageSize", 20));
        int type = intParam(r, "contentType", -1); // -1 all, 1 with video, 0 with pictures
        List<Discussion> mine = new ArrayList<>();
        for (Discussion d : discussions.values()) {
            if (d.authorId == me.userId && (type == -1 || (type == 1 ? d.videos.size() > 0 : d.pictures.size() > 0))) {
                mine.add(0, d);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            list.add(item(mine.get(i), me));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        m.put("total", mine.size());
        m.put("hasMore", page * size < mine.size());
        return m;
    }
}
