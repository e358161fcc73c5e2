// Part of the backend stand-in: posts and discussions being published, drafts' uploads, topics.
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Req;
import backend.BackendServer.User;
import backend.ContentRoutes.Post;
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
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Topics (types, lists, search, a topic's page and its posts, following them) and publishing and
 * editing posts. Posts published here go to the content routes' store (ContentRoutes.of), the one
 * that the feeds, the detail page, likes, comments and deleting read.
 */
final class PublishRoutes {

    private static final String CIRCLE_INFO = "GET /coolplay-user/user/circle/getCircleInfo";
    private static final String TOY_DETAIL = "GET /coolplay-trade/toy/detail";
    private static final int MAX_PICTURES = 9, MAX_TOYS = 5;

    private static final class Topic {
        long id;
        int typeId;
        String topicName, cover, description;
        long exposures;
        final Set<Long> followers = new HashSet<>();
    }

    /** A second-hand toy put up for sale. */
    static final class Goods {
        String goodsId, description, sendProvince, sendCity;
        long sellerId, toyId, conditionId, price, createTime;
        boolean freeShipping;
        List<String> pictures = new ArrayList<>();
    }

    /** A video given upload credentials (the video service); its play address once its file is uploaded. */
    private static final class Video {
        String videoId, uploadAuth, coverUrl, playUrl;
        long ownerId;
    }

    private final BackendServer s;
    private final Map<String, Video> videos = new LinkedHashMap<>();
    private long nextVideoId = 1;
    private final JsonArray topicTypes, goodsConditions;
    final Map<String, Goods> goods = new LinkedHashMap<>();
    private long nextGoodsId = 1;
    private final Map<Long, Topic> topics = new LinkedHashMap<>();
    static final Map<BackendServer, PublishRoutes> OF = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private PublishRoutes(BackendServer s, JsonObject seed) {
        this.s = s;
        topicTypes = seed.has("topicTypes") ? seed.getAsJsonArray("topicTypes") : new JsonArray();
        goodsConditions = seed.has("goodsConditions") ? seed.getAsJsonArray("goodsConditions") : new JsonArray();
        if (seed.has("topics")) {
            for (JsonElement e : seed.getAsJsonArray("topics")) {
                JsonObject o = e.getAsJsonObject();
                Topic t = new Topic();
                t.id = o.get("id").getAsLong();
                t.typeId = o.get("typeId").getAsInt();
                t.topicName = str(o, "topicName");
                t.cover = str(o, "cover");
                t.description = str(o, "description");
                topics.put(t.id, t);
            }
        }
    }

    static void register(BackendServer s) {
        PublishRoutes p = new PublishRoutes(s, loadSeed());
        OF.put(s, p);
        Map<String, BackendServer.Handler> r = s.routes;
        r.put("GET /coolplay-content/content/topic/type_list", q -> p.topicTypes);
        r.put("GET /coolplay-content/content/topic/list", p::topicList);
        r.put("GET /coolplay-content/content/topic/info", p::topicInfo);
        r.put("GET /coolplay-content/content/topic/content", p::topicContent);
        r.put("GET /coolplay-search/search/query_topic", p::searchTopic);
        r.put("GET /coolplay-content/content/topic/follow", q -> p.follow(q, true));
        r.put("GET /coolplay-content/content/topic/unfollow", q -> p.follow(q, false));
        r.put("GET /coolplay-content/content/topic/followList", p::followList);
        r.put("GET /coolplay-content/content/getBindToyCountAndPicture",
            q -> Map.of("toyCount", MAX_TOYS, "pictureCount", MAX_PICTURES));
        r.put("POST /coolplay-others/aliyun/video/getUploadAuth", p::uploadAuth);
        r.put("POST /coolplay-others/aliyun/video/upload", p::uploadVideo);
        r.put("POST /coolplay-content/content/saveContent", p::save);
        r.put("POST /coolplay-content/content/updateContent", p::update);
        r.put("POST /coolplay-content/content/updateBlockContent", p::update);
        r.put("GET /coolplay-trade/goods/condition/list", p::goodsConditions);
        r.put("POST /coolplay-trade/goods/post", p::postGoods);
        r.put("GET /coolplay-content/content/getContentInspectById",
            q -> p.content().itemFor(q, p.content().post(BackendServer.param(q, "contentId"))));
    }

    private ContentRoutes content() {
        return ContentRoutes.of(s);
    }

    private static JsonObject loadSeed() {
        return BackendServer.seedFile("publish-seed.json");
    }

    // ---- helpers ----

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static int intParam(Req r, String name, int fallback) {
        String v = r.query.get(name);
        try {
            return v == null || v.isBlank() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The user of the request's token, or null for a guest (no token); a stale token is 401. */
    private User optionalMe(Req r) throws ApiException {
        String token = r.ex.getRequestHeaders().getFirst("user-token");
        return token == null || token.isBlank() ? null : s.me(r);
    }

    private Topic topic(long id) throws ApiException {
        Topic t = topics.get(id);
        if (t == null) {
            throw ApiException.error(3101, "This topic does not exist");
        }
        return t;
    }

    private List<Post> postsOf(Topic t) {
        List<Post> list = new ArrayList<>();
        for (Post p : content().all()) {
            for (JsonElement e : p.topics) {
                if (e.getAsJsonObject().get("id").getAsLong() == t.id) {
                    list.add(p);
                    break;
                }
            }
        }
        return list;
    }

    /** A topic as the lists show it (TopicItem, FollowTopicInfo). */
    private Map<String, Object> topicItem(Topic t, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("topicName", t.topicName);
        m.put("cover", t.cover);
        m.put("contentSize", postsOf(t).size());
        m.put("exposureSize", t.exposures);
        m.put("follow", viewer != null && t.followers.contains(viewer.userId) ? 1 : 0);
        return m;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * Math.max(1, size));
        return all.subList(from, Math.min(all.size(), from + Math.max(1, size)));
    }

    // ---- topics ----

    private Object topicList(Req r) throws ApiException {
        int typeId = Integer.parseInt(BackendServer.param(r, "typeId"));
        User me = optionalMe(r);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Topic t : topics.values()) {
            if (t.typeId == typeId) all.add(topicItem(t, me));
        }
        return Map.of("list", page(all, intParam(r, "page", 1), intParam(r, "pageSize", 15)), "total", all.size());
    }

    /** A topic's page; every visit counts as one view. */
    private Object topicInfo(Req r) throws ApiException {
        Topic t = topic(Long.parseLong(BackendServer.param(r, "topicId")));
        t.exposures++;
        Map<String, Object> m = topicItem(t, optionalMe(r));
        m.put("description", t.description);
        m.put("status", 1);
        return m;
    }

    /** A topic's posts: tab 1 newest first; tab 0 (hottest) the posts with most pictures first, then newest. */
    private Object topicContent(Req r) throws ApiException {
        Topic t = topic(Long.parseLong(BackendServer.param(r, "topicId")));
        List<Post> list = postsOf(t);
        Comparator<Post> newest = Comparator.comparingLong((Post p) -> p.createTime).reversed();
        list.sort(intParam(r, "tabId", 0) == 1 ? newest
            : Comparator.comparingInt((Post p) -> p.pictures.size()).reversed().thenComparing(newest));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Post p : page(list, intParam(r, "page", 1), intParam(r, "pageSize", 10))) items.add(content().itemFor(r, p));
        return Map.of("list", items, "total", list.size());
    }

    /** Topics whose name holds the text, from offset "from". */
    private Object searchTopic(Req r) throws ApiException {
        String text = BackendServer.param(r, "text").toLowerCase();
        int from = Math.max(0, intParam(r, "from", 0));
        int size = Math.max(1, intParam(r, "size", 20));
        User me = optionalMe(r);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Topic t : topics.values()) {
            if (t.topicName.toLowerCase().contains(text)) all.add(topicItem(t, me));
        }
        int end = Math.min(all.size(), from + size);
        List<Map<String, Object>> records = all.subList(Math.min(from, end), end);
        return Map.of("records", records, "nextForm", end, "total", all.size(), "hasMore", end < all.size());
    }

    private Object follow(Req r, boolean follow) throws ApiException {
        User me = s.me(r);
        Topic t = topic(Long.parseLong(BackendServer.param(r, "topicId")));
        if (follow) {
            t.followers.add(me.userId);
        } else {
            t.followers.remove(me.userId);
        }
        return Map.of("follow", follow ? 1 : 0);
    }

    /** The topics a user follows, by offset. */
    private Object followList(Req r) throws ApiException {
        s.me(r);
        long userId = Long.parseLong(BackendServer.param(r, "userId"));
        int offset = Math.max(0, intParam(r, "offset", 0));
        int size = Math.max(1, intParam(r, "size", 20));
        User viewer = s.users.get(userId);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Topic t : topics.values()) {
            if (t.followers.contains(userId)) all.add(topicItem(t, viewer));
        }
        int end = Math.min(all.size(), offset + size);
        return Map.of("records", all.subList(Math.min(offset, end), end));
    }

    // ---- publishing ----

    /** The publish routes of this server: the topics that posts and discussions name. */
    static PublishRoutes of(BackendServer s) {
        return OF.get(s);
    }

    /** The ids joined by commas in the request's field [name] (topicIds, toyIds). */
    static List<Long> ids(JsonObject req, String name) throws ApiException {
        List<Long> ids = new ArrayList<>();
        for (String id : str(req, name).split(",")) {
            if (id.isBlank()) continue;
            try {
                ids.add(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                throw ApiException.error(400, "Bad id in " + name);
            }
        }
        return ids;
    }

    /** A new video of the user: its id, and the address and credentials its file is uploaded with. */
    private Object uploadAuth(Req r) throws ApiException {
        User me = s.me(r);
        Video v = new Video();
        v.videoId = "v" + nextVideoId++;
        v.uploadAuth = java.util.UUID.randomUUID().toString();
        v.coverUrl = ContentRoutes.form(r).getOrDefault("coverUrl", "");
        v.ownerId = me.userId;
        videos.put(v.videoId, v);
        String host = r.ex.getRequestHeaders().getFirst("Host");
        return Map.of("videoId", v.videoId, "uploadAuth", v.uploadAuth,
            "uploadAddress", "http://" + host + "/coolplay-others/aliyun/video/upload?videoId=" + v.videoId);
    }

    /** Takes a video's file, with the credentials its upload was given. */
    private Object uploadVideo(Req r) throws ApiException {
        Video v = videos.get(BackendServer.param(r, "videoId"));
        if (v == null || !v.uploadAuth.equals(r.ex.getRequestHeaders().getFirst("upload-auth"))) {
            throw ApiException.error(403, "Upload not authorised");
        }
        v.playUrl = s.store(r, false);
        return Map.of("videoId", v.videoId);
    }

    /** The post's video (PlayVideoInfo) of the request's videoId, its cover the request's or the upload's; none without a videoId. */
    private JsonArray video(JsonObject req, User me) throws ApiException {
        JsonArray list = new JsonArray();
        String videoId = str(req, "videoId");
        if (videoId.isBlank()) return list;
        Video v = videos.get(videoId);
        if (v == null || v.playUrl == null || v.ownerId != me.userId) {
            throw ApiException.error(3006, "This video is not uploaded");
        }
        JsonObject o = new JsonObject();
        o.addProperty("playUrl", v.playUrl);
        o.addProperty("coverUrl", str(req, "coverUrl").isBlank() ? v.coverUrl : str(req, "coverUrl"));
        o.addProperty("width", 0);
        o.addProperty("height", 0);
        list.add(o);
        return list;
    }

    /** Fills a post from a PublishContentReq: text, at least one picture or a video (the request's or the post's), known topics, at most the allowed pictures and toys. */
    private void fill(Post p, JsonObject req, Req r) throws ApiException {
        String title = str(req, "title").trim(), content = str(req, "content").trim();
        JsonArray pictures = req.has("pictureInfoList") ? req.getAsJsonArray("pictureInfoList") : new JsonArray();
        JsonArray video = video(req, s.me(r));
        if (!video.isEmpty()) p.videos = video;
        if (content.isEmpty() && pictures.isEmpty() && p.videos.isEmpty()) {
            throw ApiException.error(3002, "Write something or add a picture");
        }
        if (pictures.size() > MAX_PICTURES) {
            throw ApiException.error(3003, "At most " + MAX_PICTURES + " pictures");
        }
        List<Long> topicIds = ids(req, "topicIds"), toyIds = ids(req, "toyIds");
        if (toyIds.size() > MAX_TOYS) {
            throw ApiException.error(3004, "At most " + MAX_TOYS + " toys");
        }
        JsonArray topicList = topicList(topicIds);
        JsonArray toys = new JsonArray();
        for (long id : toyIds) {
            toys.add(toy(id, r));
        }
        long circleId = req.has("circleId") ? req.get("circleId").getAsLong() : -1;
        p.title = title;
        p.content = content;
        p.pictures = pictures;
        p.topics = topicList;
        p.toys = toys;
        p.circle = circleId > 0 ? circle(circleId, r) : null;
    }

    /** Topics as posts and discussions carry them (id, name, cover); an unknown one is an error. */
    JsonArray topicList(List<Long> topicIds) throws ApiException {
        JsonArray topicList = new JsonArray();
        for (long id : topicIds) {
            Topic t = topic(id);
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("topicName", t.topicName);
            o.addProperty("cover", t.cover);
            topicList.add(o);
        }
        return topicList;
    }

    /** A toy as posts and discussions carry it (ContentDetailToy), read from the toy routes; an unknown one is an error. */
    JsonObject toy(long id, Req r) throws ApiException {
        Req q = new Req();
        q.ex = r.ex;
        q.body = new byte[0];
        q.query.put("toyId", String.valueOf(id));
        JsonObject t = s.gson.toJsonTree(s.routes.get(TOY_DETAIL).handle(q)).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("toyId", String.valueOf(id));
        o.addProperty("toyName", str(t, "name"));
        o.addProperty("icon", str(t, "icon"));
        o.addProperty("toyBrandName", str(t, "brandName"));
        o.addProperty("toySeriesName", str(t, "seriesName"));
        return o;
    }

    /** A post's circle as the feeds show it: its id and name (read from the circle routes). */
    private JsonObject circle(long circleId, Req r) throws ApiException {
        JsonObject o = new JsonObject();
        o.addProperty("circleId", circleId);
        String name = "";
        BackendServer.Handler h = s.routes.get(CIRCLE_INFO);
        if (h != null) {
            Req q = new Req();
            q.ex = r.ex;
            q.body = new byte[0];
            q.query.put("circleId", String.valueOf(circleId));
            JsonElement c = s.gson.toJsonTree(h.handle(q));
            if (c.isJsonObject()) name = str(c.getAsJsonObject(), "name");
        }
        o.addProperty("circleName", name);
        return o;
    }

    private Object save(Req r) throws ApiException {
        User me = s.me(r);
        Post p = new Post();
        fill(p, BackendServer.json(r), r);
        p.authorId = me.userId;
        p.createTime = System.currentTimeMillis();
        return Map.of("contentId", content().add(p));
    }

    /** The author changes their post. */
    private Object update(Req r) throws ApiException {
        User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        Post p = content().post(str(req, "contentId"));
        if (p.authorId != me.userId) {
            throw ApiException.error(3005, "Only the author can edit this post");
        }
        Post changed = new Post();
        changed.videos = p.videos; // the edit page sends no video: the post keeps its own
        fill(changed, req, r);
        p.title = changed.title;
        p.content = changed.content;
        p.pictures = changed.pictures;
        p.videos = changed.videos;
        p.topics = changed.topics;
        p.toys = changed.toys;
        p.circle = changed.circle;
        return Map.of("contentId", p.contentId);
    }

    // ---- second-hand toys for sale ----

    /** The conditions a toy sells in; the suggested price is that share of the toy's price, when it has one. */
    private Object goodsConditions(Req r) throws ApiException {
        long toyId = Long.parseLong(BackendServer.param(r, "toyId"));
        long toyPrice = toyPrice(toyId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : goodsConditions) {
            JsonObject o = e.getAsJsonObject();
            list.add(Map.of(
                "conditionId", o.get("conditionId").getAsLong(),
                "name", str(o, "name"),
                "description", str(o, "description"),
                "price", toyPrice * o.get("percent").getAsLong() / 100));
        }
        return list;
    }

    /** The toy's price in cents from the toy library's seed, 0 when it has none. */
    private static long toyPrice(long toyId) {
        JsonObject seed = BackendServer.seedFile("toys-seed.json");
        if (!seed.has("toys")) return 0;
        for (JsonElement e : seed.getAsJsonArray("toys")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsLong() == toyId && o.has("suggestPrice")) {
                return o.get("suggestPrice").getAsLong();
            }
        }
        return 0;
    }

    private Object postGoods(Req r) throws ApiException {
        User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        Goods g = new Goods();
        g.toyId = req.has("toyId") ? req.get("toyId").getAsLong() : 0;
        g.description = str(req, "description").trim();
        g.sendProvince = str(req, "sendProvince");
        g.sendCity = str(req, "sendCity");
        g.conditionId = req.has("conditionId") ? req.get("conditionId").getAsLong() : 0;
        g.price = req.has("price") ? req.get("price").getAsLong() : 0;
        g.freeShipping = req.has("freeShipping") && req.get("freeShipping").getAsBoolean();
        if (req.has("pictures")) {
            for (JsonElement e : req.getAsJsonArray("pictures")) g.pictures.add(e.getAsString());
        }
        boolean knownCondition = false;
        for (JsonElement e : goodsConditions) {
            knownCondition |= e.getAsJsonObject().get("conditionId").getAsLong() == g.conditionId;
        }
        if (g.toyId <= 0 || !knownCondition) throw ApiException.error(3201, "Please choose the toy and its condition");
        if (g.description.isEmpty() || g.pictures.isEmpty()) throw ApiException.error(3202, "Please describe the toy and add its pictures");
        if (g.pictures.size() > MAX_PICTURES) throw ApiException.error(3203, "At most " + MAX_PICTURES + " pictures");
        if (g.price <= 0) throw ApiException.error(3204, "The price must be more than 0");
        if (g.sendProvince.isEmpty()) throw ApiException.error(3205, "Please choose where it ships from");
        g.goodsId = "goods-" + nextGoodsId++;
        g.sellerId = me.userId;
        g.createTime = System.currentTimeMillis();
        goods.put(g.goodsId, g);
        return g.goodsId;
    }
}
