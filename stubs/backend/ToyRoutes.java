// Part of the backend stand-in: the toy library and search endpoints (coolplay-search search/*, coolplay-trade toy/*).
// Toys, categories (IP, category, brand, series, sub-series) and the hot keywords are seed data (toys-seed.json; a
// toy-info fix the escort team passes changes its toy, see EscortRoutes); searches filter those toys by the keyword
// and the chosen dimensions, users are searched by nickname, posts by title and text (with the circles of the word),
// and collecting a toy is kept per user in memory.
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class ToyRoutes {

    /** dimensionType of the seed categories: 0 IP, 1 category, 2 brand, 3 series, 4 sub-series */
    private static final String[] DIMENSION_KEYS = {"ipId", "categoryId", "brandId", "seriesId", "subSeriesId"};
    private static final String[] DIMENSION_NAMES = {"ipName", "categoryName", "brandName", "seriesName", "subSeriesName"};

    private final BackendServer s;
    private final Map<Long, JsonObject> toys;
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<String> hotKeywords = new ArrayList<>();
    private final Map<Long, Set<Long>> collections = new HashMap<>(); // user id -> collected toy ids

    private ToyRoutes(BackendServer s) {
        this.s = s;
        this.toys = s.toys;
    }

    static void register(BackendServer s) {
        ToyRoutes t = new ToyRoutes(s);
        JsonObject seed = loadSeed();
        if (seed.has("categories")) {
            seed.getAsJsonArray("categories").forEach(c -> t.categories.add(c.getAsJsonObject()));
        }
        if (seed.has("toys")) {
            seed.getAsJsonArray("toys").forEach(e -> {
                JsonObject toy = e.getAsJsonObject();
                t.toys.put(toy.get("id").getAsLong(), toy);
            });
        }
        if (seed.has("hotKeywords")) {
            seed.getAsJsonArray("hotKeywords").forEach(k -> t.hotKeywords.add(k.getAsString()));
        }
        Map<String, BackendServer.Handler> r = s.routes;
        r.put("GET /coolplay-search/search/suggest_v2", t::suggest);
        r.put("GET /coolplay-search/search/suggest", t::suggest);
        r.put("GET /coolplay-search/search/query_keywords", t::keywords);
        r.put("GET /coolplay-search/search/query_toy", t::queryToy);
        r.put("GET /coolplay-search/search/suggest_detail", t::suggestDetail);
        r.put("GET /coolplay-search/search/query_user", t::queryUser);
        r.put("GET /coolplay-search/search/query_content_package", t::queryContents);
        r.put("POST /coolplay-trade/toy/search/query", t::queryToys);
        r.put("POST /coolplay-trade/product/search/query", t::queryProducts);
        r.put("GET /coolplay-trade/product/search/choice_list", t::productChoiceList);
        r.put("GET /coolplay-trade/toy/search/choice_list", t::choiceList);
        r.put("GET /coolplay-trade/toy/detail", t::detail);
        r.put("GET /coolplay-trade/toy/config", q -> t.config());
        r.put("GET /coolplay-trade/toy/detail/recommend_list", t::recommendList);
        r.put("GET /coolplay-trade/toy/detail/relation_product", t::relationProducts);
        r.put("GET /coolplay-trade/toy/toy_pics", t::toyPics);
        r.put("GET /coolplay-trade/toy/category/tree", q -> t.categoryTree());
        r.put("GET /coolplay-trade/toy/category/sub_list", t::subCategories);
        r.put("GET /coolplay-trade/toy/category/list", t::categoriesOf);
        r.put("GET /coolplay-trade/toy/category/toy_list", t::categoryToys);
        r.put("GET /coolplay-trade/toy/detail/pic_edit/query", t::editPics);
        r.put("POST /coolplay-trade/toy/detail/pic_edit", t::saveEditPics);
        r.put("POST /coolplay-trade/toy/feedback/missing_toy", t::missingToy);
        r.put("POST /coolplay-trade/toy/audit/create", q -> t.audit(q, false));
        r.put("POST /coolplay-trade/toy/audit/update", q -> t.audit(q, true));
        r.put("GET /coolplay-trade/toy/audit/query_dimension", t::queryDimension);
        r.put("GET /coolplay-trade/toy/audit/weal_url", q -> null); // no rewards page here: the app shows none
        r.put("POST /coolplay-trade/toy/audit/verify", q -> {
            s.me(q);
            return null;
        });
        for (long id : t.toys.keySet()) {
            r.put("POST /coolplay-trade/toy/collect/" + id, q -> t.collect(q, id, true));
            r.put("POST /coolplay-trade/toy/cancel_collect/" + id, q -> t.collect(q, id, false));
        }
    }

    private static JsonObject loadSeed() {
        return BackendServer.seedFile("toys-seed.json");
    }

    // ---- helpers ----

    private static String opt(BackendServer.Req r, String name, String def) {
        String v = r.query.get(name);
        return v == null ? def : v.trim();
    }

    private static int optInt(BackendServer.Req r, String name, int def) {
        String v = r.query.get(name);
        return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
    }

    private static Long optLong(BackendServer.Req r, String name) {
        String v = r.query.get(name);
        return v == null || v.isBlank() ? null : Long.valueOf(v.trim());
    }

    private static boolean contains(String text, String keyword) {
        return keyword.isEmpty() || (text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)));
    }

    private JsonObject category(int dimensionType, long id) {
        for (JsonObject c : categories) {
            if (c.get("dimensionType").getAsInt() == dimensionType && c.get("id").getAsLong() == id) {
                return c;
            }
        }
        return null;
    }

    private String categoryName(int dimensionType, JsonObject toy) {
        JsonElement id = toy.get(DIMENSION_KEYS[dimensionType]);
        JsonObject c = id == null ? null : category(dimensionType, id.getAsLong());
        return c == null ? "" : c.get("name").getAsString();
    }

    private static long dimensionId(JsonObject toy, int dimensionType) {
        JsonElement id = toy.get(DIMENSION_KEYS[dimensionType]);
        return id == null ? -1L : id.getAsLong();
    }

    private static boolean offShelf(JsonObject toy) {
        return toy.has("offShelf") && toy.get("offShelf").getAsBoolean();
    }

    /** A keyword matches the toy's name, its IP, category, brand, series or sub-series name, or a tag. */
    private boolean matches(JsonObject toy, String keyword) {
        if (keyword.isEmpty() || contains(toy.get("name").getAsString(), keyword)) {
            return true;
        }
        for (int d = 0; d < DIMENSION_KEYS.length; d++) {
            if (contains(categoryName(d, toy), keyword)) {
                return true;
            }
        }
        if (toy.has("tags")) {
            for (JsonElement tag : toy.getAsJsonArray("tags")) {
                if (contains(tag.getAsJsonObject().get("name").getAsString(), keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A toy taken off the shelf is found by a word (its details then say so), but not listed without one (library, related toys). */
    private List<JsonObject> search(String keyword, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject toy : toys.values()) {
            if ((!offShelf(toy) || !keyword.isEmpty()) && matches(toy, keyword) && filter.test(toy)) {
                found.add(toy);
            }
        }
        return found;
    }

    /** A toy as a search result (SearchToy). */
    private Map<String, Object> searchToy(JsonObject toy) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", toy.get("id").getAsLong());
        m.put("name", toy.get("name").getAsString());
        m.put("icon", toy.has("icon") ? toy.get("icon").getAsString() : "");
        m.put("brandName", categoryName(2, toy));
        m.put("seriesName", categoryName(3, toy));
        m.put("subSeriesName", categoryName(4, toy));
        m.put("brandIconUrl", "");
        m.put("suggestPrice", toy.has("suggestPrice") ? toy.get("suggestPrice").getAsLong() : 0L);
        return m;
    }

    /** One page of a list, SearchData shape: records, nextForm (offset of the next page), total. */
    private static <T> Map<String, Object> page(List<T> all, int from, int size) {
        int start = Math.max(0, Math.min(from, all.size()));
        int end = Math.min(all.size(), start + Math.max(size, 0));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", new ArrayList<>(all.subList(start, end)));
        m.put("nextForm", end);
        m.put("total", all.size());
        return m;
    }

    private Set<Long> collected(BackendServer.User u) {
        return collections.computeIfAbsent(u.userId, k -> new HashSet<>());
    }

    private BackendServer.User optionalMe(BackendServer.Req r) throws BackendServer.ApiException {
        String token = r.ex.getRequestHeaders().getFirst("user-token");
        return token == null || token.isBlank() ? null : s.me(r);
    }

    private JsonObject toy(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject toy = toys.get(Long.valueOf(BackendServer.param(r, "toyId")));
        if (toy == null) {
            throw BackendServer.ApiException.error(404, "玩具不存在");
        }
        return toy;
    }

    // ---- search ----

    /** Words for the typed text: names of matching toys, then of matching brands and series. */
    private Object suggest(BackendServer.Req r) throws BackendServer.ApiException {
        String text = BackendServer.param(r, "text");
        List<String> words = new ArrayList<>();
        for (JsonObject toy : search(text, t -> contains(t.get("name").getAsString(), text))) {
            words.add(toy.get("name").getAsString());
        }
        for (JsonObject c : categories) {
            String name = c.get("name").getAsString();
            if (contains(name, text) && !words.contains(name)) {
                words.add(name);
            }
        }
        return page(words, optInt(r, "from", 0), optInt(r, "size", 10)).get("records");
    }

    /** Hot keywords; itemType 1 toys (the library's own), other types have none here. */
    private Object keywords(BackendServer.Req r) {
        if (optInt(r, "itemType", 1) != 1) {
            return List.of();
        }
        return hotKeywords.subList(0, Math.min(hotKeywords.size(), optInt(r, "size", 6)));
    }

    private Object queryToy(BackendServer.Req r) throws BackendServer.ApiException {
        String text = BackendServer.param(r, "text");
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonObject toy : search(text, t -> true)) {
            found.add(searchToy(toy));
        }
        return page(found, optInt(r, "from", 0), optInt(r, "size", 10));
    }

    private static Set<Long> ids(JsonObject body, String name) {
        Set<Long> ids = new HashSet<>();
        if (body.has(name) && body.get(name).isJsonArray()) {
            body.getAsJsonArray(name).forEach(e -> ids.add(e.getAsLong()));
        }
        return ids;
    }

    /** The keyed toy search (SearchQueryParameter): keyword, dimension ids, sort, paging by from. */
    private Object queryToys(BackendServer.Req r) {
        JsonObject body = BackendServer.json(r);
        String keyword = body.has("keyword") && !body.get("keyword").isJsonNull() ? body.get("keyword").getAsString().trim() : "";
        List<Set<Long>> wanted = List.of(ids(body, "ipIds"), ids(body, "categoryIds"), ids(body, "brandIds"),
            ids(body, "seriesIds"), ids(body, "subSeriesIds"));
        Set<Long> tagIds = ids(body, "tagIds");
        List<JsonObject> found = search(keyword, toy -> {
            for (int d = 0; d < wanted.size(); d++) {
                if (!wanted.get(d).isEmpty() && !wanted.get(d).contains(dimensionId(toy, d))) {
                    return false;
                }
            }
            if (tagIds.isEmpty()) {
                return true;
            }
            for (JsonElement tag : toy.getAsJsonArray("tags")) {
                if (tagIds.contains(tag.getAsJsonObject().get("id").getAsLong())) {
                    return true;
                }
            }
            return false;
        });
        int sortType = body.has("sortType") ? body.get("sortType").getAsInt() : 0;
        if (sortType == 1) { // newest first
            found.sort(Comparator.comparing((JsonObject t) -> t.get("soldTime").getAsString()).reversed());
        } else if (sortType == 2) { // price, low to high
            found.sort(Comparator.comparingLong(t -> t.get("suggestPrice").getAsLong()));
        }
        List<Map<String, Object>> records = new ArrayList<>();
        found.forEach(t -> records.add(searchToy(t)));
        int from = body.has("from") ? body.get("from").getAsInt() : 0;
        return page(records, from, body.has("size") ? body.get("size").getAsInt() : 10);
    }

    // ---- product search: a product has the dimensions of the toy it belongs to (the toy's productIds) ----

    private JsonObject toyOf(JsonObject product) {
        long id = product.get("id").getAsLong();
        for (JsonObject toy : toys.values()) {
            if (toy.has("productIds")) {
                for (JsonElement p : toy.getAsJsonArray("productIds")) {
                    if (p.getAsLong() == id) {
                        return toy;
                    }
                }
            }
        }
        return null;
    }

    /** Products whose name, or whose toy, matches the keyword, and whose toy passes the filter. */
    private List<JsonObject> searchProducts(String keyword, Predicate<JsonObject> toyFilter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : BackendServer.seedFile("market-seed.json").getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            JsonObject toy = toyOf(product);
            boolean keywordMatches = contains(product.get("name").getAsString(), keyword) || (toy != null && matches(toy, keyword));
            if (keywordMatches && toyFilter.test(toy)) {
                found.add(product);
            }
        }
        return found;
    }

    /** The keyed product search (SearchQueryParameter): keyword, dimension ids, sort by price (1 up, 2 down), paging by from. */
    private Object queryProducts(BackendServer.Req r) {
        JsonObject body = BackendServer.json(r);
        String keyword = body.has("keyword") && !body.get("keyword").isJsonNull() ? body.get("keyword").getAsString().trim() : "";
        List<Set<Long>> wanted = List.of(ids(body, "ipIds"), ids(body, "categoryIds"), ids(body, "brandIds"),
            ids(body, "seriesIds"), ids(body, "subSeriesIds"));
        List<JsonObject> found = searchProducts(keyword, toy -> {
            for (int d = 0; d < wanted.size(); d++) {
                if (!wanted.get(d).isEmpty() && (toy == null || !wanted.get(d).contains(dimensionId(toy, d)))) {
                    return false;
                }
            }
            return true;
        });
        int sortType = body.has("sortType") ? body.get("sortType").getAsInt() : 0;
        if (sortType == 1) {
            found.sort(Comparator.comparingLong(p -> p.get("price").getAsLong()));
        } else if (sortType == 2) {
            found.sort(Comparator.comparingLong((JsonObject p) -> p.get("price").getAsLong()).reversed());
        }
        int from = body.has("from") ? body.get("from").getAsInt() : 0;
        Map<String, Object> page = page(found, from, body.has("size") ? body.get("size").getAsInt() : 10);
        page.put("hasMore", (int) page.get("nextForm") < found.size());
        return page;
    }

    /** The values of one dimension that the toys of products matching the keyword (and brand / series) have. */
    private Object productChoiceList(BackendServer.Req r) throws BackendServer.ApiException {
        int dimensionType = Integer.parseInt(BackendServer.param(r, "dimensionType"));
        if (dimensionType < 0 || dimensionType >= DIMENSION_KEYS.length) {
            throw BackendServer.ApiException.error(400, "维度类型错误");
        }
        String keyword = opt(r, "keyword", "");
        Long brandId = optLong(r, "brandId");
        Long seriesId = optLong(r, "seriesId");
        Set<Long> present = new HashSet<>();
        for (JsonObject product : searchProducts(keyword, toy -> toy != null
            && (brandId == null || dimensionId(toy, 2) == brandId) && (seriesId == null || dimensionId(toy, 3) == seriesId))) {
            present.add(dimensionId(toyOf(product), dimensionType));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories) {
            if (c.get("dimensionType").getAsInt() == dimensionType && present.contains(c.get("id").getAsLong())) {
                list.add(c);
            }
        }
        return list;
    }

    /** The values of one dimension that toys matching the keyword (and brand / series) have. */
    private Object choiceList(BackendServer.Req r) throws BackendServer.ApiException {
        int dimensionType = Integer.parseInt(BackendServer.param(r, "dimensionType"));
        if (dimensionType < 0 || dimensionType >= DIMENSION_KEYS.length) {
            throw BackendServer.ApiException.error(400, "维度类型错误");
        }
        String keyword = opt(r, "keyword", "");
        Long brandId = optLong(r, "brandId");
        Long seriesId = optLong(r, "seriesId");
        Set<Long> present = new HashSet<>();
        for (JsonObject toy : search(keyword, t -> (brandId == null || dimensionId(t, 2) == brandId)
            && (seriesId == null || dimensionId(t, 3) == seriesId))) {
            present.add(dimensionId(toy, dimensionType));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories) {
            if (c.get("dimensionType").getAsInt() == dimensionType && present.contains(c.get("id").getAsLong())) {
                list.add(c);
            }
        }
        return list;
    }

    /** Brands / series / sub-series (itemType BRAND, SERIES, SUB_SERIES) whose name contains the text. */
    private Object suggestDetail(BackendServer.Req r) throws BackendServer.ApiException {
        String text = opt(r, "text", "");
        String itemType = BackendServer.param(r, "itemType");
        int dimensionType = switch (itemType) {
            case "BRAND" -> 2;
            case "SERIES" -> 3;
            case "SUB_SERIES" -> 4;
            default -> throw BackendServer.ApiException.error(400, "类型错误");
        };
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : categories) {
            if (c.get("dimensionType").getAsInt() == dimensionType && contains(c.get("name").getAsString(), text)) {
                list.add(Map.of("id", c.get("id").getAsLong(), "text", c.get("name").getAsString()));
            }
        }
        return page(list, optInt(r, "from", 0), optInt(r, "size", 100)).get("records");
    }

    /** Users whose nickname contains the text (SearchUser). */
    private Object queryUser(BackendServer.Req r) throws BackendServer.ApiException {
        String text = BackendServer.param(r, "text");
        BackendServer.User me = optionalMe(r);
        List<Map<String, Object>> found = new ArrayList<>();
        for (BackendServer.User u : s.users.values()) {
            if (u.nickName != null && contains(u.nickName, text)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", u.userId);
                m.put("nickName", u.nickName);
                m.put("avatar", u.avatar == null ? "" : u.avatar);
                m.put("relation", MineRoutes.current.relation(me, u.userId));
                m.put("tag", List.of());
                found.add(m);
            }
        }
        return page(found, optInt(r, "from", 0), optInt(r, "size", 10));
    }

    /**
     * Posts whose title or text contains the text (SearchContent), newest first. The posts are those the content
     * endpoints keep: read through their recommend stream, as the viewer of this request sees it.
     */
    private Object queryContents(BackendServer.Req r) throws BackendServer.ApiException {
        String text = BackendServer.param(r, "text");
        List<Map<String, Object>> found = new ArrayList<>();
        BackendServer.Handler stream = s.routes.get("POST /coolplay-others/feedStream/queryStream");
        if (stream != null) {
            BackendServer.Req q = new BackendServer.Req();
            q.ex = r.ex;
            q.body = "{\"type\":100,\"offset\":0,\"size\":10000}".getBytes(StandardCharsets.UTF_8);
            JsonElement page = s.gson.toJsonTree(stream.handle(q));
            JsonArray records = page.isJsonObject() && page.getAsJsonObject().has("records")
                ? page.getAsJsonObject().getAsJsonArray("records") : new JsonArray();
            for (JsonElement e : records) {
                JsonObject post = e.getAsJsonObject();
                String title = string(post, "title");
                String content = string(post, "content");
                if (!contains(title, text) && !contains(content, text)) {
                    continue;
                }
                JsonObject author = post.has("userInfo") ? post.getAsJsonObject("userInfo") : new JsonObject();
                JsonArray videos = post.has("playVideoInfoList") ? post.getAsJsonArray("playVideoInfoList") : new JsonArray();
                JsonArray pictures = post.has("pictureInfoList") ? post.getAsJsonArray("pictureInfoList") : new JsonArray();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("contentId", string(post, "contentId"));
                m.put("type", videos.isEmpty() ? 0 : 1);
                m.put("title", title);
                m.put("content", content);
                m.put("coverUrl", videos.isEmpty() ? "" : string(videos.get(0).getAsJsonObject(), "coverUrl"));
                m.put("picture", pictures.isEmpty() ? "" : string(pictures.get(0).getAsJsonObject(), "url"));
                m.put("avatar", string(author, "icon"));
                m.put("nickName", string(author, "name"));
                m.put("likeCount", post.has("likeCount") ? post.get("likeCount").getAsLong() : 0L);
                m.put("likeStatus", post.has("likeStatus") && post.get("likeStatus").getAsBoolean());
                found.add(m);
            }
        }
        Map<String, Object> m = page(found, optInt(r, "from", 0), optInt(r, "size", 10));
        // the circles whose name holds the word, from the circle square
        List<JsonObject> circles = new ArrayList<>();
        BackendServer.Req q = new BackendServer.Req();
        q.ex = r.ex;
        q.query.put("pageSize", "10000");
        for (JsonElement c : s.gson.toJsonTree(s.routes.get("GET /coolplay-user/user/circle/getSquareCircles").handle(q))
                .getAsJsonObject().getAsJsonArray("records")) {
            if (contains(string(c.getAsJsonObject(), "name"), text)) {
                circles.add(c.getAsJsonObject());
            }
        }
        m.put("circleList", circles);
        return m;
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    // ---- toy detail ----

    /** ToyDetail; a toy taken off the shelf answers code 5001. */
    private Object detail(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject toy = toy(r);
        if (offShelf(toy)) {
            throw BackendServer.ApiException.error(5001, "该玩具已下架");
        }
        BackendServer.User me = optionalMe(r);
        long id = toy.get("id").getAsLong();
        JsonObject d = toy.deepCopy();
        d.addProperty("id", String.valueOf(id));
        for (int i = 0; i < DIMENSION_NAMES.length; i++) {
            d.addProperty(DIMENSION_NAMES[i], categoryName(i, toy));
        }
        if (!d.has("icon")) {
            d.addProperty("icon", "");
        }
        d.addProperty("isCollection", me != null && collected(me).contains(id) ? 1 : 0);
        d.addProperty("status", 1);
        int total = 0;
        for (Set<Long> c : collections.values()) {
            total += c.contains(id) ? 1 : 0;
        }
        d.addProperty("total", total);
        if (!d.has("officialPic")) {
            d.add("officialPic", new JsonArray());
        }
        return d;
    }

    /** Tabs under the toy detail: related toys, related products, posts naming the toy. */
    private Object config() {
        Map<String, Object> toysTab = new LinkedHashMap<>();
        toysTab.put("tabName", "相关玩具");
        toysTab.put("tabType", 1);
        toysTab.put("select", true);
        Map<String, Object> productsTab = new LinkedHashMap<>();
        productsTab.put("tabName", "相关商品");
        productsTab.put("tabType", 2);
        productsTab.put("select", false);
        Map<String, Object> postsTab = new LinkedHashMap<>();
        postsTab.put("tabName", "相关内容");
        postsTab.put("tabType", 3);
        postsTab.put("select", false);
        return Map.of("tabList", List.of(toysTab, productsTab, postsTab));
    }

    /** Other toys of the same series (then brand), after lastId, in seed order. */
    private Object recommendList(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject toy = toy(r);
        long id = toy.get("id").getAsLong();
        Long lastId = optLong(r, "lastId");
        List<JsonObject> related = new ArrayList<>();
        for (int d : new int[] {3, 2}) {
            for (JsonObject t : search("", t -> dimensionId(t, d) == dimensionId(toy, d))) {
                if (t.get("id").getAsLong() != id && !related.contains(t)) {
                    related.add(t);
                }
            }
        }
        int start = 0;
        if (lastId != null && lastId > 0) {
            for (int i = 0; i < related.size(); i++) {
                if (related.get(i).get("id").getAsLong() == lastId) {
                    start = i + 1;
                }
            }
        }
        int size = optInt(r, "size", 20);
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject t : related.subList(start, Math.min(related.size(), start + size))) {
            records.add(searchToy(t));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", records);
        m.put("hasMore", start + size < related.size());
        return m;
    }

    /** Market products linked to the toy: the toy library links none. */
    /** The market's products of the toy (its productIds, read from the market seed), after lastId. */
    private Object relationProducts(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject toy = toy(r);
        long lastId = Long.parseLong(opt(r, "lastId", "0"));
        int size = Math.max(1, optInt(r, "size", 20));
        List<JsonObject> related = new ArrayList<>();
        if (toy.has("productIds")) {
            Set<Long> ids = new HashSet<>();
            toy.getAsJsonArray("productIds").forEach(id -> ids.add(id.getAsLong()));
            for (JsonElement p : BackendServer.seedFile("market-seed.json").getAsJsonArray("products")) {
                if (ids.contains(p.getAsJsonObject().get("id").getAsLong())) {
                    related.add(p.getAsJsonObject());
                }
            }
        }
        int from = 0;
        if (lastId > 0) {
            while (from < related.size() && related.get(from).get("id").getAsLong() != lastId) {
                from++;
            }
            from = Math.min(related.size(), from + 1);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", related.subList(from, Math.min(related.size(), from + size)));
        m.put("hasMore", from + size < related.size());
        return m;
    }

    /** The toy's pictures (officialPic), paged by page (from 1) and size. */
    private Object toyPics(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject toy = toy(r);
        List<Map<String, Object>> pics = new ArrayList<>();
        if (toy.has("officialPic")) {
            for (JsonElement url : toy.getAsJsonArray("officialPic")) {
                pics.add(Map.of("url", url.getAsString()));
            }
        }
        int page = Math.max(1, optInt(r, "page", 1));
        int size = optInt(r, "size", 20);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", page(pics, (page - 1) * size, size).get("records"));
        m.put("currPage", page);
        m.put("total", pics.size());
        return m;
    }

    private Object collect(BackendServer.Req r, long toyId, boolean collect) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        if (collect) {
            collected(me).add(toyId);
        } else {
            collected(me).remove(toyId);
        }
        return null;
    }

    // ---- toy library by category ----

    /** A category as the library lists it (Category): id, name, icon, dimensionType. */
    private static Map<String, Object> categoryItem(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.get("id").getAsLong());
        m.put("name", c.get("name").getAsString());
        m.put("icon", string(c, "icon"));
        m.put("dimensionType", c.get("dimensionType").getAsInt());
        return m;
    }

    private List<Map<String, Object>> categoriesOfType(int dimensionType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : categories) {
            if (c.get("dimensionType").getAsInt() == dimensionType) {
                list.add(categoryItem(c));
            }
        }
        return list;
    }

    /** The first two levels: one group each for IPs, categories and brands. */
    private Object categoryTree() {
        return List.of(categoriesOfType(0), categoriesOfType(1), categoriesOfType(2));
    }

    private Object categoriesOf(BackendServer.Req r) throws BackendServer.ApiException {
        return categoriesOfType(Integer.parseInt(BackendServer.param(r, "dimensionType")));
    }

    /** The series of a brand (dimensionType 2) or the sub-series of a series (3), as SubCategory. */
    private Object subCategories(BackendServer.Req r) throws BackendServer.ApiException {
        int dimensionType = Integer.parseInt(BackendServer.param(r, "dimensionType"));
        long dimensionId = Long.parseLong(BackendServer.param(r, "dimensionId"));
        String parentKey = dimensionType == 2 ? "brandId" : dimensionType == 3 ? "seriesId" : null;
        List<Map<String, Object>> list = new ArrayList<>();
        if (parentKey != null) {
            for (JsonObject c : categories) {
                if (c.get("dimensionType").getAsInt() == dimensionType + 1 && c.has(parentKey)
                    && c.get(parentKey).getAsLong() == dimensionId) {
                    list.add(categoryItem(c));
                }
            }
        }
        return list;
    }

    /** Toys having every dimension id given (ipId, categoryId, brandId, seriesId, subSeriesId), after lastId. */
    private Object categoryToys(BackendServer.Req r) {
        Long lastId = optLong(r, "lastId");
        int size = optInt(r, "size", 20);
        List<JsonObject> found = search("", toy -> {
            for (int d = 0; d < DIMENSION_KEYS.length; d++) {
                Long id = optLong(r, DIMENSION_KEYS[d]);
                if (id != null && id > 0 && dimensionId(toy, d) != id) {
                    return false;
                }
            }
            return true;
        });
        int start = 0;
        for (int i = 0; lastId != null && i < found.size(); i++) {
            if (found.get(i).get("id").getAsLong() == lastId) {
                start = i + 1;
            }
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject toy : found.subList(start, Math.min(found.size(), start + size))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", toy.get("id").getAsLong());
            m.put("name", toy.get("name").getAsString());
            m.put("icon", string(toy, "icon"));
            m.put("brandName", categoryName(2, toy));
            m.put("seriesName", categoryName(3, toy));
            records.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", records);
        m.put("hasMore", start + size < found.size());
        return m;
    }

    // ---- toy picture editing ----

    /** A seed picture path (/files/...) as a url on this server. */
    private static String pictureUrl(BackendServer.Req r, String path) {
        if (!path.startsWith("/")) {
            return path;
        }
        String host = r.ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1") + path;
    }

    /** The toy's pictures in order, the first one the cover (picType 0), the others detail pictures (1). */
    private Object editPics(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject toy = toy(r);
        List<Map<String, Object>> pics = new ArrayList<>();
        if (toy.has("officialPic")) {
            for (JsonElement url : toy.getAsJsonArray("officialPic")) {
                pics.add(Map.of("url", pictureUrl(r, url.getAsString()), "picType", pics.isEmpty() ? 0 : 1));
            }
        }
        return pics;
    }

    /**
     * Saves the order of the toy's pictures (ToyPicEditReq): the cover (picType 0) first, then the others as sent.
     * Only the toy's own pictures may be sent, each once, and all of them.
     */
    private Object saveEditPics(BackendServer.Req r) throws BackendServer.ApiException {
        s.me(r);
        JsonObject body = BackendServer.json(r);
        JsonObject toy = toys.get(body.get("toyId").getAsLong());
        if (toy == null) {
            throw BackendServer.ApiException.error(404, "玩具不存在");
        }
        List<String> own = new ArrayList<>();
        if (toy.has("officialPic")) {
            toy.getAsJsonArray("officialPic").forEach(u -> own.add(u.getAsString()));
        }
        List<String> covers = new ArrayList<>();
        List<String> others = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("pics")) {
            JsonObject pic = e.getAsJsonObject();
            String url = pic.get("url").getAsString();
            String path = null;
            for (String p : own) {
                if (url.equals(p) || url.equals(pictureUrl(r, p))) {
                    path = p;
                }
            }
            if (path == null || covers.contains(path) || others.contains(path)) {
                throw BackendServer.ApiException.error(400, "图片错误");
            }
            (pic.has("picType") && pic.get("picType").getAsInt() == 0 ? covers : others).add(path);
        }
        if (covers.size() > 1 || covers.size() + others.size() != own.size()) {
            throw BackendServer.ApiException.error(400, "图片错误");
        }
        JsonArray ordered = new JsonArray();
        covers.forEach(ordered::add);
        others.forEach(ordered::add);
        toy.add("officialPic", ordered);
        return null;
    }

    // ---- missing toys ----

    /** Toys users could not find in the library, kept in the order reported. */
    private final List<Map<String, Object>> missingToys = new ArrayList<>();

    private Object missingToy(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        JsonObject body = BackendServer.json(r);
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        if (content.isEmpty()) {
            throw BackendServer.ApiException.error(400, "请填写玩具信息");
        }
        missingToys.add(Map.of("userId", me.userId, "content", content));
        return null;
    }

    /** Toy infos submitted for review (new toys and fixes), in order. */
    private final List<Map<String, Object>> toyAudits = new ArrayList<>();

    private Object audit(BackendServer.Req r, boolean fix) throws BackendServer.ApiException {
        BackendServer.User me = s.me(r);
        JsonObject body = BackendServer.json(r);
        String name = body.has("name") && !body.get("name").isJsonNull() ? body.get("name").getAsString().trim() : "";
        if (name.isEmpty()) {
            throw BackendServer.ApiException.error(400, "请填写玩具名称");
        }
        if (fix && (!body.has("toyId") || body.get("toyId").isJsonNull() || !toys.containsKey(body.get("toyId").getAsLong()))) {
            throw BackendServer.ApiException.error(400, "玩具不存在");
        }
        Map<String, Object> audit = new LinkedHashMap<>();
        audit.put("userId", me.userId);
        audit.put("fix", fix);
        audit.put("info", body);
        toyAudits.add(audit);
        return null;
    }

    /** Values of one dimension (5: the toys' tags) whose name contains the keyword; sub-series may be limited to a series. */
    private Object queryDimension(BackendServer.Req r) throws BackendServer.ApiException {
        int dimensionType = Integer.parseInt(BackendServer.param(r, "dimensionType"));
        String name = opt(r, "name", "").toLowerCase(Locale.ROOT);
        String seriesId = opt(r, "seriesId", "");
        int page = Math.max(1, optInt(r, "page", 1));
        int size = Math.max(1, optInt(r, "size", 20));
        List<JsonObject> values = new ArrayList<>(categories);
        for (JsonObject toy : toys.values()) {
            for (JsonElement t : toy.has("tags") ? toy.getAsJsonArray("tags") : new JsonArray()) {
                JsonObject tag = t.getAsJsonObject().deepCopy();
                tag.addProperty("dimensionType", 5);
                if (!values.contains(tag)) {
                    values.add(tag);
                }
            }
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonObject c : values) {
            if (c.get("dimensionType").getAsInt() != dimensionType
                || !c.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name)) {
                continue;
            }
            if (!seriesId.isEmpty() && (!c.has("seriesId") || !c.get("seriesId").getAsString().equals(seriesId))) {
                continue;
            }
            found.add(Map.of("id", c.get("id").getAsLong(), "name", c.get("name").getAsString()));
        }
        int from = Math.min(found.size(), (page - 1) * size);
        return Map.of("records", found.subList(from, Math.min(found.size(), from + size)));
    }
}
