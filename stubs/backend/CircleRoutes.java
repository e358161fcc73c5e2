package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's circle posts (coolplay-user circle/content): a post published into a circle is listed
 * in it, newest or most liked first; the circle's master takes a post out of it; my circles count the posts new
 * since I last opened each circle; a circle closed to newcomers (join rule 2) refuses a newcomer's join (2006):
 * the app reviews requests only for group chats, and a circle join carries no message and has no request state.
 */
final class CircleRoutes {

    private static final String CIRCLE_INFO = "GET /coolplay-user/user/circle/getCircleInfo";
    private static final String CONTENT_BY_ID = "GET /coolplay-content/content/getContentById";

    private record Shared(String contentId, long time) { }

    private final BackendServer s;
    private final Map<Long, List<Shared>> posts = new HashMap<>(); // circle id -> its posts, newest first
    private final Map<String, Long> lastVisit = new HashMap<>(); // "user:circle" -> when the user last opened it

    private CircleRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        CircleRoutes c = new CircleRoutes(s);
        Map<String, BackendServer.Handler> r = s.routes;
        for (String path : List.of("POST /coolplay-content/content/saveContent", "POST /coolplay-content/content/updateContent")) {
            BackendServer.Handler publish = r.get(path);
            if (publish != null) r.put(path, q -> c.published(q, publish));
        }
        r.put("GET /coolplay-user/user/circle/content/list", c::list);
        r.put("POST /coolplay-user/user/circle/content/delete", c::delete);
        BackendServer.Handler detail = r.get("GET /coolplay-user/user/circle/getCircleDetail");
        r.put("GET /coolplay-user/user/circle/getCircleDetail", q -> c.visited(q, detail));
        BackendServer.Handler mine = r.get("GET /coolplay-user/user/circle/getMyAllCircles");
        r.put("GET /coolplay-user/user/circle/getMyAllCircles", q -> c.withUpdates(q, mine));
        BackendServer.Handler join = r.get("POST /coolplay-user/user/circle/join");
        r.put("POST /coolplay-user/user/circle/join", q -> c.join(q, join));
    }

    /** A post saved or edited with a circle id is filed under that circle (and no other). */
    private Object published(BackendServer.Req r, BackendServer.Handler publish) throws BackendServer.ApiException {
        JsonObject req = BackendServer.json(r);
        Object result = publish.handle(r);
        String contentId = s.gson.toJsonTree(result).getAsJsonObject().get("contentId").getAsString();
        posts.values().forEach(list -> list.removeIf(p -> p.contentId.equals(contentId)));
        long circleId = req.has("circleId") ? req.get("circleId").getAsLong() : -1;
        if (circleId > 0) {
            posts.computeIfAbsent(circleId, k -> new ArrayList<>()).add(0, new Shared(contentId, System.currentTimeMillis()));
        }
        return result;
    }

    /** The post as the content routes serve it, or null once it is gone. */
    private JsonObject post(BackendServer.Req r, String contentId) {
        BackendServer.Req q = new BackendServer.Req();
        q.ex = r.ex;
        q.body = new byte[0];
        q.query.put("contentId", contentId);
        try {
            JsonElement e = s.gson.toJsonTree(s.routes.get(CONTENT_BY_ID).handle(q));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (BackendServer.ApiException e) {
            return null;
        }
    }

    /** A circle's posts, [size] from offset [nextFrom]: sortType 2 most liked first, otherwise newest first. */
    private Object list(BackendServer.Req r) throws BackendServer.ApiException {
        circle(r, Long.parseLong(BackendServer.param(r, "circleId").trim()));
        long circleId = Long.parseLong(r.query.get("circleId").trim());
        List<JsonObject> all = new ArrayList<>();
        for (Shared p : posts.getOrDefault(circleId, List.of())) {
            JsonObject o = post(r, p.contentId);
            if (o != null) all.add(o);
        }
        if ("2".equals(r.query.get("sortType"))) {
            all.sort((a, b) -> Integer.compare(b.get("likeCount").getAsInt(), a.get("likeCount").getAsInt()));
        }
        String from = r.query.get("nextFrom");
        int offset = from == null || from.isBlank() ? 0 : Integer.parseInt(from.trim());
        int size = Math.max(1, Integer.parseInt(r.query.getOrDefault("size", "10").trim()));
        int end = Math.min(all.size(), offset + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", all.subList(Math.min(offset, end), end));
        m.put("nextFrom", String.valueOf(end));
        m.put("hasMore", end < all.size());
        return m;
    }

    /** The circle as the viewer of [r] sees it (404 when there is none). */
    private JsonObject circle(BackendServer.Req r, long circleId) throws BackendServer.ApiException {
        BackendServer.Req q = new BackendServer.Req();
        q.ex = r.ex;
        q.body = new byte[0];
        q.query.put("circleId", String.valueOf(circleId));
        return s.gson.toJsonTree(s.routes.get(CIRCLE_INFO).handle(q)).getAsJsonObject();
    }

    /** Only the circle's master takes a post out of the circle; the post itself stays. */
    private Object delete(BackendServer.Req r) throws BackendServer.ApiException {
        s.me(r);
        JsonObject req = BackendServer.json(r);
        long circleId = req.get("circleId").getAsLong();
        if (!circle(r, circleId).get("ifMaster").getAsBoolean()) {
            throw BackendServer.ApiException.error(1000, "Only the circle's master can remove posts");
        }
        String contentId = req.get("contentId").getAsString();
        if (!posts.getOrDefault(circleId, new ArrayList<>()).removeIf(p -> p.contentId.equals(contentId))) {
            throw BackendServer.ApiException.error(1001, "The post is not in this circle");
        }
        return null;
    }

    private Object visited(BackendServer.Req r, BackendServer.Handler detail) throws BackendServer.ApiException {
        JsonObject o = s.gson.toJsonTree(detail.handle(r)).getAsJsonObject();
        String token = r.ex.getRequestHeaders().getFirst("user-token");
        if (token != null && !token.isBlank()) {
            lastVisit.put(s.me(r).userId + ":" + o.get("id").getAsLong(), System.currentTimeMillis());
        }
        return o;
    }

    /** Each of my circles with the number of its posts that came after my last visit. */
    private Object withUpdates(BackendServer.Req r, BackendServer.Handler mine) throws BackendServer.ApiException {
        JsonElement list = s.gson.toJsonTree(mine.handle(r));
        String token = r.ex.getRequestHeaders().getFirst("user-token");
        if (token == null || token.isBlank() || !list.isJsonArray()) {
            return list;
        }
        long me = s.me(r).userId;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            long id = c.get("id").getAsLong();
            long since = lastVisit.getOrDefault(me + ":" + id, 0L);
            c.addProperty("contentUpdateNum", posts.getOrDefault(id, List.of()).stream().filter(p -> p.time > since).count());
        }
        return list;
    }

    /** Under join rule 2 a newcomer's join is refused (2006, the app's JOIN_GROUP_REJECT); otherwise it joins. */
    private Object join(BackendServer.Req r, BackendServer.Handler join) throws BackendServer.ApiException {
        s.me(r);
        long circleId = BackendServer.json(r).get("circleId").getAsLong();
        JsonObject circle = circle(r, circleId);
        boolean reviewed = circle.has("joinManner") && circle.get("joinManner").getAsInt() == 2;
        if (reviewed && !circle.get("inCircle").getAsBoolean()) {
            throw BackendServer.ApiException.error(2006, "This circle does not accept new members");
        }
        return join.handle(r);
    }
}
