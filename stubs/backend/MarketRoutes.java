// Part of the backend stand-in: the market (coolplay-others feedStream/queryStream, coolplay-trade product/*,
// order/*, payment/*; the feed's original-price activity and winners cards come from LotteryRoutes). Products and
// merchants are read-only seed data (market-seed.json); stock, orders and payments
// are kept in memory: an order created takes its count out of stock, a cancelled or expired one puts it back. No
// payment is ever confirmed here (the cashier stand-in answers unpaid), so orders stay unpaid until cancelled.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MarketRoutes {

    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    /** An unpaid order is cancelled this long after it was created. */
    private static final long PAY_TIME_MS = 30 * 60 * 1000L;

    // sale types (pay.data.SaleType) and order states (pay.data.OrderStatus)
    private static final int SALE_NOW = 1, SALE_FUTURE = 2;
    private static final int PAY_NOW = 1, PAY_DEPOSIT = 2, PAY_BALANCE = 4, SHIPPED = 6, COMMENT = 7;
    private static final int FINISH = 8;
    private static final int NOW_CANCEL = 9, DEPOSIT_CANCEL = 10, BALANCE_CANCEL = 11;

    private final BackendServer s;
    private final Map<Long, JsonObject> products = new LinkedHashMap<>();
    private final Map<Long, JsonObject> merchants = new HashMap<>();
    private final Map<Long, Long> stock = new HashMap<>();
    private final Map<String, Long> orderNos = new HashMap<>(); // generated, not yet used -> user id
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> payments = new HashMap<>(); // payment id -> order no
    private final List<JsonObject> comments = new ArrayList<>(); // product comments, oldest first
    private long nextOrder = 1;
    private long nextComment = 1;
    private long nextPayment = 1;

    private static final class Order {
        String orderNo;
        long userId, productId, addressId, createTime, payDeadlineTime;
        int count, status;
        long combinePrice, needPayPrice;
        String notifyPhone = "", paymentId = "";
        JsonObject address;
    }

    /** The routes of the server last started (tests reach its orders through it). */
    static MarketRoutes current;

    private MarketRoutes(BackendServer s) {
        this.s = s;
    }

    /** Sets an order's state as the shop's side would (paid, shipped); the cashier stand-in never pays. */
    void setStatus(String orderNo, int status) {
        synchronized (s) {
            orders.get(orderNo).status = status;
        }
    }

    static void register(BackendServer s) {
        MarketRoutes m = new MarketRoutes(s);
        current = m;
        JsonObject seed = loadSeed();
        long now = System.currentTimeMillis();
        if (seed.has("merchants")) {
            seed.getAsJsonArray("merchants").forEach(e -> {
                JsonObject merchant = e.getAsJsonObject();
                m.merchants.put(merchant.get("merchantId").getAsLong(), merchant);
            });
        }
        if (seed.has("products")) {
            seed.getAsJsonArray("products").forEach(e -> {
                JsonObject p = e.getAsJsonObject().deepCopy();
                // pre-sale windows are given in days from the server's start
                if (p.has("preSaleDays")) {
                    long end = now + p.remove("preSaleDays").getAsLong() * DAY_MS;
                    p.addProperty("preSaleStartTime", now - DAY_MS);
                    p.addProperty("preSaleEndTime", end);
                    long supplement = p.has("supplementDays") ? p.remove("supplementDays").getAsLong() * DAY_MS : 0;
                    p.addProperty("supplementStartTime", end);
                    p.addProperty("supplementEndTime", end + supplement);
                    p.addProperty("expectSupplementTime", end);
                    // the product is made this many days after the pre-sale ends
                    long made = p.has("productDays") ? p.remove("productDays").getAsLong() * DAY_MS : 0;
                    p.addProperty("createProductFinishTime", end + made);
                }
                JsonObject merchant = m.merchants.get(p.get("merchantId").getAsLong());
                if (merchant != null) {
                    p.addProperty("merchantName", merchant.get("merchantName").getAsString());
                    p.addProperty("merchantPic", merchant.get("merchantPic").getAsString());
                    p.addProperty("merchantType", merchant.get("merchantType").getAsInt());
                }
                long id = p.get("id").getAsLong();
                m.stock.put(id, p.has("amount") ? p.get("amount").getAsLong() : 0L);
                m.products.put(id, p);
            });
        }
        Map<String, BackendServer.Handler> r = s.routes;
        r.put("POST /coolplay-others/feedStream/queryStream", m::queryStream);
        r.put("GET /coolplay-trade/product/detail", m::productDetail);
        r.put("GET /coolplay-trade/product/productLimitNum", m::limitNum);
        r.put("GET /coolplay-trade/product/merchant", m::merchant);
        // each merchant's licence picture (its seed path), a placeholder
        m.merchants.values().forEach(e -> r.put("GET " + e.get("merchantLicense").getAsString(),
            q -> new BackendServer.Page("image/png", AccountRoutes.placeholderPicture())));
        // each product picture (its seed path), a placeholder
        m.products.values().stream().filter(p -> p.has("allPictures")).forEach(p -> p.getAsJsonArray("allPictures").forEach(u -> r.put("GET " + u.getAsString(),
            q -> new BackendServer.Page("image/png", AccountRoutes.placeholderPicture()))));
        r.put("POST /coolplay-trade/order/generate_order_no", m::generateOrderNo);
        r.put("POST /coolplay-trade/order/create", m::createOrder);
        r.put("GET /coolplay-trade/order/list/page", m::orderList);
        r.put("GET /coolplay-trade/order/detail/order_no", q -> m.detail(m.order(q, BackendServer.param(q, "orderNo"))));
        r.put("GET /coolplay-trade/payment/payment_params", m::paymentParams);
        r.put("GET /coolplay-trade/payment/payment_status", m::paymentStatus);
        r.put("POST /coolplay-trade/order/update/notify_phone", m::notifyPhone);
        r.put("POST /coolplay-trade/order/update/address", m::updateAddress);
        r.put("POST /coolplay-trade/order/update/finish", m::finish);
        r.put("POST /coolplay-trade/order/cancel/order_no", m::cancel);
        r.put("GET /coolplay-trade/comment/list", m::commentList);
        r.put("POST /coolplay-trade/comment/create", m::createComment);
    }

    private static JsonObject loadSeed() {
        return BackendServer.seedFile("market-seed.json");
    }

    // ---- products ----

    /** The product as the user sees it now: stock left, and how many more this user may buy. */
    private JsonObject product(long id, BackendServer.User u) throws BackendServer.ApiException {
        JsonObject seed = products.get(id);
        if (seed == null) {
            throw BackendServer.ApiException.error(404, "商品不存在");
        }
        expireOrders();
        JsonObject p = seed.deepCopy();
        long left = stock.get(id);
        p.addProperty("amount", left);
        long bought = u == null ? 0 : bought(u.userId, id);
        int limit = p.has("limitBuyNum") ? p.get("limitBuyNum").getAsInt() : -1;
        p.addProperty("buyNum", bought);
        p.addProperty("canBuyNum", limit < 0 ? left : Math.max(0, Math.min(left, limit - bought)));
        return p;
    }

    private long bought(long userId, long productId) {
        long n = 0;
        for (Order o : orders.values()) {
            if (o.userId == userId && o.productId == productId && !cancelled(o.status)) {
                n += o.count;
            }
        }
        return n;
    }

    private BackendServer.User userOrNull(BackendServer.Req r) {
        try {
            return s.me(r);
        } catch (BackendServer.ApiException e) {
            return null; // guests browse
        }
    }

    private Object queryStream(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject body = BackendServer.json(r);
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        long offset = body.has("offset") ? body.get("offset").getAsLong() : 0;
        int size = body.has("size") && body.get("size").getAsInt() > 0 ? body.get("size").getAsInt() : 20;
        BackendServer.User u = userOrNull(r);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (type == 0 || p.get("saleType").getAsInt() == type) {
                shown.add(p);
            }
        }
        JsonArray records = new JsonArray();
        if (offset == 0 && type == 0) {
            LotteryRoutes.current.feedItems().forEach(records::add); // the original-price activities and winners
        }
        for (long i = offset; i < shown.size() && i < offset + size; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("type", type);
            item.addProperty("productItemType", 0); // ProductItemType.PRODUCT
            item.add("object", product(shown.get((int) i).get("id").getAsLong(), u));
            records.add(item);
        }
        long next = Math.min(offset + size, shown.size());
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("hasMore", next < shown.size());
        page.addProperty("offset", next);
        return page;
    }

    private Object productDetail(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject p = product(Long.parseLong(BackendServer.param(r, "productId")), userOrNull(r));
        // the pictures are seed paths: as urls on this server
        if (p.has("allPictures")) {
            String host = r.ex.getRequestHeaders().getFirst("Host");
            JsonArray urls = new JsonArray();
            p.getAsJsonArray("allPictures").forEach(u -> urls.add("http://" + (host != null ? host : "127.0.0.1:" + s.getPort()) + u.getAsString()));
            p.add("allPictures", urls);
        }
        return p;
    }

    private Object limitNum(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject p = product(Long.parseLong(BackendServer.param(r, "productId")), s.me(r));
        JsonObject limit = new JsonObject();
        limit.add("productId", p.get("id"));
        limit.add("limitBuyNum", p.get("limitBuyNum"));
        limit.add("buyNum", p.get("buyNum"));
        limit.add("canBuyNum", p.get("canBuyNum"));
        return limit;
    }

    private Object merchant(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject merchant = merchants.get(Long.parseLong(BackendServer.param(r, "merchantId")));
        if (merchant == null) {
            throw BackendServer.ApiException.error(404, "商家不存在");
        }
        // the licence is a picture: its seed path as a url on this server
        JsonObject answer = merchant.deepCopy();
        String host = r.ex.getRequestHeaders().getFirst("Host");
        answer.addProperty("merchantLicense", "http://" + (host != null ? host : "127.0.0.1:" + s.getPort())
            + merchant.get("merchantLicense").getAsString());
        return answer;
    }

    // ---- orders ----

    private static boolean cancelled(int status) {
        return status == NOW_CANCEL || status == DEPOSIT_CANCEL || status == BALANCE_CANCEL;
    }

    private static boolean unpaid(int status) {
        return status == PAY_NOW || status == PAY_DEPOSIT || status == PAY_BALANCE;
    }

    /** Unpaid orders past their deadline are cancelled and their stock put back. */
    private void expireOrders() {
        long now = System.currentTimeMillis();
        for (Order o : orders.values()) {
            if (unpaid(o.status) && o.payDeadlineTime < now) {
                cancelOrder(o);
            }
        }
    }

    private void cancelOrder(Order o) {
        o.status = o.status == PAY_NOW ? NOW_CANCEL : o.status == PAY_DEPOSIT ? DEPOSIT_CANCEL : BALANCE_CANCEL;
        stock.merge(o.productId, (long) o.count, Long::sum);
    }

    private Order order(BackendServer.Req r, String orderNo) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        expireOrders();
        Order o = orders.get(orderNo);
        if (o == null || o.userId != u.userId) {
            throw BackendServer.ApiException.error(404, "订单不存在");
        }
        return o;
    }

    private Object generateOrderNo(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        String no = String.format(Locale.ROOT, "%tY%<tm%<td%06d", System.currentTimeMillis(), nextOrder++);
        orderNos.put(no, u.userId);
        return no;
    }

    private Object createOrder(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        JsonObject body = BackendServer.json(r);
        String no = body.has("orderNo") ? body.get("orderNo").getAsString() : "";
        Long owner = orderNos.get(no);
        if (owner == null || owner != u.userId) {
            throw BackendServer.ApiException.error(400, "订单号无效，请重新下单");
        }
        long productId = body.get("productId").getAsLong();
        int count = body.has("productCount") ? body.get("productCount").getAsInt() : 0;
        JsonObject p = product(productId, u);
        int saleType = p.get("saleType").getAsInt();
        if (count <= 0) {
            throw BackendServer.ApiException.error(400, "购买数量有误");
        }
        if (count > p.get("amount").getAsLong()) {
            throw BackendServer.ApiException.error(3001, "库存不足");
        }
        if (count > p.get("canBuyNum").getAsLong()) {
            throw BackendServer.ApiException.error(3002, "超出限购数量");
        }
        long addressId = body.has("addressId") ? body.get("addressId").getAsLong() : 0;
        String phone = body.has("notifyPhone") && !body.get("notifyPhone").isJsonNull()
            ? body.get("notifyPhone").getAsString().trim() : "";
        if (saleType == SALE_NOW && addressId == 0) {
            throw BackendServer.ApiException.error(400, "请选择收货地址");
        }
        if (saleType == SALE_FUTURE && !phone.matches("1\\d{10}")) {
            throw BackendServer.ApiException.error(1001, "请输入正确的手机号");
        }
        JsonObject address = addressId == 0 ? null : address(r, addressId);
        orderNos.remove(no);
        Order o = new Order();
        o.address = address;
        o.orderNo = no;
        o.userId = u.userId;
        o.productId = productId;
        o.count = count;
        o.addressId = addressId;
        o.notifyPhone = phone;
        o.createTime = System.currentTimeMillis();
        o.payDeadlineTime = o.createTime + PAY_TIME_MS;
        long postage = p.has("postage") ? p.get("postage").getAsLong() : 0;
        o.combinePrice = p.get("price").getAsLong() * count + postage;
        if (saleType == SALE_FUTURE) {
            o.status = PAY_DEPOSIT;
            o.needPayPrice = p.get("preSalePrice").getAsLong() * count;
        } else {
            o.status = PAY_NOW;
            o.needPayPrice = o.combinePrice;
        }
        stock.merge(productId, (long) -count, Long::sum);
        orders.put(no, o);
        return payInfo(o);
    }

    /** The user's shipping address as the order keeps it (the address routes serve it), with its one-line form. */
    private JsonObject address(BackendServer.Req r, long addressId) throws BackendServer.ApiException {
        BackendServer.Req q = new BackendServer.Req();
        q.ex = r.ex;
        q.query.put("addressId", String.valueOf(addressId));
        JsonObject a = s.gson.toJsonTree(s.routes.get("GET /coolplay-user/user/address/get").handle(q)).getAsJsonObject().deepCopy();
        StringBuilder all = new StringBuilder();
        for (String k : new String[] {"provinceName", "cityName", "districtName", "detailAddress"}) {
            String part = a.has(k) ? a.get(k).getAsString() : "";
            if (!part.isEmpty()) {
                all.append(all.length() == 0 ? "" : " ").append(part);
            }
        }
        a.addProperty("allAddress", all.toString());
        return a;
    }

    /** A payment for what the order owes now; the cashier takes payParams. */
    private JsonObject payInfo(Order o) {
        o.paymentId = "P" + (nextPayment++);
        payments.put(o.paymentId, o.orderNo);
        JsonObject params = new JsonObject();
        params.addProperty("orderNo", o.orderNo);
        params.addProperty("paymentId", o.paymentId);
        params.addProperty("amount", o.needPayPrice);
        params.addProperty("subject", products.get(o.productId).get("name").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("orderNo", o.orderNo);
        info.addProperty("paymentId", o.paymentId);
        info.addProperty("payParams", s.gson.toJson(params));
        return info;
    }

    private Object paymentParams(BackendServer.Req r) throws BackendServer.ApiException {
        Order o = order(r, BackendServer.param(r, "orderNo"));
        if (!unpaid(o.status)) {
            throw BackendServer.ApiException.error(3003, "订单当前无需支付");
        }
        return payInfo(o);
    }

    private Object paymentStatus(BackendServer.Req r) throws BackendServer.ApiException {
        String paymentId = BackendServer.param(r, "paymentId");
        String no = payments.get(paymentId);
        if (no == null) {
            throw BackendServer.ApiException.error(404, "支付单不存在");
        }
        Order o = order(r, no);
        JsonObject status = new JsonObject();
        status.addProperty("paymentId", paymentId);
        status.addProperty("orderNo", o.orderNo);
        status.addProperty("paid", false); // the cashier stand-in never takes money
        return status;
    }

    private Object notifyPhone(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject body = BackendServer.json(r);
        Order o = order(r, body.get("orderNo").getAsString());
        String phone = body.has("phone") ? body.get("phone").getAsString().trim() : "";
        if (!phone.matches("1\\d{10}")) {
            throw BackendServer.ApiException.error(1001, "请输入正确的手机号");
        }
        o.notifyPhone = phone;
        return null;
    }

    private Object updateAddress(BackendServer.Req r) throws BackendServer.ApiException {
        JsonObject body = BackendServer.json(r);
        Order o = order(r, body.get("orderNo").getAsString());
        if (o.status != PAY_NOW && o.status != PAY_BALANCE) {
            throw BackendServer.ApiException.error(3004, "当前订单状态不能修改地址");
        }
        JsonObject address = new JsonObject();
        for (String k : new String[] {"receiveName", "receiveMobile", "allAddress"}) {
            if (!body.has(k) || body.get(k).getAsString().isBlank()) {
                throw BackendServer.ApiException.error(400, "地址信息不完整");
            }
            address.addProperty(k, body.get(k).getAsString().trim());
        }
        address.addProperty("detailAddress", body.get("allAddress").getAsString().trim());
        o.address = address;
        return null;
    }

    private Object finish(BackendServer.Req r) throws BackendServer.ApiException {
        Order o = order(r, BackendServer.json(r).get("orderNo").getAsString());
        if (o.status != SHIPPED) {
            throw BackendServer.ApiException.error(3005, "订单尚未发货");
        }
        o.status = COMMENT;
        return null;
    }

    private Object cancel(BackendServer.Req r) throws BackendServer.ApiException {
        Order o = order(r, BackendServer.json(r).get("orderNo").getAsString());
        if (o.status != PAY_NOW && o.status != PAY_DEPOSIT) {
            throw BackendServer.ApiException.error(3006, "当前订单状态不能取消");
        }
        cancelOrder(o);
        return null;
    }

    private JsonObject detail(Order o) {
        JsonObject p = products.get(o.productId);
        JsonObject d = new JsonObject();
        if (o.address != null) {
            d.add("address", o.address);
        }
        d.addProperty("combinePrice", o.combinePrice);
        d.addProperty("createTime", o.createTime);
        d.addProperty("currentOrderStatus", o.status);
        d.addProperty("expressCompanyName", "");
        d.addProperty("expressNo", "");
        d.addProperty("orderNo", o.orderNo);
        d.addProperty("payDeadlineTime", o.payDeadlineTime);
        JsonObject payment = new JsonObject();
        payment.addProperty("paymentId", o.paymentId);
        d.add("payment", payment);
        JsonObject product = new JsonObject();
        product.addProperty("id", o.productId);
        product.add("name", p.get("name"));
        product.add("saleType", p.get("saleType"));
        product.add("merchantId", p.get("merchantId"));
        if (p.has("merchantName")) {
            product.add("merchantName", p.get("merchantName"));
        }
        if (p.has("productToyInfo")) {
            product.add("productToyInfo", p.get("productToyInfo"));
        }
        d.add("product", product);
        d.addProperty("productCount", o.count);
        d.addProperty("retainageNotifyPhone", o.notifyPhone);
        d.addProperty("updateVersion", 0);
        return d;
    }

    /** orderType: ALL, NO_PAY (waiting for a payment) or one order state's number. */
    private static boolean matches(Order o, String type) {
        switch (type) {
            case "ALL":
                return true;
            case "NO_PAY":
                return unpaid(o.status);
            default:
                return type.equals(String.valueOf(o.status));
        }
    }

    private Object orderList(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        expireOrders();
        String type = BackendServer.param(r, "orderType");
        String key = r.query.getOrDefault("queryKey", "").trim().toLowerCase(Locale.ROOT);
        int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("currPage", "1")));
        int size = Math.max(1, Integer.parseInt(BackendServer.param(r, "pageSize")));
        List<Order> mine = new ArrayList<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("ALL", 0);
        counts.put("NO_PAY", 0);
        for (Order o : orders.values()) {
            if (o.userId != u.userId) {
                continue;
            }
            counts.merge("ALL", 1, Integer::sum);
            if (unpaid(o.status)) {
                counts.merge("NO_PAY", 1, Integer::sum);
            }
            counts.merge(String.valueOf(o.status), 1, Integer::sum);
            String name = products.get(o.productId).get("name").getAsString().toLowerCase(Locale.ROOT);
            if (matches(o, type) && (key.isEmpty() || name.contains(key) || o.orderNo.contains(key))) {
                mine.add(0, o); // newest first
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < mine.size() && i < page * size; i++) {
            list.add(info(mine.get(i)));
        }
        JsonArray typeCounts = new JsonArray();
        counts.forEach((k, n) -> {
            JsonObject c = new JsonObject();
            c.addProperty("orderType", k);
            c.addProperty("count", n);
            typeCounts.add(c);
        });
        JsonObject out = new JsonObject();
        out.addProperty("currPage", page);
        out.add("orderList", list);
        out.add("orderTypeCountList", typeCounts);
        return out;
    }

    private JsonObject info(Order o) {
        JsonObject p = products.get(o.productId);
        JsonObject i = new JsonObject();
        i.addProperty("orderNo", o.orderNo);
        i.addProperty("orderStatus", o.status);
        for (String k : new String[] {"merchantName", "merchantPic", "merchantType", "saleType", "postage", "preSalePrice"}) {
            if (p.has(k)) {
                i.add(k, p.get(k));
            }
        }
        i.add("productName", p.get("name"));
        i.addProperty("productPic", p.has("headPic") ? p.get("headPic").getAsString() : "");
        i.addProperty("productCount", o.count);
        if (p.has("productToyInfo")) {
            JsonObject toy = p.getAsJsonObject("productToyInfo");
            for (String k : new String[] {"brandName", "seriesName", "subSeriesName"}) {
                if (toy.has(k)) {
                    i.add(k, toy.get(k));
                }
            }
        }
        i.addProperty("combinePrice", o.combinePrice);
        i.addProperty("retainagePrice", p.has("balancePaymentPrice") ? p.get("balancePaymentPrice").getAsLong() * o.count : 0);
        i.addProperty("needPayPrice", o.needPayPrice);
        i.addProperty("payDeadlineTime", o.payDeadlineTime);
        i.addProperty("createProductFinishTime", p.has("createProductFinishTime") ? p.get("createProductFinishTime").getAsLong() : 0);
        return i;
    }

    // ---- comments ----

    /** A product's comments (bizId = product id), newest first, pageSize after lastId. */
    private Object commentList(BackendServer.Req r) throws BackendServer.ApiException {
        String bizId = BackendServer.param(r, "bizId");
        String last = r.query.get("lastId");
        long lastId = last == null || last.isEmpty() ? Long.MAX_VALUE : Long.parseLong(last);
        int size = Math.max(1, Integer.parseInt(r.query.getOrDefault("pageSize", "20")));
        JsonArray list = new JsonArray();
        long total = 0;
        boolean more = false;
        Long next = null;
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject c = comments.get(i);
            if (!c.get("bizId").getAsString().equals(bizId)) {
                continue;
            }
            total++;
            if (c.get("id").getAsLong() >= lastId) {
                continue;
            }
            if (list.size() < size) {
                list.add(c);
                next = c.get("id").getAsLong();
            } else {
                more = true;
            }
        }
        JsonObject page = new JsonObject();
        page.add("commentList", list);
        page.addProperty("total", total);
        if (next != null) {
            page.addProperty("lastId", next);
        }
        page.addProperty("hasMore", more);
        return page;
    }

    /** A buyer comments once on the product of a received order, which then is finished. */
    private Object createComment(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        JsonObject body = BackendServer.json(r);
        Order o = order(r, body.has("orderNo") ? body.get("orderNo").getAsString() : "");
        if (o.status != COMMENT || !String.valueOf(o.productId).equals(body.get("bizId").getAsString())) {
            throw BackendServer.ApiException.error(3007, "当前订单不能评价");
        }
        String content = body.has("content") ? body.get("content").getAsString().trim() : "";
        int like = body.has("likeCount") ? body.get("likeCount").getAsInt() : 0;
        if (content.isEmpty() || like < 1 || like > 5) {
            throw BackendServer.ApiException.error(400, "请填写评价内容和喜爱度");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", nextComment++);
        c.addProperty("bizId", String.valueOf(o.productId));
        c.addProperty("content", content);
        c.add("picture", body.has("picture") ? body.get("picture") : new JsonArray());
        c.addProperty("likeCount", like);
        c.addProperty("createTime", System.currentTimeMillis());
        JsonObject user = new JsonObject();
        user.addProperty("userId", u.userId);
        Object name = s.info(u, false).get("nickName");
        user.addProperty("name", name == null ? "" : name.toString());
        c.add("userInfo", user);
        comments.add(c);
        o.status = FINISH;
        return null;
    }
}
