// Part of the backend stand-in: posts (coolplay-content content/*), the follow feed, the recommend feed
// (feedStream/queryStream, stream types from 100 on) and comments (coolplay-content comment/*: of posts, type 0,
// and of discussions, type 2). Posts are kept here, the one store of posts: the seed posts of content-seed.json and
// the posts users publish (PublishRoutes adds and edits them through of(server)); likes, collections, shares and
// comments change them.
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

final class ContentRoutes {

    /** Stream types of the recommend feed start here (one per recommend tab); lower types belong to other feeds. */
    private static final int STREAM_TYPE_RECOMMEND = 100;
    /** The last recommend tab lists the most liked posts first. */
    private static final int STREAM_TYPE_HOTTEST = 105;
    private static final String QUERY_STREAM = "POST /coolplay-others/feedStream/queryStream";
    private static final String FOLLOW_LIST = "GET /coolplay-user/user/relation/followList";
    private static final String CATEGORY_LIST = "GET /coolplay-user/user/attribute/category/list";

    static final class Post {
        String contentId, title, content;
        long createTime, authorId;
        String authorName = "", authorIcon = "";
        int inspectStatus = 1, shareCount;
        JsonArray pictures = new JsonArray(), videos = new JsonArray(), topics = new JsonArray(), toys = new JsonArray();
        JsonObject circle;
        final Set<Long> likers = new HashSet<>(), collectors = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    private static final class Comment {
        long commentId, userId, createTime;
        int type;
        String bizId, content;
        /** The first-level comment a reply sits under and the comment it answers; 0 for a first-level comment. */
        long rootId, toId;
        JsonArray pictures = new JsonArray();
        final Set<Long> likers = new HashSet<>();
    }

    /** Comment types: of a post, of a discussion. */
    private static final int COMMENT_OF_POST = 0;
    private static final int COMMENT_OF_DISCUSSION = 2;

    private static final Map<BackendServer, ContentRoutes> OF = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private final BackendServer s;
    /** Discover's channels (content-seed.json), and the ones each user chose, by channel type. */
    private final List<JsonObject> channels = new ArrayList<>();
    private final Map<Long, Map<String, List<Long>>> myChannels = new HashMap<>();
    /** The interest categories each user picked. */
    private final Map<Long, Set<Long>> interests = new HashMap<>();
    private final Map<String, Post> posts = new LinkedHashMap<>(); // contentId -> post, oldest first
    private final Map<Long, Comment> comments = new HashMap<>();
    private long nextContentId = 1;
    private long nextCommentId = 1;

    private ContentRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        ContentRoutes c = new ContentRoutes(s);
        OF.put(s, c);
        JsonObject seed = loadSeed();
        if (seed.has("posts")) {
            seed.getAsJsonArray("posts").forEach(p -> c.addSeedPost(p.getAsJsonObject()));
        }
        Map<String, BackendServer.Handler> r = s.routes;
        r.put("GET /coolplay-content/content/getContentListByFollow", c::followFeed);
        r.put("GET /coolplay-content/content/getContentById", c::contentById);
        r.put("GET /coolplay-content/content/getContentListByToyId", c::toyPosts);
        r.put("GET /coolplay-content/content/getMyContentList", c::userPosts);
        r.put("POST /coolplay-content/content/calcLikeCount", c::like);
        r.put("POST /coolplay-content/content/saveMyCollection", q -> c.collect(q, true));
        r.put("POST /coolplay-content/content/removeMyCollection", q -> c.collect(q, false));
        r.put("POST /coolplay-content/content/operateShare", c::share);
        r.put("GET /coolplay-content/content/delContentById", c::delete);
        r.put("GET /coolplay-content/comment/getTotalCommentList", c::commentList);
        r.put("POST /coolplay-content/comment/submit", c::submitComment);
        r.put("POST /coolplay-content/comment/like", c::likeComment);
        r.put("POST /coolplay-content/comment/delete", c::deleteComment);
        r.put("GET /coolplay-others/feed/allTabs", c::allTabs);
        r.put("POST /coolplay-user/user/attribute/interest/save", c::saveInterests);
        // the interest categories (the circle routes' list) carry the viewer's picks
        BackendServer.Handler categories = r.get(CATEGORY_LIST);
        if (categories != null) r.put(CATEGORY_LIST, q -> c.markInterests(q, categories.handle(q)));
        r.put("GET /coolplay-others/feed/allMyTabs", c::allMyTabs);
        r.put("GET /coolplay-others/feed/saveMyTabs", c::saveMyTabs);
        if (seed.has("channels")) {
            seed.getAsJsonArray("channels").forEach(t -> c.channels.add(t.getAsJsonObject()));
        }
        // the market's stream (lower types) shares this path: keep its handler for those types
        BackendServer.Handler other = r.get(QUERY_STREAM);
        r.put(QUERY_STREAM, q -> {
            JsonObject req = BackendServer.json(q);
            int type = req.has("type") ? req.get("type").getAsInt() : 0;
            if (type < STREAM_TYPE_RECOMMEND && other != null) {
                return other.handle(q);
            }
            return c.recommendStream(q, req, type);
        });
    }

