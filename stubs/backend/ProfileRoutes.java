// Part of the backend stand-in: the user page's extras. A user's own group chat (coolplay-user
// user/crowd/getCrowdByMaster: the first group they created, as ImRoutes' getCrowdsByMaster lists them, or none) and
// reports of users and content (coolplay-others feedback), kept in memory per reporting user; a user's collections
// (coolplay-user user/action/collection: the posts and toys they collected, newest first, as ContentRoutes and ToyRoutes
// serve them, kept here as the collect routes succeed).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileRoutes {

    private final BackendServer s;
    private final Map<Long, List<Map<String, Object>>> feedback = new LinkedHashMap<>(); // reporter id -> reports
    private final Map<Long, List<String>> posts = new LinkedHashMap<>(); // user id -> collected post ids, newest first
    private final Map<Long, List<String>> toys = new LinkedHashMap<>(); // user id -> collected toy ids, newest first

    private ProfileRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        ProfileRoutes p = new ProfileRoutes(s);
        Map<String, BackendServer.Handler> r = s.routes;
        r.put("GET /coolplay-user/user/crowd/getCrowdByMaster", p::crowdByMaster);
        r.put("POST /coolplay-others/feedback", p::feedback);
        r.put("GET /coolplay-user/user/action/collection", p::collection);
        p.keep(r, "POST /coolplay-content/content/saveMyCollection", p.posts, true);
        p.keep(r, "POST /coolplay-content/content/removeMyCollection", p.posts, false);
        for (String route : new ArrayList<>(r.keySet())) {
            if (route.startsWith("POST /coolplay-trade/toy/collect/")) p.keep(r, route, p.toys, true);
            if (route.startsWith("POST /coolplay-trade/toy/cancel_collect/")) p.keep(r, route, p.toys, false);
        }
    }

    /** Wraps a collect route: once it succeeds, the post (form contentId) or toy (the route's last part) is kept or dropped. */
    private void keep(Map<String, BackendServer.Handler> r, String route, Map<Long, List<String>> kept, boolean add) {
        BackendServer.Handler h = r.get(route);
        r.put(route, q -> {
            Object o = h.handle(q);
            String id = kept == posts ? ContentRoutes.field(ContentRoutes.form(q), "contentId") : route.substring(route.lastIndexOf('/') + 1);
            List<String> ids = kept.computeIfAbsent(s.me(q).userId, k -> new ArrayList<>());
            ids.remove(id);
            if (add) ids.add(0, id);
            return o;
        });
    }

    /** type 1: the collected posts (ContentItem); else the collected toys (ToyInfo); with both counts. Gone ones are left out. */
    private Object collection(BackendServer.Req r) throws BackendServer.ApiException {
        long userId = Long.parseLong(BackendServer.param(r, "userId"));
        int offset = Integer.parseInt(r.query.getOrDefault("offset", "0"));
        int size = Integer.parseInt(r.query.getOrDefault("size", "20"));
        List<Object> contents = new ArrayList<>(), toyList = new ArrayList<>();
        for (String id : posts.getOrDefault(userId, List.of())) {
            Object item = lookUp(r, "GET /coolplay-content/content/getContentById", "contentId", id);
            if (item != null) contents.add(item);
        }
        for (String id : toys.getOrDefault(userId, List.of())) {
            Object detail = lookUp(r, "GET /coolplay-trade/toy/detail", "toyId", id);
            if (detail == null) continue;
            JsonObject d = s.gson.toJsonTree(detail).getAsJsonObject();
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("toyId", Long.parseLong(id));
            t.put("toyName", string(d, "name"));
            t.put("toyBrandName", string(d, "brandName"));
            t.put("toySeriesName", string(d, "seriesName"));
            t.put("icon", string(d, "icon"));
            if (d.has("toyPicActivity")) t.put("toyPicActivity", d.get("toyPicActivity"));
            toyList.add(t);
        }
        List<Object> shown = "1".equals(r.query.get("type")) ? contents : toyList;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contentNum", contents.size());
        m.put("toyNum", toyList.size());
        m.put(shown == contents ? "contentList" : "toyList", shown.subList(Math.min(offset, shown.size()), Math.min(offset + size, shown.size())));
        return m;
    }

    private Object lookUp(BackendServer.Req r, String route, String param, String id) {
        BackendServer.Req q = new BackendServer.Req();
        q.ex = r.ex;
        q.body = new byte[0];
        q.query.put(param, id);
        try {
            return s.routes.get(route).handle(q);
        } catch (BackendServer.ApiException e) {
            return null; // deleted or taken off the shelf
        }
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    @SuppressWarnings("unchecked")
    private Object crowdByMaster(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.param(r, "masterUid");
        r.query.put("offset", "0");
        r.query.put("pageSize", "1");
        Map<String, Object> page = (Map<String, Object>) s.routes.get("GET /coolplay-user/user/crowd/getCrowdsByMaster").handle(r);
        List<?> records = (List<?>) page.get("records");
        return records.isEmpty() ? null : records.get(0);
    }

    private Object feedback(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        JsonObject req = BackendServer.json(r);
        String content = req.has("content") && !req.get("content").isJsonNull() ? req.get("content").getAsString().trim() : "";
        if (content.isEmpty()) {
            throw BackendServer.ApiException.error(400, "请填写反馈内容");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", content);
        m.put("type", req.has("type") ? req.get("type").getAsInt() : 0);
        feedback.computeIfAbsent(me.userId, k -> new ArrayList<>()).add(m);
        return null;
    }
}
