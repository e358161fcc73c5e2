// Part of the backend stand-in: the chat's emotion packs (coolplay-others emoji/compare), read-only seed data (chat-seed.json);
// the recall log (coolplay-user imWithdrawLog): the messages taken back, by group or by chat.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(BackendServer s) {
        JsonObject seed = BackendServer.seedFile("chat-seed.json");
        JsonArray packs = seed.has("emojiPacks") ? seed.getAsJsonArray("emojiPacks") : new JsonArray();
        // the packs the app shows beside its own emotions, each with its emojis
        s.routes.put("POST /coolplay-others/emoji/compare", r -> packs);
        JsonArray recalls = new JsonArray();
        s.routes.put("POST /coolplay-user/imWithdrawLog/report", r -> {
            s.me(r);
            synchronized (recalls) {
                recalls.add(BackendServer.json(r));
            }
            return null;
        });
        // a group's recalls by its id (chatType 1), a chat's by the other side's id
        s.routes.put("GET /coolplay-user/imWithdrawLog/get", r -> {
            s.me(r);
            String type = BackendServer.param(r, "chatType");
            String key = "1".equals(type) ? "conversationId" : "huanxinId";
            String id = r.query.get(key);
            JsonArray found = new JsonArray();
            synchronized (recalls) {
                for (var e : recalls) {
                    JsonObject o = e.getAsJsonObject();
                    if (type.equals(o.get("chatType").getAsString()) && o.has(key) && o.get(key).getAsString().equals(id)) found.add(o);
                }
            }
            return found;
        });
    }
}