    /** The content routes of this server: the store of posts that publishing adds to. */
    static ContentRoutes of(BackendServer s) {
        return OF.get(s);
    }

    /** Adds a post just published and gives it its id. */
    String add(Post p) {
        p.contentId = String.valueOf(nextContentId++);
        posts.put(p.contentId, p);
        return p.contentId;
    }

    /** Every post, oldest first. */
    List<Post> all() {
        return new ArrayList<>(posts.values());
    }

    /** A post as the feeds read it, for the viewer of this request. */
    Map<String, Object> itemFor(Req r, Post p) throws ApiException {
        User me = optionalMe(r);
        return item(p, me, followed(r, me));
    }

    // ---- Discover's channels ----

    /** The channels whose name holds the text (all for none). */
    private List<JsonObject> channelsNamed(Req r) {
        String name = r.query.getOrDefault("name", "").trim();
        return channels.stream().filter(t -> name.isEmpty() || str(t, "name").contains(name)).toList();
    }

    private Object allTabs(Req r) {
        return Map.of("list", channelsNamed(r));
    }

    /** The channels the user chose; every channel until they choose (and for a guest). */
    private Object allMyTabs(Req r) throws ApiException {
        User me = optionalMe(r);
        List<Long> chosen = me == null ? null : myChannels.getOrDefault(me.userId, Map.of()).get(r.query.getOrDefault("type", ""));
        List<JsonObject> list = channelsNamed(r).stream()
            .filter(t -> chosen == null || chosen.contains(t.get("id").getAsLong())).toList();
        return Map.of("list", list);
    }

    /** Keeps the user's channels: known ids, at least one. */
    private Object saveMyTabs(Req r) throws ApiException {
        User me = s.me(r);
        List<Long> ids = new ArrayList<>();
        for (String id : r.query.getOrDefault("tabIds", "").split(",")) {
            if (id.isBlank()) continue;
            long v = parseTabId(id);
            if (channels.stream().noneMatch(t -> t.get("id").getAsLong() == v)) {
                throw ApiException.error(400, "频道不存在");
            }
            ids.add(v);
        }
        if (ids.isEmpty()) {
            throw ApiException.error(3010, "请至少选择一个频道");
        }
        myChannels.computeIfAbsent(me.userId, k -> new HashMap<>()).put(BackendServer.param(r, "type"), ids);
        return null;
    }

