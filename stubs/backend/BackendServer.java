/*
 * Stand-in for the app's backend server (the coolplay-user / coolplay-others services that the
 * Retrofit interfaces ConfigApi, LoginApi, ProfileApi, InviteCodeApi, SettingsApi, UserApi and
 * CommonApi call), also serving the im/* endpoints of the chat SDK stand-in (com.hyphenate): each
 * user gets a chat account (huanXinUid / huanXinPwd) at phone login, messages are kept in order of a
 * global seq. A small in-memory HTTP server on 127.0.0.1; it prints each SMS code it "sends"
 * to stdout, as an SMS gateway stand-in. Read-only data (global config, invite codes, limited
 * devices) comes from seed.json beside this file. Replies use the envelope
 * {"code":200,"message":"...","data":...}; a missing or stale user-token gives HTTP 401, an
 * unknown path HTTP 404.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {

    private static final long CAPTCHA_TTL_MS = 5 * 60 * 1000L;
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static BackendServer running;
    private static final AtomicInteger inFlight = new AtomicInteger();

    final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    final Map<String, Handler> routes = new HashMap<>();
    final JsonObject seed;

    // state, guarded by this
    final Map<Long, User> users = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String[]> captchas = new HashMap<>(); // phone -> {code, expiry}
    private final Map<String, Long> inviteCodes = new HashMap<>(); // code -> owner id, 0 = seed
    private final Map<String, Page> files = new HashMap<>();
    private final Set<String> limited = new HashSet<>();
    private final Map<String, User> usersByIm = new HashMap<>();
    private final Map<String, JsonObject> messages = new LinkedHashMap<>(); // msgId -> message, in seq order
    private final Map<String, ImGroup> imGroups = new LinkedHashMap<>(); // filled by the group-chat endpoints
    final Map<Long, JsonObject> toys = new LinkedHashMap<>(); // the toy library (ToyRoutes), changed by passed fixes (EscortRoutes)
    private long nextUserId = 10001;
    private long nextFileId = 1;
    private long nextSeq = 1;

    interface Handler {
        Object handle(Req r) throws ApiException;
    }

    static final class Req {
        HttpExchange ex;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        User as; // a route's own call of another route on behalf of this user, not the caller
    }

    static final class User {
        long userId;
        String phoneNo, token, nickName, avatar = "", birth, introduction, inviteCode, boundInviteCode;
        String provinceCode, provinceName, cityCode, cityName, imUid, imPwd;
        int gender, completeInfo;
        boolean examPassed; // passed the formal-member quiz
    }

    private static final class ImGroup {
        String groupId, groupName, description, owner, announcement;
        List<String> members = new ArrayList<>();
    }

    /** A route's answer that is a plain web page (or a picture, a stored file) rather than an envelope. */
    record Page(String contentType, byte[] bytes) {
        Page(String html) {
            this("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }

        void send(HttpExchange ex, int status) throws IOException {
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        }
    }

    static final class ApiException extends Exception {
        final int status, code;

        ApiException(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        static ApiException error(int code, String message) {
            return new ApiException(200, code, message);
        }
    }

    private BackendServer(int port) throws IOException {
        seed = loadSeed();
        if (seed.has("inviteCodes")) {
            seed.getAsJsonArray("inviteCodes").forEach(c -> inviteCodes.put(c.getAsString().toUpperCase(), 0L));
        }
        if (seed.has("limited")) {
            seed.getAsJsonArray("limited").forEach(c -> limited.add(c.getAsString()));
        }
        routes.put("GET /coolplay-others/config/global", r -> config());
        routes.put("GET /coolplay-others/config/is_limited", this::isLimited);
        routes.put("POST /coolplay-user/user/account/captcha/send", this::sendCaptcha);
        routes.put("POST /coolplay-user/user/account/loginByPhone", this::loginByPhone);
        routes.put("POST /coolplay-user/user/account/login", r -> {
            throw ApiException.error(403, "本机号码一键登录不可用，请使用手机验证码登录");
        });
        routes.put("POST /coolplay-user/user/account/bind", this::bindPhone);
        routes.put("POST /coolplay-user/user/account/info/save_bind", this::saveProfile);
        routes.put("POST /coolplay-user/user/account/info/avatar/check", this::checkAvatar);
        routes.put("GET /coolplay-user/user/attribute/info/get", this::userInfo);
        routes.put("POST /coolplay-user/user/account/logout", this::logout);
        routes.put("GET /coolplay-user/invitation/own", this::ownInvitation);
        routes.put("POST /coolplay-user/invitation/bind", this::bindInvitation);
        routes.put("POST /coolplay-others/upload/upload", r -> Map.of("url", store(r, false)));
        routes.put("POST /im/login", this::imLogin);
        routes.put("POST /im/messages", this::postMessage);
        routes.put("GET /im/messages", this::getMessages);
        routes.put("POST /im/recall", this::recall);
        routes.put("GET /im/groups", r -> {
            String user = param(r, "user");
            return imGroups.values().stream().filter(g -> g.members.contains(user)).toList();
        });
        routes.put("POST /im/files", r -> {
            String name = param(r, "name"), image = imageType(r.body);
            return Map.of("url", fileUrl(r, name, image != null ? image : "application/octet-stream", r.body));
        });
        ImRoutes.register(this);
        MarketRoutes.register(this);
        ContentRoutes.register(this); // after the market's: both serve feedStream/queryStream
        ToyRoutes.register(this);
        MineRoutes.register(this);
        PublishRoutes.register(this);
        DiscussionRoutes.register(this);
        EscortRoutes.register(this);
        ProfileRoutes.register(this);
        AccountRoutes.register(this);
        CircleRoutes.register(this); // after the IM and publish routes: adds to their circle and post handlers
        ChatRoutes.register(this);
        LotteryRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::dispatch);
        server.start();
    }

    /** Starts the server once; later calls return the running one. Port 0 picks a free port. */
    public static synchronized BackendServer start(int port) throws IOException {
        if (running == null) {
            running = new BackendServer(port);
        }
        return running;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        synchronized (BackendServer.class) {
            server.stop(0);
            if (running == this) {
                running = null;
            }
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(Integer.getInteger("backend.port", 18080));
        System.out.println("[backend] listening on http://127.0.0.1:" + s.getPort() + "/");
        new CountDownLatch(1).await();
    }

    private static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("backend.seed");
        for (String p : prop != null ? List.of(prop) : List.of("stubs/backend/seed.json", "../stubs/backend/seed.json")) {
            if (Files.isRegularFile(Path.of(p))) {
                return JsonParser.parseString(Files.readString(Path.of(p))).getAsJsonObject();
            }
        }
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            return new JsonObject();
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** A part's read-only seed file, by name: from the working folder's stubs/backend/, else from the classpath. */
    static JsonObject seedFile(String name) {
        try {
            for (String p : List.of("stubs/backend/" + name, "../stubs/backend/" + name)) {
                if (Files.isRegularFile(Path.of(p))) {
                    return JsonParser.parseString(Files.readString(Path.of(p))).getAsJsonObject();
                }
            }
            InputStream in = BackendServer.class.getResourceAsStream(name);
            if (in == null) {
                return new JsonObject();
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many calls the server is answering now (a host waits for none before it looks at the app's screen). */
    public static int callsInFlight() {
        return inFlight.get();
    }

    private void dispatch(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int i = path.indexOf("/coolplay-") >= 0 ? path.indexOf("/coolplay-") : path.indexOf("/im/");
        if (i > 0) {
            path = path.substring(i); // base URL with a path prefix
        }
        int status = 200;
        JsonObject env = new JsonObject();
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                Page f;
                synchronized (this) {
                    f = files.get(path.substring(7));
                }
                if (f != null) {
                    f.send(ex, 200);
                    return;
                }
            }
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            try {
                if (h == null) {
                    throw new ApiException(404, 404, "接口不存在: " + path);
                }
                Req r = new Req();
                r.ex = ex;
                r.body = body;
                String q = ex.getRequestURI().getRawQuery();
                for (String kv : q == null ? new String[0] : q.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) {
                        r.query.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
                Object data;
                synchronized (this) {
                    data = h.handle(r);
                }
                if (data instanceof Page made) {
                    made.send(ex, 200);
                    return;
                }
                env.addProperty("code", 200);
                env.addProperty("message", "success");
                if (data != null) {
                    env.add("data", gson.toJsonTree(data));
                }
            } catch (ApiException e) {
                status = e.status;
                env.addProperty("code", e.code);
                env.addProperty("message", e.getMessage());
            } catch (RuntimeException e) {
                env.addProperty("code", 400);
                env.addProperty("message", "请求参数错误");
            }
            new Page("application/json;charset=UTF-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8)).send(ex, status);
        }
    }

    // ---- helpers ----

    User me(Req r) throws ApiException {
        if (r.as != null) {
            return r.as;
        }
        User u = usersByToken.get(String.valueOf(r.ex.getRequestHeaders().getFirst("user-token")));
        if (u == null) {
            throw new ApiException(401, 401, "登录已失效，请重新登录");
        }
        return u;
    }

    static String param(Req r, String name) throws ApiException {
        String v = r.query.get(name);
        if (v == null || v.isBlank()) {
            throw ApiException.error(400, "缺少参数 " + name);
        }
        return v.trim();
    }

    private static String phone(Req r) throws ApiException {
        String p = param(r, "phoneNo").replace(" ", "");
        if (!p.matches("1\\d{10}")) {
            throw ApiException.error(1001, "请输入正确的手机号");
        }
        return p;
    }

    private void checkCaptcha(String phone, String captcha) throws ApiException {
        String[] sent = captchas.get(phone);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw ApiException.error(1002, "验证码已失效，请重新获取");
        }
        if (!sent[0].equals(captcha)) {
            throw ApiException.error(1003, "验证码错误");
        }
        captchas.remove(phone);
    }

    private String newInviteCode() {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < 6 || inviteCodes.containsKey(sb.toString())) {
            if (sb.length() == 6) {
                sb.setLength(0);
            }
            sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        }
        return sb.toString();
    }

    private Map<String, Object> account(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("token", u.token);
        m.put("phoneNo", u.phoneNo);
        m.put("bindPhone", u.phoneNo != null ? 1 : 0);
        m.put("completeInfo", u.completeInfo);
        m.put("overLimit", 0);
        m.put("huanXinUid", u.imUid);
        m.put("huanXinPwd", u.imPwd);
        return m;
    }

    Map<String, Object> info(User u, boolean self) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("nickName", u.nickName);
        m.put("avatar", u.avatar);
        m.put("gender", u.gender);
        m.put("birth", u.birth);
        m.put("introduction", u.introduction);
        m.put("provinceCode", u.provinceCode);
        m.put("provinceName", u.provinceName);
        m.put("cityCode", u.cityCode);
        m.put("cityName", u.cityName);
        m.put("tag", List.of());
        m.put("examStatus", u.examPassed);
        m.put("nickNameInAuditing", 0);
        m.put("avatarInAuditing", 0);
        m.put("introductionInAuditing", 0);
        m.put("huanXinUid", u.imUid);
        if (self) {
            m.put("phoneNo", u.phoneNo);
            m.put("completeInfo", u.completeInfo);
            m.put("huanXinPwd", u.imPwd);
        }
        return m;
    }

    /** Keeps the first file part of a multipart body and returns the URL that serves it. */
    String store(Req r, boolean imageOnly) throws ApiException {
        me(r);
        String type = String.valueOf(r.ex.getRequestHeaders().getFirst("Content-Type"));
        int bi = type.indexOf("boundary=");
        if (bi < 0) {
            throw ApiException.error(400, "请上传文件");
        }
        String boundary = type.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int p = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (p >= 0) {
            int headStart = p + delim.length - 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int fn = head.indexOf("filename=\"");
            if (fn >= 0) {
                byte[] bytes = Arrays.copyOfRange(body, headEnd + 4, next);
                String name = head.substring(fn + 10, head.indexOf('"', fn + 10));
                String partType = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        partType = line.substring(13).trim();
                    }
                }
                String image = imageType(bytes);
                if (imageOnly && image == null) {
                    throw ApiException.error(1006, "头像不合规，请更换图片");
                }
                return fileUrl(r, name, image != null ? image : partType, bytes);
            }
            p = next + 2;
        }
        throw ApiException.error(400, "请上传文件");
    }

    /** Keeps the bytes and returns the URL that serves them. */
    private String fileUrl(Req r, String name, String type, byte[] bytes) {
        String ext = name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
        String key = (nextFileId++) + ext;
        files.put(key, new Page(type, bytes));
        String host = r.ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/files/" + key;
    }

    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            return "image/jpeg";
        }
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        }
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "image/webp";
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- endpoints ----

    /** The global config: the seed's, each switch of its switchMap overridden by the setting backend.switch.NAME. */
    private JsonObject config() {
        JsonObject config = seed.has("config") ? seed.getAsJsonObject("config").deepCopy() : new JsonObject();
        JsonObject switches = config.has("switchMap") ? config.getAsJsonObject("switchMap") : new JsonObject();
        System.getProperties().stringPropertyNames().stream().filter(k -> k.startsWith("backend.switch."))
            .forEach(k -> switches.addProperty(k.substring(15), Boolean.parseBoolean(System.getProperty(k))));
        config.add("switchMap", switches);
        return config;
    }

    private Object isLimited(Req r) {
        String device = r.ex.getRequestHeaders().getFirst("device-id");
        User u = usersByToken.get(String.valueOf(r.ex.getRequestHeaders().getFirst("user-token")));
        return (device != null && limited.contains(device)) || (u != null && limited.contains(String.valueOf(u.userId)));
    }

    private Object sendCaptcha(Req r) throws ApiException {
        String phone = phone(r);
        String code = String.format("%06d", random.nextInt(1_000_000));
        captchas.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis() + CAPTCHA_TTL_MS)});
        System.out.println("[sms] +86 " + phone + " code " + code);
        System.out.flush();
        return null;
    }

    private Object loginByPhone(Req r) throws ApiException {
        String phone = phone(r);
        checkCaptcha(phone, param(r, "captcha"));
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User();
            u.userId = nextUserId++;
            u.phoneNo = phone;
            u.nickName = "玩家" + phone.substring(7);
            u.inviteCode = newInviteCode();
            inviteCodes.put(u.inviteCode, u.userId);
            u.imUid = "hx" + u.userId;
            u.imPwd = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            users.put(u.userId, u);
            usersByPhone.put(phone, u);
            usersByIm.put(u.imUid, u);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
        return account(u);
    }

    private Object bindPhone(Req r) throws ApiException {
        User u = me(r);
        if (r.query.get("captcha") == null || r.query.get("captcha").isBlank()) {
            throw ApiException.error(403, "本机号码一键绑定不可用，请使用手机验证码绑定");
        }
        String phone = phone(r);
        checkCaptcha(phone, param(r, "captcha"));
        User other = usersByPhone.get(phone);
        if (other != null && other != u) {
            throw ApiException.error(1004, "该手机号已绑定其他账号");
        }
        if (u.phoneNo != null) {
            usersByPhone.remove(u.phoneNo);
        }
        u.phoneNo = phone;
        usersByPhone.put(phone, u);
        return account(u);
    }

    private void bindCode(User u, String code) throws ApiException {
        Long owner = inviteCodes.get(code.trim().toUpperCase());
        if (owner == null || owner == u.userId) {
            throw ApiException.error(1005, "邀请码无效");
        }
        if (u.boundInviteCode != null) {
            throw ApiException.error(1007, "已绑定过邀请码");
        }
        u.boundInviteCode = code.trim().toUpperCase();
    }

    private Object saveProfile(Req r) throws ApiException {
        User u = me(r);
        JsonObject req = json(r);
        String nick = str(req, "nickName");
        if (nick == null || nick.isBlank()) {
            throw ApiException.error(400, "请填写昵称");
        }
        int gender = req.has("gender") && !req.get("gender").isJsonNull() ? req.get("gender").getAsInt() : 0;
        String code = str(req, "inviteCode");
        if (code != null && !code.isBlank()) {
            bindCode(u, code);
        }
        u.nickName = nick.trim();
        u.gender = gender;
        if (str(req, "avatar") != null) {
            u.avatar = str(req, "avatar");
        }
        u.completeInfo = 1;
        return info(u, true);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private Object checkAvatar(Req r) throws ApiException {
        return Map.of("url", store(r, true), "pass", true);
    }

    private Object userInfo(Req r) throws ApiException {
        String id = r.query.get("coolUserId");
        if (id == null || id.isBlank()) {
            return info(me(r), true);
        }
        User u = users.get(Long.parseLong(id.trim()));
        if (u == null) {
            throw ApiException.error(404, "用户不存在");
        }
        User self = usersByToken.get(String.valueOf(r.ex.getRequestHeaders().getFirst("user-token")));
        return info(u, u == self);
    }

    private Object logout(Req r) throws ApiException {
        User u = me(r);
        usersByToken.remove(r.ex.getRequestHeaders().getFirst("user-token"));
        if (!usersByToken.containsValue(u)) {
            u.token = null;
        }
        return null;
    }

    /** Cancels an account: every token of it ends and its phone is free, so that it logs in as a new account. */
    void cancel(User u) {
        usersByToken.values().removeIf(t -> t == u);
        usersByPhone.remove(u.phoneNo);
        u.token = null;
    }

    private Object ownInvitation(Req r) throws ApiException {
        User u = me(r);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("inviteCode", u.inviteCode);
        m.put("invitationSwitch", seed.has("invitationSwitch") ? seed.get("invitationSwitch").getAsInt() : 1);
        m.put("invitationBind", u.boundInviteCode != null ? 0 : 1); // 1: a friend's code may still be bound
        return m;
    }

    private Object bindInvitation(Req r) throws ApiException {
        User u = me(r);
        String code = str(json(r), "inviteCode");
        if (code == null || code.isBlank()) {
            throw ApiException.error(400, "请输入邀请码");
        }
        bindCode(u, code);
        return null;
    }

    // ---- chat (im/*), called by the chat SDK stand-in without a user-token ----

    static JsonObject json(Req r) {
        return JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private Object imLogin(Req r) throws ApiException {
        JsonObject req = json(r);
        User u = usersByIm.get(str(req, "username"));
        if (u == null) {
            throw ApiException.error(204, "聊天账号不存在");
        }
        if (!u.imPwd.equals(str(req, "password"))) {
            throw ApiException.error(202, "聊天账号密码错误");
        }
        return null;
    }

    /** Stores the message (again, when resent) as the newest one. */
    private JsonObject putMessage(JsonObject m) {
        messages.remove(m.get("msgId").getAsString());
        m.addProperty("seq", nextSeq++);
        messages.put(m.get("msgId").getAsString(), m);
        return m;
    }

    private Object postMessage(Req r) {
        JsonObject m = json(r);
        m.addProperty("time", System.currentTimeMillis());
        return putMessage(m);
    }

    private Object getMessages(Req r) throws ApiException {
        String user = param(r, "user");
        long after = r.query.containsKey("after") ? Long.parseLong(r.query.get("after").trim()) : 0;
        List<String> groups = List.of(r.query.getOrDefault("groups", "").split(","));
        return messages.values().stream().filter(m -> m.get("seq").getAsLong() > after && (user.equals(str(m, "from"))
            || ("GroupChat".equals(str(m, "chatType")) ? groups.contains(str(m, "to")) : user.equals(str(m, "to"))))).toList();
    }

    private Object recall(Req r) throws ApiException {
        JsonObject m = messages.get(str(json(r), "msgId"));
        if (m == null) {
            throw ApiException.error(500, "消息不存在");
        }
        m.addProperty("recalled", true);
        putMessage(m);
        return null;
    }
}
