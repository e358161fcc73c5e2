// Part of the backend stand-in: the chat's emotion packs (coolplay-others emoji/compare), read-only seed data (chat-seed.json).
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
    }
}