    private static long parseTabId(String id) throws ApiException {
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            throw ApiException.error(400, "频道不存在");
        }
    }

    // ---- interests ----

    /** Keeps the categories the user picked (categoryIds): known ones, at least one. */
    private Object saveInterests(Req r) throws ApiException {
        User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        Set<Long> known = new HashSet<>();
        s.gson.toJsonTree(s.routes.get(CATEGORY_LIST).handle(r)).getAsJsonArray()
            .forEach(e -> known.add(e.getAsJsonObject().get("id").getAsLong()));
        Set<Long> picked = new HashSet<>();
        if (req.has("categoryIds")) req.getAsJsonArray("categoryIds").forEach(e -> picked.add(e.getAsLong()));
        if (picked.isEmpty()) {
            throw ApiException.error(3011, "请至少选择一个兴趣");
        }
        if (!known.containsAll(picked)) {
            throw ApiException.error(400, "兴趣不存在");
        }
        interests.put(me.userId, picked);
        return Map.of("success", true);
    }

    private Object markInterests(Req r, Object list) throws ApiException {
        User me = optionalMe(r);
        Set<Long> picked = me == null ? Set.of() : interests.getOrDefault(me.userId, Set.of());
        JsonArray out = new JsonArray();
        for (JsonElement e : s.gson.toJsonTree(list).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("isSelect", picked.contains(o.get("id").getAsLong()));
            out.add(o);
        }
        return out;
    }

    private static JsonObject loadSeed() {
        return BackendServer.seedFile("content-seed.json");
    }

    private void addSeedPost(JsonObject o) {
        Post p = new Post();
        p.contentId = String.valueOf(nextContentId++);
        p.title = str(o, "title");
        p.content = str(o, "content");
        p.createTime = System.currentTimeMillis() - (o.has("minutesAgo") ? o.get("minutesAgo").getAsLong() : 0) * 60_000L;
        JsonObject author = o.getAsJsonObject("userInfo");
        p.authorId = author.get("userId").getAsLong();
        p.authorName = str(author, "name");
        p.authorIcon = str(author, "icon");
        // the seed authors are users of this backend: they can be found, followed and visited
        s.users.computeIfAbsent(p.authorId, id -> {
            User u = new User();
            u.userId = id;
            u.nickName = p.authorName;
            u.avatar = p.authorIcon == null ? "" : p.authorIcon;
            u.completeInfo = 1;
            return u;
        });
        if (o.has("pictureInfoList")) p.pictures = o.getAsJsonArray("pictureInfoList");
        if (o.has("playVideoInfoList")) p.videos = o.getAsJsonArray("playVideoInfoList");
        if (o.has("topicBaseInfoList")) p.topics = o.getAsJsonArray("topicBaseInfoList");
        if (o.has("circleInfo")) p.circle = o.getAsJsonObject("circleInfo");
        if (o.has("likeCount")) {
            // likes of seed users, who never sign in here
            for (long i = 1; i <= o.get("likeCount").getAsLong(); i++) p.likers.add(-i);
        }
        posts.put(p.contentId, p);
    }

    // ---- helpers ----

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** The user of the request's token, or null for a guest (no token); a stale token is 401. */
    private User optionalMe(Req r) throws ApiException {
        String token = r.ex.getRequestHeaders().getFirst("user-token");
        return token == null || token.isBlank() ? null : s.me(r);
    }

    /** Fields of a form body (application/x-www-form-urlencoded), with the query's. */
    static Map<String, String> form(Req r) {
        Map<String, String> f = new HashMap<>(r.query);
        String body = r.body == null ? "" : new String(r.body, StandardCharsets.UTF_8);
        for (String kv : body.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                f.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return f;
    }

    static String field(Map<String, String> f, String name) throws ApiException {
        String v = f.get(name);
        if (v == null || v.isBlank()) {
            throw ApiException.error(400, "缺少参数 " + name);
        }
        return v.trim();
    }

    Post post(String contentId) throws ApiException {
        Post p = posts.get(contentId);
        if (p == null) {
            throw ApiException.error(3001, "内容不存在或已被删除");
        }
        return p;
    }

    /** A post as the feeds and the detail page read it (ContentItem). */
    private Map<String, Object> item(Post p, User viewer, Set<Long> following) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contentId", p.contentId);
        m.put("title", p.title);
        m.put("content", p.content);
        m.put("createTime", p.createTime);
        Map<String, Object> author = new LinkedHashMap<>();
        User u = s.users.get(p.authorId);
        author.put("userId", p.authorId);
        author.put("name", u != null && u.nickName != null ? u.nickName : p.authorName);
        author.put("icon", u != null ? u.avatar : p.authorIcon);
        author.put("relationStatus", following.contains(p.authorId) ? 1 : 0);
        m.put("userInfo", author);
        m.put("pictureInfoList", p.pictures);
        m.put("playVideoInfoList", p.videos);
        m.put("commentCount", p.comments.size());
        m.put("likeCount", p.likers.size());
        m.put("likeStatus", viewer != null && p.likers.contains(viewer.userId));
        m.put("collectStatus", viewer != null && p.collectors.contains(viewer.userId));
        m.put("shareCount", p.shareCount);
        m.put("inspectStatus", p.inspectStatus);
        m.put("topicBaseInfoList", p.topics);
        if (p.circle != null) m.put("circleInfo", p.circle);
        m.put("toyList", p.toys);
        return m;
    }

    /** The ids of the users the viewer follows, as the relation endpoints keep them (none when those are absent). */
    private Set<Long> followed(Req r, User viewer) {
        Set<Long> ids = new HashSet<>();
        BackendServer.Handler h = s.routes.get(FOLLOW_LIST);
        if (viewer == null || h == null) {
            return ids;
        }
        Req q = new Req();
        q.ex = r.ex;
        q.body = new byte[0];
        q.query.put("userId", String.valueOf(viewer.userId));
        q.query.put("offset", "0");
        q.query.put("size", "10000");
        try {
            JsonElement page = s.gson.toJsonTree(h.handle(q));
            JsonArray records = page.isJsonObject() && page.getAsJsonObject().has("records")
                ? page.getAsJsonObject().getAsJsonArray("records") : new JsonArray();
            records.forEach(e -> ids.add(e.getAsJsonObject().get("userId").getAsLong()));
        } catch (ApiException | RuntimeException e) {
            // no relations to read
        }
        return ids;
    }

    /** Posts newest first, the viewer's own and those of deleted authors left as they are. */
    private List<Post> newestFirst() {
        List<Post> list = new ArrayList<>(posts.values());
        list.sort(Comparator.comparingLong((Post p) -> p.createTime).reversed());
        return list;
    }

    // ---- feeds ----

    /** Posts of the users the viewer follows, newest first; a guest follows nobody. */
    private Object followFeed(Req r) throws ApiException {
        int page = Math.max(1, Integer.parseInt(BackendServer.param(r, "page")));
        int size = Math.max(1, Integer.parseInt(BackendServer.param(r, "pageSize")));
        User me = optionalMe(r);
        List<Map<String, Object>> list = new ArrayList<>();
        long total = 0;
        if (me != null) {
            Set<Long> ids = followed(r, me);
            List<Post> mine = newestFirst().stream().filter(p -> ids.contains(p.authorId)).toList();
            total = mine.size();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                list.add(item(mine.get(i), me, ids));
            }
        }
        return Map.of("list", list, "total", total);
    }

    /** Posts whose toy list holds the toy, newest first. */
    private Object toyPosts(Req r) throws ApiException {
        String toyId = BackendServer.param(r, "toyId");
        int page = Math.max(1, Integer.parseInt(BackendServer.param(r, "page")));
        int size = Math.max(1, Integer.parseInt(BackendServer.param(r, "pageSize")));
        User me = optionalMe(r);
        Set<Long> following = followed(r, me);
        List<Post> named = newestFirst().stream().filter(p -> {
            for (JsonElement t : p.toys) {
                if (toyId.equals(t.getAsJsonObject().get("toyId").getAsString())) return true;
            }
            return false;
        }).toList();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(named.size(), page * size); i++) {
            list.add(item(named.get(i), me, following));
        }
        return Map.of("list", list, "total", named.size());
    }

    /** One page of a user's posts, newest first; contentType -1 all, 1 with video, 0 with pictures, 2 text only. */
    private Object userPosts(Req r) throws ApiException {
        long userId = Long.parseLong(BackendServer.param(r, "userId"));
        int page = Math.max(1, Integer.parseInt(BackendServer.param(r, "page")));
        int size = Math.max(1, Integer.parseInt(BackendServer.param(r, "pageSize")));
        int type = Integer.parseInt(r.query.getOrDefault("contentType", "-1"));
        User me = optionalMe(r);
        List<Post> theirs = newestFirst().stream().filter(p -> p.authorId == userId && (type == -1
            || (type == 1 && p.videos.size() > 0) || (type == 0 && p.pictures.size() > 0)
            || (type == 2 && p.videos.size() == 0 && p.pictures.size() == 0))).toList();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(theirs.size(), page * size); i++) {
            list.add(item(theirs.get(i), me, followed(r, me)));
        }
        return Map.of("list", list, "total", theirs.size());
    }

    /** One page of a recommend stream: every post, newest first (the hottest tab: most liked first). */
    private Object recommendStream(Req r, JsonObject req, int type) throws ApiException {
        long offset = req.has("offset") ? Math.max(0, req.get("offset").getAsLong()) : 0;
        int size = req.has("size") && req.get("size").getAsInt() > 0 ? req.get("size").getAsInt() : 20;
        User me = optionalMe(r);
        List<Post> all = newestFirst();
        if (type == STREAM_TYPE_HOTTEST) {
            all.sort(Comparator.comparingInt((Post p) -> p.likers.size()).reversed());
        }
        Set<Long> following = followed(r, me);
        List<Map<String, Object>> records = new ArrayList<>();
        for (long i = offset; i < Math.min(all.size(), offset + size); i++) {
            records.add(item(all.get((int) i), me, following));
        }
        long next = offset + records.size();
        return Map.of("records", records, "hasMore", next < all.size(), "offset", next);
    }

    // ---- one post ----

    private Object contentById(Req r) throws ApiException {
        User me = optionalMe(r);
        return item(post(BackendServer.param(r, "contentId")), me, followed(r, me));
    }

    /** type 1 likes the post, any other type takes the like back. */
    private Object like(Req r) throws ApiException {
        User me = s.me(r);
        Map<String, String> f = form(r);
        Post p = post(field(f, "contentId"));
        if ("1".equals(field(f, "type"))) {
            p.likers.add(me.userId);
        } else {
            p.likers.remove(me.userId);
        }
        return null;
    }

    private Object collect(Req r, boolean add) throws ApiException {
        User me = s.me(r);
        Post p = post(field(form(r), "contentId"));
        if (add) {
            p.collectors.add(me.userId);
        } else {
            p.collectors.remove(me.userId);
        }
        return null;
    }

    private Object share(Req r) throws ApiException {
        post(field(form(r), "contentId")).shareCount++;
        return null;
    }

    private Object delete(Req r) throws ApiException {
        User me = s.me(r);
        Post p = post(BackendServer.param(r, "contentId"));
        if (p.authorId != me.userId) {
            throw ApiException.error(3002, "只能删除自己发布的内容");
        }
        posts.remove(p.contentId);
        p.comments.forEach(c -> comments.remove(c.commentId));
        return null;
    }

    // ---- comments ----

    private static int commentType(String type) throws ApiException {
        int t;
        try {
            t = Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            throw ApiException.error(400, "参数错误 type");
        }
        if (t != COMMENT_OF_POST && t != COMMENT_OF_DISCUSSION) {
            throw ApiException.error(400, "参数错误 type");
        }
        return t;
    }

    /** The comments of one post or discussion, oldest first. */
    private List<Comment> commentsOf(int type, String bizId) {
        return comments.values().stream()
            .filter(c -> c.type == type && c.bizId.equals(bizId))
            .sorted(Comparator.comparingLong((Comment c) -> c.createTime).thenComparingLong(c -> c.commentId))
            .toList();
    }

    private Map<String, Object> author(long userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        User u = s.users.get(userId);
        m.put("userId", userId);
        m.put("name", u != null && u.nickName != null ? u.nickName : "");
        m.put("icon", u != null && u.avatar != null ? u.avatar : "");
        return m;
    }

    private Map<String, Object> commentItem(Comment c, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bizId", c.bizId);
        m.put("id", c.rootId == 0 ? String.valueOf(c.commentId) : c.commentId);
        m.put("content", c.content);
        m.put("createTime", c.createTime);
        m.put("likeCount", c.likers.size());
        m.put("likeStatus", viewer != null && c.likers.contains(viewer.userId));
        m.put("picture", c.pictures);
        m.put("status", 1);
        m.put("userInfo", author(c.userId));
        if (c.rootId != 0) {
            m.put("rootCommentId", String.valueOf(c.rootId));
            m.put("toCommentId", String.valueOf(c.toId));
            Comment to = comments.get(c.toId);
            m.put("toUserInfo", author(to != null ? to.userId : 0));
        }
        return m;
    }

    /** One page of first-level comments, newest first, each with all its replies (oldest first). */
    private Object commentList(Req r) throws ApiException {
        int type = commentType(BackendServer.param(r, "type"));
        String bizId = BackendServer.param(r, "bizId");
        int page = Math.max(1, Integer.parseInt(BackendServer.param(r, "page")));
        int size = Math.max(1, Integer.parseInt(BackendServer.param(r, "pageSize")));
        if (type == COMMENT_OF_POST) {
            post(bizId);
        }
        User me = optionalMe(r);
        List<Comment> all = commentsOf(type, bizId);
        List<Comment> roots = new ArrayList<>(all.stream().filter(c -> c.rootId == 0).toList());
        java.util.Collections.reverse(roots);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(roots.size(), page * size); i++) {
            Comment root = roots.get(i);
            Map<String, Object> m = commentItem(root, me);
            List<Map<String, Object>> replies = new ArrayList<>();
            all.stream().filter(c -> c.rootId == root.commentId).forEach(c -> replies.add(commentItem(c, me)));
            m.put("subCommentsList", replies);
            list.add(m);
        }
        return Map.of("commentList", list, "total", roots.size());
    }

    /** A new comment, or a reply to one (rootCommentId: its first-level comment, toCommentId: the one answered). */
    private Object submitComment(Req r) throws ApiException {
        User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        String bizId = str(req, "bizId");
        String content = str(req, "content");
        if (bizId == null || bizId.isBlank()) {
            throw ApiException.error(400, "缺少参数 bizId");
        }
        if (content == null || content.isBlank()) {
            throw ApiException.error(400, "评论内容不能为空");
        }
        int type = commentType(req.has("type") ? req.get("type").getAsString() : "");
        Post post = type == COMMENT_OF_POST ? post(bizId) : null;
        Comment c = new Comment();
        c.type = type;
        c.bizId = bizId;
        c.userId = me.userId;
        c.content = content.trim();
        c.createTime = System.currentTimeMillis();
        if (req.has("picture") && req.get("picture").isJsonArray()) {
            c.pictures = req.getAsJsonArray("picture");
        }
        String root = str(req, "rootCommentId");
        if (root != null && !root.isBlank()) {
            Comment rootComment = comments.get(parseId(root));
            Comment to = comments.get(parseId(str(req, "toCommentId") == null ? root : str(req, "toCommentId")));
            if (rootComment == null || rootComment.rootId != 0 || to == null || !rootComment.bizId.equals(bizId)
                || (to.commentId != rootComment.commentId && to.rootId != rootComment.commentId)) {
                throw ApiException.error(3003, "评论不存在或已被删除");
            }
            c.rootId = rootComment.commentId;
            c.toId = to.commentId;
        }
        c.commentId = nextCommentId++;
        comments.put(c.commentId, c);
        if (post != null) {
            post.comments.add(c);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("id", c.commentId);
        res.put("bizId", bizId);
        res.put("content", c.content);
        res.put("ownerId", me.userId);
        res.put("rootCommentId", c.rootId == 0 ? "" : String.valueOf(c.rootId));
        res.put("toCommentId", c.toId == 0 ? "" : String.valueOf(c.toId));
        res.put("toUserDTO", author(c.toId == 0 ? 0 : comments.get(c.toId).userId));
        res.put("type", type);
        res.put("status", 1);
        res.put("userDTO", author(me.userId));
        res.put("toast", "");
        res.put("picture", c.pictures);
        return res;
    }

    private static long parseId(String id) throws ApiException {
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            throw ApiException.error(3003, "评论不存在或已被删除");
        }
    }

    private Comment comment(String id) throws ApiException {
        Comment c = comments.get(parseId(id));
        if (c == null) {
            throw ApiException.error(3003, "评论不存在或已被删除");
        }
        return c;
    }

    /** type 1 likes the comment, any other type takes the like back. */
    private Object likeComment(Req r) throws ApiException {
        User me = s.me(r);
        Map<String, String> f = form(r);
        Comment c = comment(field(f, "commentId"));
        if ("1".equals(field(f, "type"))) {
            c.likers.add(me.userId);
        } else {
            c.likers.remove(me.userId);
        }
        return null;
    }

    /** The author of a comment, or of the post it is under, deletes it; a first-level comment takes its replies along. */
    private Object deleteComment(Req r) throws ApiException {
        User me = s.me(r);
        Comment c = comment(field(form(r), "commentId"));
        Post post = c.type == COMMENT_OF_POST ? posts.get(c.bizId) : null;
        long owner = post != null ? post.authorId : c.type == COMMENT_OF_DISCUSSION ? DiscussionRoutes.authorOf(s, c.bizId) : 0;
        if (c.userId != me.userId && owner != me.userId) {
            throw ApiException.error(3004, "只能删除自己的评论");
        }
        List<Comment> gone = new ArrayList<>(List.of(c));
        if (c.rootId == 0) {
            gone.addAll(comments.values().stream().filter(x -> x.rootId == c.commentId).toList());
        }
        for (Comment x : gone) {
            comments.remove(x.commentId);
            if (post != null) {
                post.comments.remove(x);
            }
        }
        return null;
    }
}
