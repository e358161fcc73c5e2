// Part of the backend stand-in: the user page's extras. A user's own group chat (coolplay-user
// user/crowd/getCrowdByMaster: the first group they created, as ImRoutes' getCrowdsByMaster lists them, or none) and
// reports of users and content (coolplay-others feedback), kept in memory per reporting user.
package backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileRoutes {

    private final BackendServer s;
    private final Map<Long, List<Map<String, Object>>> feedback = new LinkedHashMap<>(); // reporter id -> reports

    private ProfileRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        ProfileRoutes p = new ProfileRoutes(s);
        Map<String, BackendServer.Handler> r = s.routes;
        r.put("GET /coolplay-user/user/crowd/getCrowdByMaster", p::crowdByMaster);
        r.put("POST /coolplay-others/feedback", p::feedback);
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
