/*
 * Stand-in for the outlet's backend, which can't be had here: serves every PostApi endpoint the
 * app calls as JSON POSTs under /api/, keeps its state in memory (seeded from seed.json beside
 * this file), takes the device status report, and runs a socket.io server (netty-socketio,
 * Socket.IO 1.x) that emits the outlet's order events.
 */
package broz.outletmanager.standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class StandInBackend {

    private final Map<String, Function<JsonObject, JsonObject>> endpoints = new HashMap<>();
    private final JsonObject state;
    private final JsonObject outlet;
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> verifiedUsers = new HashMap<>();
    private final Map<String, JsonObject> deviceLogs = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;
    private SocketIOServer socket;
    private int socketPort;
    private int nextOrderId = 2000;

    public StandInBackend() {
        state = JsonParser.parseReader(new InputStreamReader(
                StandInBackend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        outlet = state.getAsJsonObject("outlet");
        registerEndpoints();
    }

    // ---------------------------------------------------------------- server

    public synchronized StandInBackend start(int port) throws IOException {
        socketPort = freePort();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketPort);
        // Long polling only: an event sent while the client upgrades to a websocket could be lost.
        config.setTransports(com.corundumstudio.socketio.Transport.POLLING);
        socket = new SocketIOServer(config);
        socket.start();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
        return this;
    }

    /** Not synchronized: HttpServer.stop waits for a request in hand, which may be waiting for this lock. */
    public void stop() {
        if (http != null) http.stop(0);
        if (socket != null) socket.stop();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public String socketUrl() {
        return "http://127.0.0.1:" + socketPort;
    }

    public String deviceLogUrl() {
        return baseUrl() + "outletDeviceLog";
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        if (exchange.getRequestURI().getQuery() != null && name.startsWith("admin/grocery/subcategory")) {
            name = "admin/grocery/subcategory";
        }
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject request = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        Function<JsonObject, JsonObject> endpoint = endpoints.get(name);
        byte[] answer;
        int code = 200;
        if (endpoint == null) {
            code = 404;
            answer = ("{\"status\":0,\"message\":\"unknown endpoint " + name + "\"}").getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject response;
            synchronized (this) {
                response = endpoint.apply(request);
            }
            answer = response.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    // ---------------------------------------------------------------- for runs and tests

    /** A customer places an order from another app: it joins the new orders and is announced. */
    public synchronized String placeOrder(String customerId, int productId, int quantity) {
        JsonObject order = new JsonObject();
        String orderId = String.valueOf(nextOrderId++);
        order.addProperty("orderId", orderId);
        order.addProperty("customerId", customerId);
        order.addProperty("orderStatus", "1");
        order.addProperty("createdDate", now());
        order.addProperty("paymentMode", "Cash");
        order.addProperty("deliveryCharge", "20");
        order.addProperty("tax", "5");
        order.addProperty("coupon", "0");
        order.addProperty("wallet", "0");
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("productId", productId);
        item.addProperty("quantity", quantity);
        items.add(item);
        order.add("items", items);
        state.getAsJsonArray("orders").add(order);
        announce(order);
        return orderId;
    }

    /** Moves an order to another status as the customer or driver side would, and announces it. */
    public synchronized void changeOrderStatus(String orderId, String status) {
        JsonObject order = order(orderId);
        order.addProperty("orderStatus", status);
        announce(order);
    }

    public synchronized JsonObject lastDeviceLog(String outletId) {
        return deviceLogs.get(outletId);
    }

    public synchronized JsonObject order(String orderId) {
        return find(state.getAsJsonArray("orders"), o -> s(o, "orderId").equals(orderId));
    }

    public synchronized JsonObject product(int productId) {
        return find(state.getAsJsonArray("products"), p -> p.get("productId").getAsInt() == productId);
    }

    public synchronized JsonObject customer(String customerId) {
        return find(state.getAsJsonArray("customers"), c -> s(c, "id").equals(customerId));
    }

    public JsonObject outlet() {
        return outlet;
    }

    /** The whole in-memory state, as seeded and changed since. */
    public JsonObject state() {
        return state;
    }

    /** The code the stand-in sent for an OTP, as the customer's or manager's phone would show it. */
    public synchronized String otpSentFor(String key) {
        String otp = otps.get(key);
        return otp == null ? null : otp.split("\\|")[0];
    }

    private void announce(JsonObject order) {
        JsonObject event = new JsonObject();
        event.addProperty("order_id", s(order, "orderId"));
        event.addProperty("order_status", s(order, "orderStatus"));
        event.addProperty("total_amount", money(total(order)));
        if (socket != null) socket.getBroadcastOperations().sendEvent(s(outlet, "outletId"), event.toString());
    }

    // ---------------------------------------------------------------- helpers

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The first of several names a field may come under. */
    private static String any(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        return "";
    }

    private static int num(String value, int fallback) {
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double dbl(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        for (JsonElement e : array) if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static List<JsonObject> filter(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray page(List<JsonObject> all, int skip, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(skip, 0); i < Math.min(all.size(), skip + size); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject reply(Object status, String message) {
        JsonObject o = new JsonObject();
        if (status instanceof Number) o.addProperty("status", (Number) status);
        else o.addProperty("status", String.valueOf(status));
        o.addProperty("message", message);
        return o;
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private boolean outletPin(String pin) {
        return s(outlet, "pin").equals(pin);
    }

    // ---------------------------------------------------------------- orders

    private double itemAmount(JsonObject item) {
        if (item.has("amount")) return dbl(s(item, "amount"));
        return dbl(s(product(item.get("productId").getAsInt()), "discountPrice")) * item.get("quantity").getAsInt();
    }

    private double subTotal(JsonObject order) {
        double sum = 0;
        for (JsonElement e : order.getAsJsonArray("items")) sum += itemAmount(e.getAsJsonObject());
        return sum;
    }

    private double total(JsonObject order) {
        return subTotal(order) + dbl(s(order, "deliveryCharge")) + dbl(s(order, "tax"))
                - dbl(s(order, "coupon")) - dbl(s(order, "wallet"));
    }

    private int quantity(JsonObject order) {
        int sum = 0;
        for (JsonElement e : order.getAsJsonArray("items")) sum += e.getAsJsonObject().get("quantity").getAsInt();
        return sum;
    }

    private JsonObject userDetail(JsonObject customer) {
        JsonObject u = new JsonObject();
        u.addProperty("user_address", s(customer, "address"));
        u.addProperty("userDeliveryAddress", s(customer, "address"));
        u.addProperty("user_first_name", s(customer, "name"));
        u.addProperty("user_last_name", "");
        u.addProperty("user_mobile", s(customer, "mobile"));
        u.addProperty("user_latitude", s(customer, "latitude"));
        u.addProperty("user_longitude", s(customer, "longitude"));
        u.addProperty("doorNo", s(customer, "doorNo"));
        u.addProperty("landMark", s(customer, "landMark"));
        u.addProperty("user_image", "");
        return u;
    }

    private String toCollect(JsonObject order) {
        return "Cash".equals(s(order, "paymentMode")) ? money(total(order)) : "0.00";
    }

    /** The card of an order in any of the live lists. */
    private JsonObject card(JsonObject order) {
        JsonObject customer = customer(s(order, "customerId"));
        JsonObject c = new JsonObject();
        String id = order.has("scheduleId") ? s(order, "scheduleId") : s(order, "orderId");
        c.addProperty("orderId", id);
        c.addProperty("scheduleId", id);
        c.addProperty("customerId", s(order, "customerId"));
        c.addProperty("outletId", s(outlet, "outletId"));
        c.addProperty("vendorId", s(outlet, "vendorId"));
        c.addProperty("orderKey", id);
        c.addProperty("orderKeyFormated", "#" + id);
        c.addProperty("orderComments", s(order, "comments"));
        c.addProperty("orderStatus", order.has("scheduleId") ? "1" : s(order, "orderStatus"));
        c.addProperty("createdDate", s(order, "createdDate"));
        c.addProperty("customerName", s(customer, "name"));
        c.addProperty("totalAmount", money(total(order)));
        c.addProperty("toCollect", toCollect(order));
        c.addProperty("paymentMode", s(order, "paymentMode"));
        c.addProperty("orderQuantity", String.valueOf(quantity(order)));
        c.addProperty("salesFleetId", s(order, "salesFleetId"));
        c.addProperty("salesFleetName", s(order, "salesFleetName"));
        c.addProperty("salesDriverId", s(order, "driverId"));
        c.addProperty("salesDriverName", s(order, "driverName"));
        c.addProperty("driverId", s(order, "driverId"));
        c.addProperty("driverName", s(order, "driverName"));
        c.addProperty("actionType", order.has("actionType") ? order.get("actionType").getAsInt() : 0);
        c.addProperty("action", s(order, "action"));
        c.add("userDetail", userDetail(customer));
        return c;
    }

    private JsonObject itemJson(JsonObject order, JsonObject item) {
        JsonObject p = product(item.get("productId").getAsInt());
        JsonObject i = new JsonObject();
        i.add("productImage", strings(""));
        i.addProperty("description", s(p, "productName"));
        i.addProperty("productId", s(p, "productId"));
        i.addProperty("discountPrice", s(p, "discountPrice"));
        i.addProperty("orderUnit", String.valueOf(item.get("quantity").getAsInt()));
        i.addProperty("itemOffer", "0");
        i.addProperty("totalAmount", money(itemAmount(item)));
        i.addProperty("deliveryCharge", s(order, "deliveryCharge"));
        i.addProperty("serviceTax", s(order, "tax"));
        i.addProperty("orderId", order.has("scheduleId") ? s(order, "scheduleId") : s(order, "orderId"));
        i.addProperty("invoiceId", "");
        i.addProperty("productName", s(p, "productName"));
        i.addProperty("couponAmount", s(order, "coupon"));
        i.addProperty("title", s(p, "productName"));
        i.addProperty("subCategory", s(p, "categoryId"));
        i.addProperty("unitCode", s(p, "unit"));
        i.addProperty("orderKeyFormated", "#" + s(order, "orderId"));
        i.addProperty("weight", s(p, "weight"));
        i.addProperty("invoicePdf", "");
        i.addProperty("replacement", s(item, "replacement"));
        i.addProperty("adjust", item.has("adjust") ? s(item, "adjust") : "0");
        i.addProperty("packedStage", item.has("packedStage") ? item.get("packedStage").getAsInt() : 0);
        i.addProperty("adjustmentWeight", item.has("adjustmentWeight") ? s(item, "adjustmentWeight") : "0");
        i.addProperty("adjust_show", s(p, "adjust_show"));
        i.addProperty("netWeight", s(p, "weight"));
        i.addProperty("barCode", s(p, "barcode"));
        return i;
    }

    private static final Map<String, String> STATUS_NAMES = Map.of("1", "New", "34", "Packing", "36", "Packing",
            "18", "Packed", "31", "Driver accepted", "19", "Dispatched", "12", "Delivered", "33", "Completed",
            "11", "Cancelled", "16", "Returned");

    /** The order's screen: header, totals, delivery details and items. */
    private JsonObject detail(JsonObject order, String message) {
        JsonObject customer = customer(s(order, "customerId"));
        JsonObject r = reply("1", message);
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) items.add(itemJson(order, e.getAsJsonObject()));
        r.add("orderProductList", items);
        JsonObject d = new JsonObject();
        d.addProperty("driverId", s(order, "driverId"));
        d.addProperty("driverName", s(order, "driverName"));
        d.addProperty("deliveryInstructions", s(order, "instructions"));
        d.addProperty("landMark", s(customer, "landMark"));
        d.addProperty("doorNo", s(customer, "doorNo"));
        d.addProperty("customerName", s(customer, "name"));
        d.addProperty("mobileNumber", s(customer, "mobile"));
        d.addProperty("userContactAddress", s(customer, "address"));
        d.addProperty("contactAddress", s(customer, "address"));
        d.addProperty("paymentGatewayId", "1");
        d.addProperty("name", s(order, "paymentMode"));
        d.addProperty("totalAmount", money(total(order)));
        d.addProperty("deliveryCharge", s(order, "deliveryCharge"));
        d.addProperty("serviceTax", s(order, "tax"));
        d.addProperty("taxAmount", s(order, "tax"));
        d.addProperty("startTime", "");
        d.addProperty("endTime", "");
        d.addProperty("createdDate", s(order, "createdDate"));
        d.addProperty("deliveryDate", s(order, "createdDate"));
        d.addProperty("orderType", "1");
        d.addProperty("swipeMachineRequired", 0);
        d.addProperty("couponAmount", s(order, "coupon"));
        d.addProperty("email", "");
        d.addProperty("subTotal", money(subTotal(order)));
        d.addProperty("oldSubtotal", money(subTotal(order)));
        d.addProperty("userLatitude", s(customer, "latitude"));
        d.addProperty("userLongitude", s(customer, "longitude"));
        d.addProperty("outletLatitude", s(outlet, "outletLat"));
        d.addProperty("outletLongitude", s(outlet, "outletLong"));
        d.addProperty("walletAmountUsed", s(order, "wallet"));
        d.addProperty("userId", s(order, "customerId"));
        d.addProperty("driverRating", "0");
        d.addProperty("orderRating", "0");
        d.addProperty("toCollect", toCollect(order));
        d.addProperty("transactionAmount", "Cash".equals(s(order, "paymentMode")) ? "0.00" : money(total(order)));
        r.add("deliveryDetails", d);
        JsonObject o = new JsonObject();
        String status = order.has("scheduleId") ? "1" : s(order, "orderStatus");
        o.addProperty("orderId", order.has("scheduleId") ? s(order, "scheduleId") : s(order, "orderId"));
        o.addProperty("outletName", s(outlet, "outletName"));
        o.addProperty("vendorLogo", "");
        o.addProperty("outletAddress", s(outlet, "outletAddress"));
        o.addProperty("contactEmail", s(outlet, "Email"));
        o.addProperty("createdDate", s(order, "createdDate"));
        o.addProperty("orderStatus", status);
        o.addProperty("name", STATUS_NAMES.getOrDefault(status, status));
        o.addProperty("paymentGatewayName", s(order, "paymentMode"));
        o.addProperty("outletId", s(outlet, "outletId"));
        o.addProperty("vendorId", s(outlet, "vendorId"));
        o.addProperty("orderKeyFormated", "#" + s(order, "orderId"));
        o.addProperty("invoiceId", "");
        o.addProperty("startTime", "");
        o.addProperty("endTime", "");
        o.addProperty("deliveryAddress", s(customer, "address"));
        o.addProperty("orderQuantity", String.valueOf(quantity(order)));
        o.addProperty("salesFleetId", s(order, "salesFleetId"));
        o.addProperty("salesFleetName", s(order, "salesFleetName"));
        o.addProperty("actionType", order.has("actionType") ? order.get("actionType").getAsInt() : 0);
        o.addProperty("action", s(order, "action"));
        r.add("orderData", o);
        r.addProperty("lastState", status);
        JsonArray track = new JsonArray();
        JsonObject t = new JsonObject();
        t.addProperty("text", STATUS_NAMES.getOrDefault(status, status));
        t.addProperty("process", 1);
        t.addProperty("orderComments", s(order, "comments"));
        t.addProperty("date", s(order, "createdDate"));
        track.add(t);
        r.add("trackData", track);
        r.add("mob_return_reasons", new JsonArray());
        r.add("return_reasons", new JsonArray());
        r.addProperty("order_id_encrypted", s(order, "orderId"));
        return r;
    }

    private JsonObject item(JsonObject order, String productId) {
        return find(order.getAsJsonArray("items"), i -> s(i, "productId").equals(productId));
    }

    private JsonObject productJson(JsonObject p) {
        JsonObject j = p.deepCopy();
        j.add("productImage", strings(""));
        j.add("productInfoImage", strings(""));
        j.add("productZoomImage", strings(""));
        j.addProperty("productUrl", "");
        j.addProperty("description", s(p, "productName"));
        j.addProperty("title", s(p, "productName"));
        j.addProperty("categoryName", categoryName(s(p, "categoryId")));
        j.addProperty("outletId", s(outlet, "outletId"));
        j.addProperty("vendorId", s(outlet, "vendorId"));
        j.addProperty("outletName", s(outlet, "outletName"));
        j.addProperty("urlKey", "");
        j.addProperty("catUrl", "");
        j.addProperty("categoryUrl", "");
        j.addProperty("itemAvailableStatus", "1");
        j.addProperty("itemNextAvailableTime", "");
        j.addProperty("orderStatus", "");
        j.addProperty("stockStatusName", p.get("stockStatus").getAsInt() == 7 ? "In stock" : "Out of stock");
        j.addProperty("isSelected", false);
        j.addProperty("barcode", s(p, "barcode"));
        j.addProperty("adjustmentWeight", "0");
        j.addProperty("adjust", s(p, "adjust_show"));
        return j;
    }

    private String categoryName(String categoryId) {
        for (JsonElement e : state.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "categoryId").equals(categoryId)) return s(c, "categoryName");
        }
        return "";
    }

    private List<JsonObject> ordersWithStatus(String... statuses) {
        List<String> wanted = List.of(statuses);
        return filter(state.getAsJsonArray("orders"), o -> wanted.contains(s(o, "orderStatus")));
    }

    private JsonArray salesPersons() {
        return state.getAsJsonArray("salesPersons").deepCopy();
    }

    private JsonObject newPackingOrder(JsonObject order, String status, String salesPersonId) {
        order.addProperty("orderStatus", status);
        JsonObject person = find(state.getAsJsonArray("salesPersons"), p -> s(p, "id").equals(salesPersonId));
        order.addProperty("salesFleetId", salesPersonId);
        order.addProperty("salesFleetName", person == null ? s(outlet, "inchargeName") : s(person, "name"));
        return order;
    }

    // ---------------------------------------------------------------- endpoints

    private void registerEndpoints() {
        // ---- start, sign-in, passwords
        endpoints.put("outletgetcoreconfig", r -> {
            JsonObject o = reply(1, "ok");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"appLogo", "loginLogo", "langFile", "androidKey", "terms", "aboutUs", "noImageUrl", "errorReportCase"})
                d.addProperty(k, "");
            d.addProperty("appName", "Outlet Manager");
            d.addProperty("countryCode", s(outlet, "countryCode"));
            d.addProperty("socketUrl", socketUrl());
            d.addProperty("latestVersion", "1180");
            d.addProperty("siteCurrency", s(outlet, "siteCurrency"));
            d.addProperty("forceUpdateVersion", state.has("forceUpdateVersion") ? s(state, "forceUpdateVersion") : "0");
            d.addProperty("forceMessage", "Please update the app to continue.");
            o.add("data", d);
            return o;
        });
        endpoints.put("outletsManager_login", r -> {
            if (!s(outlet, "Phone").equals(any(r, "phoneNumber", "phone", "phoneNo")))
                return reply(2, "No outlet manager with this phone number");
            if (!s(outlet, "password").equals(s(r, "password"))) return reply(2, "Wrong password");
            JsonObject o = reply(1, "Welcome back, " + s(outlet, "inchargeName"));
            o.addProperty("httpCode", 200);
            JsonObject details = outlet.deepCopy();
            for (String k : new String[]{"password", "pin", "adminPin", "countryCode"}) details.remove(k);
            o.add("details", details);
            return o;
        });
        endpoints.put("forgot_password", r -> {
            if (!s(outlet, "Phone").equals(s(r, "phoneNo"))) return reply(2, "This phone number is not registered");
            String unique = "otp-" + random.nextInt(1_000_000);
            otps.put(unique, String.format("%04d", random.nextInt(10_000)));
            JsonObject o = reply(1, "OTP sent to your phone");
            o.addProperty("otpUnique", unique);
            o.addProperty("otp_reference", 1);
            return o;
        });
        endpoints.put("otp_process", r -> {
            String expected = otps.get(s(r, "otpUnique"));
            if (expected == null || !expected.equals(s(r, "otp"))) return reply(2, "Invalid OTP");
            String user = "user-" + s(r, "otpUnique");
            verifiedUsers.put(user, s(outlet, "outletsManagerId"));
            JsonObject o = reply(1, "OTP verified");
            o.addProperty("userUnique", user);
            return o;
        });
        endpoints.put("resendOtp", r -> {
            if (!otps.containsKey(s(r, "otpUnique"))) return reply(2, "Request a new OTP");
            otps.put(s(r, "otpUnique"), String.format("%04d", random.nextInt(10_000)));
            JsonObject o = reply(1, "OTP sent again");
            o.addProperty("otpUnique", s(r, "otpUnique"));
            return o;
        });
        endpoints.put("update_new_password", r -> {
            if (verifiedUsers.remove(s(r, "userUnique")) == null) return reply(2, "Verify your phone first");
            if (!s(r, "newPassword").equals(s(r, "retypePassword"))) return reply(2, "Passwords do not match");
            outlet.addProperty("password", s(r, "newPassword"));
            return reply(1, "Password set");
        });
        endpoints.put("change_password", r -> {
            if (!s(outlet, "outletsManagerId").equals(s(r, "userId"))) return reply(2, "Unknown user");
            if (!s(outlet, "password").equals(s(r, "oldPassword"))) return reply(2, "Old password is wrong");
            if (!s(r, "password").equals(s(r, "confirmPassword"))) return reply(2, "Passwords do not match");
            outlet.addProperty("password", s(r, "password"));
            return reply(1, "Password updated");
        });
        endpoints.put("updateOutletStatus", r -> {
            if (!s(outlet, "outletId").equals(s(r, "outletId"))) return reply("2", "Unknown outlet");
            outlet.addProperty("storeStatus", num(s(r, "status"), 0));
            return reply("1", "1".equals(s(r, "status")) ? "Store opened" : "Store closed");
        });
        endpoints.put("outletManagerLogout", r -> s(outlet, "outletId").equals(s(r, "outletManagerId"))
                ? reply("1", "Logged out") : reply("2", "Unknown outlet"));
        endpoints.put("outletDeviceLog", r -> {
            JsonObject user = r.getAsJsonObject("userInfo");
            deviceLogs.put(s(user, "outletId"), r);
            return reply("1", "logged");
        });
        endpoints.put("project/listall", r -> {
            JsonObject o = reply(1, "ok");
            JsonObject d = new JsonObject();
            d.addProperty("_id", "1");
            d.addProperty("packageName", "broz.outletmanager");
            d.addProperty("packagePath", "");
            d.addProperty("projectName", s(outlet, "outletName"));
            o.add("data", d);
            return o;
        });

        // ---- live orders
        endpoints.put("outletOrders", r -> {
            String type = s(r, "type");
            List<JsonObject> orders;
            switch (type) {
                case "1": orders = ordersWithStatus("1"); break;
                case "2": orders = ordersWithStatus("34", "36", "18", "31"); break;
                case "3": orders = ordersWithStatus("19", "12"); break;
                default: orders = ordersWithStatus("11");
            }
            JsonArray detail = new JsonArray();
            for (JsonObject o : orders) detail.add(card(o));
            JsonObject o = "1".equals(type) || "4".equals(type) ? reply(1, "ok") : reply("1", "ok");
            o.addProperty("count", String.valueOf(detail.size()));
            o.add("detail", detail);
            o.add("availableSalesPerson", salesPersons());
            return o;
        });
        endpoints.put("assignSalesPerson", r -> {
            JsonObject scheduled = find(state.getAsJsonArray("scheduled"), o -> s(o, "scheduleId").equals(s(r, "orderId")));
            JsonObject order = scheduled != null ? fromSchedule(scheduled) : order(s(r, "orderId"));
            if (order == null || !"1".equals(s(order, "orderStatus"))) return reply(2, "This order is no longer new");
            boolean admin = "1".equals(s(r, "packingByAdmin"));
            newPackingOrder(order, admin ? "36" : "34", s(r, "salesPersonId"));
            JsonObject o = reply(1, admin ? "You are packing this order" : "Sales person assigned");
            o.addProperty("orderId", s(order, "orderId"));
            o.addProperty("orderStatus", s(order, "orderStatus"));
            return o;
        });
        endpoints.put("updateOrderStatus", r -> {
            JsonObject order = order(s(r, "order_id"));
            if (order == null) return reply(3, "Unknown order");
            String to = s(r, "order_status_id");
            JsonObject o;
            if ("11".equals(s(order, "orderStatus"))) {
                o = reply(2, "The customer cancelled this order");
            } else if ("33".equals(to) && !outletPin(s(r, "sPin"))) {
                o = reply(3, "Wrong PIN");
            } else {
                order.addProperty("orderStatus", to);
                if (!s(r, "comment").isEmpty()) order.addProperty("comments", s(r, "comment"));
                o = reply(1, "Order status updated");
                announce(order);
            }
            o.addProperty("orderId", s(order, "orderId"));
            o.addProperty("orderStatus", s(order, "orderStatus"));
            o.addProperty("coupon_amount", s(order, "coupon"));
            o.addProperty("total_amount", money(total(order)));
            o.addProperty("actual_amount", money(total(order)));
            return o;
        });
        endpoints.put("orderItemDetails", r -> {
            JsonObject order = order(s(r, "orderId"));
            return order == null ? reply("2", "Unknown order") : detail(order, "");
        });
        endpoints.put("orderPackestatus", r -> {
            JsonObject order = order(s(r, "orderId"));
            if (order == null) return reply("2", "Unknown order");
            for (JsonElement e : r.getAsJsonArray("packdetails")) {
                JsonObject pack = e.getAsJsonObject();
                JsonObject item = item(order, s(pack, "productId"));
                if (item != null) item.addProperty("packedStage", num(s(pack, "pack_status"), 0));
            }
            return reply("1", "Saved");
        });
        endpoints.put("mbarcode", r -> {
            JsonObject p = find(state.getAsJsonArray("products"), x -> s(x, "barcode").equals(s(r, "barcode")));
            if (p == null) return reply(2, "No product with this barcode");
            JsonObject o = reply(1, "ok");
            o.addProperty("availability", p.get("stockStatus").getAsInt() == 7 ? 1 : 0);
            JsonObject item = productJson(p);
            item.addProperty("productImage", "");
            o.add("productList", item);
            return o;
        });
        endpoints.put("addProduct", r -> {
            JsonObject order = order(s(r, "orderId"));
            JsonObject p = product(num(s(r, "productID"), -1));
            if (order == null || p == null) return reply("2", "Unknown order or product");
            int quantity = num(s(r, "quantity"), 0);
            if (quantity <= 0) return reply("2", "Quantity must be more than zero");
            JsonObject item = item(order, s(p, "productId"));
            if (item == null) {
                item = new JsonObject();
                item.addProperty("productId", p.get("productId").getAsInt());
                item.addProperty("quantity", 0);
                order.getAsJsonArray("items").add(item);
            }
            item.addProperty("quantity", item.get("quantity").getAsInt() + quantity);
            return detail(order, "Item added");
        });
        endpoints.put("deleteProduct", r -> {
            JsonObject order = order(s(r, "orderId"));
            JsonObject item = order == null ? null : item(order, s(r, "productID"));
            if (item == null) return reply("2", "Unknown item");
            order.getAsJsonArray("items").remove(item);
            return detail(order, "Item removed");
        });
        endpoints.put("updateItemQuantity", r -> {
            JsonObject order = order(s(r, "orderId"));
            JsonObject item = order == null ? null : item(order, s(r, "product_id"));
            int quantity = num(s(r, "quantity"), 0);
            if (item == null || quantity <= 0) return reply("2", "Unknown item or quantity");
            item.addProperty("quantity", quantity);
            return detail(order, "Quantity updated");
        });
        endpoints.put("adjustments", r -> {
            JsonObject order = order(s(r, "orderId"));
            JsonObject item = order == null ? null : item(order, s(r, "productId"));
            if (item == null) return reply("2", "Unknown item");
            item.addProperty("adjustmentWeight", s(r, "weight"));
            item.addProperty("adjust", s(r, "adjustment"));
            if (!s(r, "amount").isEmpty()) item.addProperty("amount", s(r, "amount"));
            return detail(order, "Adjustment saved");
        });
        endpoints.put("alternateProductList", r -> {
            JsonObject p = product(num(s(r, "productId"), -1));
            JsonObject o = reply("1", "ok");
            o.addProperty("httCode", 200);
            JsonArray list = new JsonArray();
            if (p != null)
                for (JsonObject alt : filter(state.getAsJsonArray("products"), x -> s(x, "childCategoryId").equals(s(p, "childCategoryId"))
                        && !s(x, "productId").equals(s(p, "productId")) && x.get("stockStatus").getAsInt() == 7))
                    list.add(productJson(alt));
            if (list.size() == 0) o.addProperty("status", "2");
            o.add("productList", list);
            return o;
        });
        endpoints.put("substitution", r -> {
            JsonObject order = order(s(r, "orderId"));
            JsonObject item = order == null ? null : item(order, s(r, "productId"));
            JsonObject replacement = product(num(s(r, "replacementId"), -1));
            int quantity = num(s(r, "quantity"), 0);
            if (item == null || replacement == null) return reply(2, "Unknown item or replacement");
            if (quantity <= 0) return reply(2, "Quantity must be more than zero");
            String replaced = s(product(item.get("productId").getAsInt()), "productName");
            item.addProperty("productId", replacement.get("productId").getAsInt());
            item.addProperty("quantity", quantity);
            item.addProperty("replacement", replaced);
            item.remove("amount");
            return reply(1, "Product Replaced");
        });
        endpoints.put("orderAction", r -> {
            JsonObject order = order(s(r, "orderId"));
            if (order == null) order = find(state.getAsJsonArray("scheduled"), o -> s(o, "scheduleId").equals(s(r, "orderId")));
            if (order == null) return reply(2, "Unknown order");
            boolean marked = "1".equals(s(r, "type"));
            order.addProperty("actionType", marked ? 1 : 0);
            order.addProperty("action", marked ? s(r, "action") : "");
            return reply(1, marked ? "Action added" : "Action cleared");
        });
        endpoints.put("orderCancel", r -> {
            JsonObject order = order(s(r, "orderId"));
            if (order == null) return reply(2, "Unknown order");
            if (!s(outlet, "adminPin").equals(s(r, "pin"))) return reply(2, "Wrong admin PIN");
            order.addProperty("orderStatus", "11");
            order.addProperty("comments", s(r, "reason"));
            announce(order);
            return reply(1, "Order cancelled");
        });
        endpoints.put("availableDrivers", r -> {
            JsonObject o = reply("1", "ok");
            JsonArray list = new JsonArray();
            for (JsonObject d : filter(state.getAsJsonArray("drivers"), d -> d.get("available").getAsBoolean())) {
                JsonObject j = new JsonObject();
                j.addProperty("driver_id", s(d, "id"));
                j.addProperty("first_name", s(d, "first_name"));
                j.addProperty("last_name", s(d, "last_name"));
                j.addProperty("distance", s(d, "distance"));
                list.add(j);
            }
            o.add("detail", list);
            return o;
        });
        endpoints.put("driverList", r -> {
            JsonObject o = reply(1, "ok");
            JsonArray list = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("drivers")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject j = new JsonObject();
                j.addProperty("id", s(d, "id"));
                j.addProperty("first_name", s(d, "first_name"));
                j.addProperty("last_name", s(d, "last_name"));
                list.add(j);
            }
            o.add("detail", list);
            return o;
        });
        endpoints.put("assignDriver", r -> {
            JsonObject order = order(s(r, "order_id"));
            JsonObject driver = find(state.getAsJsonArray("drivers"), d -> s(d, "id").equals(s(r, "driver")));
            if (order == null || driver == null) return reply("2", "Unknown order or driver");
            if (!driver.get("available").getAsBoolean()) return reply("2", "This driver is busy");
            order.addProperty("driverId", s(driver, "id"));
            order.addProperty("driverName", s(driver, "first_name") + " " + s(driver, "last_name"));
            return reply("1", "Waiting for " + s(driver, "first_name") + " to accept");
        });
        endpoints.put("directDispatch", r -> {
            JsonObject order = order(s(r, "orderId"));
            JsonObject driver = find(state.getAsJsonArray("drivers"), d -> s(d, "id").equals(s(r, "driverId")));
            if (order == null || driver == null) return reply(2, "Unknown order or driver");
            order.addProperty("driverId", s(driver, "id"));
            order.addProperty("driverName", s(driver, "first_name") + " " + s(driver, "last_name"));
            order.addProperty("orderStatus", "19");
            announce(order);
            return reply(1, "Order dispatched with " + s(driver, "first_name"));
        });

        // ---- scheduled orders
        endpoints.put("scheduleOrders", r -> {
            JsonObject o = reply(1, "ok");
            JsonArray detail = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("scheduled")) detail.add(card(e.getAsJsonObject()));
            o.addProperty("count", String.valueOf(detail.size()));
            o.add("detail", detail);
            o.add("availableSalesPerson", salesPersons());
            return o;
        });
        endpoints.put("scheduleItemDetails", r -> {
            JsonObject scheduled = find(state.getAsJsonArray("scheduled"), o -> s(o, "scheduleId").equals(s(r, "scheduleId")));
            return scheduled == null ? reply("2", "Unknown scheduled order") : detail(scheduled, "");
        });
        endpoints.put("convertToOrder", r -> {
            JsonObject scheduled = find(state.getAsJsonArray("scheduled"), o -> s(o, "scheduleId").equals(s(r, "scheduleId")));
            if (scheduled == null) return reply(2, "Unknown scheduled order");
            JsonObject order = fromSchedule(scheduled);
            JsonObject o = reply(1, "Converted to order #" + s(order, "orderId"));
            o.addProperty("order_id", s(order, "orderId"));
            return o;
        });
        endpoints.put("scheduleOrderCancel", r -> {
            JsonObject scheduled = find(state.getAsJsonArray("scheduled"), o -> s(o, "scheduleId").equals(s(r, "scheduleId")));
            if (scheduled == null) return reply(2, "Unknown scheduled order");
            if (!s(outlet, "adminPin").equals(s(r, "pin"))) return reply(2, "Wrong admin PIN");
            state.getAsJsonArray("scheduled").remove(scheduled);
            return reply(1, "Scheduled order cancelled");
        });

        // ---- order history
        endpoints.put("getOrderHistory", r -> {
            String from = s(r, "fromDate"), to = s(r, "todate"), id = s(r, "orderId");
            List<JsonObject> orders = ordersWithStatus("33", "12", "11", "16").stream()
                    .filter(o -> id.isEmpty() || s(o, "orderId").equals(id))
                    .filter(o -> from.isEmpty() || s(o, "createdDate").substring(0, 10).compareTo(from) >= 0)
                    .filter(o -> to.isEmpty() || s(o, "createdDate").substring(0, 10).compareTo(to) <= 0)
                    .sorted((a, b) -> s(b, "createdDate").compareTo(s(a, "createdDate")))
                    .collect(Collectors.toList());
            JsonArray detail = new JsonArray();
            for (JsonElement e : page(orders, num(s(r, "skipSize"), 0), num(s(r, "pageSize"), 20))) {
                JsonObject o = e.getAsJsonObject();
                JsonObject customer = customer(s(o, "customerId"));
                JsonObject h = new JsonObject();
                h.addProperty("orderId", s(o, "orderId"));
                h.addProperty("outletId", s(outlet, "outletId"));
                h.addProperty("vendorId", s(outlet, "vendorId"));
                h.addProperty("totalAmount", money(total(o)));
                h.addProperty("orderQuantity", String.valueOf(quantity(o)));
                h.addProperty("orderDiscount", s(o, "coupon"));
                h.addProperty("orderStatus", s(o, "orderStatus"));
                h.addProperty("orderType", "1");
                h.addProperty("orderDate", s(o, "createdDate"));
                h.addProperty("orderDeliveryDate", s(o, "createdDate"));
                h.addProperty("customerName", s(customer, "name"));
                h.addProperty("customerId", s(o, "customerId"));
                h.addProperty("customerAddress", s(customer, "address"));
                h.addProperty("fleetDriverId", s(o, "driverId"));
                h.addProperty("fleetDriverName", s(o, "driverName"));
                h.addProperty("fleetSalesId", s(o, "salesFleetId"));
                h.addProperty("fleetSalesName", s(o, "salesFleetName"));
                h.addProperty("paymentType", s(o, "paymentMode"));
                detail.add(h);
            }
            JsonObject o = reply("1", "ok");
            o.add("detail", detail);
            return o;
        });
        endpoints.put("morder_detail", r -> {
            JsonObject order = order(s(r, "orderId"));
            if (order == null) return reply(2, "Unknown order");
            JsonObject d = detail(order, "ok");
            d.addProperty("status", 1);
            return d;
        });

        // ---- products and categories
        endpoints.put("verfiyOutletpin", r -> outletPin(s(r, "sPin")) ? reply(1, "PIN verified") : reply(2, "Wrong PIN, try again"));
        endpoints.put("getCategoryDetail", r -> {
            JsonObject o = reply("1", "ok");
            JsonArray list = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("categoryName", "All");
            all.addProperty("categoryId", "0");
            all.addProperty("catUrl", "");
            list.add(all);
            for (JsonElement e : state.getAsJsonArray("categories")) {
                JsonObject c = new JsonObject();
                c.addProperty("categoryName", s(e.getAsJsonObject(), "categoryName"));
                c.addProperty("categoryId", s(e.getAsJsonObject(), "categoryId"));
                c.addProperty("catUrl", "");
                list.add(c);
            }
            o.add("categoryDetails", list);
            return o;
        });
        endpoints.put("newProductList", r -> productPage(r, num(any(r, "categoryId"), 0), 0,
                any(r, "productName", "searchText"), any(r, "stockStatus", "orderStatus"),
                num(any(r, "SkipSize", "pageNo"), 0), num(s(r, "pageSize"), 20)));
        endpoints.put("outlet/product/list", r -> {
            int size = num(s(r, "pageSize"), 20);
            int pageNumber = Math.max(num(any(r, "pageNumber", "page"), 1), 1);
            return productPage(r, num(any(r, "subCategoryId", "sub_category_id"), 0), num(any(r, "childCategoryId", "child_category_id"), 0),
                    s(r, "productName"), s(r, "stockStatus"), (pageNumber - 1) * size, size);
        });
        endpoints.put("ProductStatusUpdate", r -> {
            int updated = 0;
            for (JsonElement e : r.getAsJsonArray("products")) {
                JsonObject change = e.getAsJsonObject();
                JsonObject p = product(num(s(change, "productId"), -1));
                if (p != null) {
                    p.addProperty("stockStatus", num(s(change, "updatedStatus"), p.get("stockStatus").getAsInt()));
                    updated++;
                }
            }
            return reply("1", updated + " product(s) updated");
        });
        endpoints.put("getItemDetails", r -> {
            JsonObject p = product(num(s(r, "productId"), -1));
            if (p == null) return reply("2", "Unknown product");
            JsonObject o = reply("1", "ok");
            JsonObject j = productJson(p);
            j.addProperty("stockStatus", s(p, "stockStatus"));
            JsonArray list = new JsonArray();
            list.add(j);
            o.add("productList", list);
            o.addProperty("nextPageNumber", 0);
            return o;
        });
        endpoints.put("getWeightclasses", r -> {
            JsonObject o = reply("1", "ok");
            o.add("details", state.getAsJsonArray("weightClasses").deepCopy());
            return o;
        });
        endpoints.put("updateProductDetails", r -> {
            JsonObject p = product(num(s(r, "productId"), -1));
            if (p == null) return reply("2", "Unknown product");
            if (dbl(s(r, "itemDiscountPrice")) > dbl(s(r, "itemOriginalPrice")))
                return reply("2", "The discount price can't be above the original price");
            p.addProperty("weightClassId", s(r, "itemWeightClassId"));
            p.addProperty("weight", s(r, "itemWeight"));
            p.addProperty("quantity", s(r, "itemQuantity"));
            p.addProperty("originalPrice", s(r, "itemOriginalPrice"));
            p.addProperty("discountPrice", s(r, "itemDiscountPrice"));
            p.addProperty("itemAdjustmentQuantity", s(r, "itemAdjustmentQuantity"));
            p.addProperty("stockStatus", num(s(r, "stockStatus"), 7));
            return reply("1", "Product updated");
        });
        endpoints.put("admin/grocery/subcategory", r -> {
            JsonObject o = reply(1, "ok");
            JsonArray list = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                for (String k : new String[]{"description", "categoryLevel", "logoImage", "bannerImage", "itemOffer"}) c.addProperty(k, "");
                for (JsonElement child : c.getAsJsonArray("childCategories")) child.getAsJsonObject().addProperty("description", "");
                list.add(c);
            }
            o.add("subCategories", list);
            return o;
        });

        // ---- revenue and reviews
        endpoints.put("outeletRevenue", r -> {
            String from = s(r, "startdate"), to = s(r, "enddate");
            Predicate<JsonObject> inRange = o -> within(s(o, "createdDate"), from, to);
            List<JsonObject> completed = ordersWithStatus("33", "12").stream().filter(inRange)
                    .sorted((a, b) -> s(b, "createdDate").compareTo(s(a, "createdDate"))).collect(Collectors.toList());
            double sum = completed.stream().mapToDouble(this::total).sum();
            JsonObject d = new JsonObject();
            d.addProperty("totalAmount", money(sum));
            d.addProperty("completedCount", String.valueOf(completed.size()));
            d.addProperty("cancelCount", String.valueOf(ordersWithStatus("11").stream().filter(inRange).count()));
            JsonArray trips = new JsonArray();
            for (JsonElement e : page(completed, num(s(r, "skipSize"), 0), num(s(r, "pageSize"), 20))) {
                JsonObject o = e.getAsJsonObject();
                JsonObject t = new JsonObject();
                t.addProperty("total_amount", money(total(o)));
                t.addProperty("id", s(o, "orderId"));
                t.addProperty("payment_type", s(o, "paymentMode"));
                t.addProperty("created_date", s(o, "createdDate"));
                t.addProperty("order_status", STATUS_NAMES.get(s(o, "orderStatus")));
                trips.add(t);
            }
            d.add("completedTriplist", trips);
            JsonObject o = reply("1", "ok");
            o.add("detail", d);
            return o;
        });
        endpoints.put("revenuExport", r -> s(r, "startdate").isEmpty() || s(r, "enddate").isEmpty()
                ? reply("2", "Choose a period") : reply("1", "Success"));
        endpoints.put("store_review", r -> {
            String from = s(r, "startDate"), to = s(r, "endDate"), rating = s(r, "rating");
            List<JsonObject> reviews = filter(state.getAsJsonArray("reviews"), v ->
                    (rating.isEmpty() || s(v, "ratings").equals(rating))
                            && (from.isEmpty() || s(v, "created_date").compareTo(from) >= 0)
                            && (to.isEmpty() || s(v, "created_date").substring(0, 10).compareTo(to) <= 0));
            JsonArray list = new JsonArray();
            for (JsonElement e : page(reviews, num(s(r, "skipSize"), 0), num(s(r, "pageSize"), 20))) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                JsonObject customer = customer(s(v, "user_id"));
                v.addProperty("name", s(customer, "name"));
                v.addProperty("first_name", s(customer, "name"));
                v.addProperty("last_name", "");
                v.addProperty("image", "");
                list.add(v);
            }
            double avg = filter(state.getAsJsonArray("reviews"), v -> true).stream().mapToDouble(v -> dbl(s(v, "ratings"))).average().orElse(0);
            JsonObject o = reply("1", "ok");
            o.addProperty("overAllRating", String.format(Locale.ENGLISH, "%.1f", avg));
            o.add("review_list", list);
            return o;
        });

        // ---- customer wallet
        endpoints.put("searchUser", r -> {
            JsonObject c = find(state.getAsJsonArray("customers"), x -> s(x, "mobile").equals(any(r, "mobile", "customerMobileNumberV8")));
            if (c == null) return reply("2", "No customer with this mobile number");
            JsonObject o = reply("1", "ok");
            o.addProperty("note", "");
            JsonObject d = new JsonObject();
            d.addProperty("id", s(c, "id"));
            d.addProperty("name", s(c, "name"));
            d.addProperty("mobile", s(c, "mobile"));
            o.add("customerDetail", d);
            addBalances(o, c);
            return o;
        });
        endpoints.put("getPaymentHistory", r -> {
            String mobile = any(r, "customerMobileNumberV8", "mobile");
            JsonObject c = find(state.getAsJsonArray("customers"), x -> s(x, "mobile").equals(mobile));
            List<JsonObject> payments = filter(state.getAsJsonArray("payments"),
                    p -> !"2".equals(s(r, "type")) || (c != null && s(p, "customerId").equals(s(c, "id"))));
            payments.sort((a, b) -> s(b, "created_date").compareTo(s(a, "created_date")));
            JsonArray list = new JsonArray();
            for (JsonObject p : payments) {
                JsonObject customer = customer(s(p, "customerId"));
                JsonObject j = p.deepCopy();
                j.addProperty("outlet_name", s(outlet, "outletName"));
                j.addProperty("name", s(customer, "name"));
                j.addProperty("contact_address", s(outlet, "outletAddress"));
                j.addProperty("image", "");
                list.add(j);
            }
            JsonObject o = reply("1", "ok");
            o.add("payment_history", list);
            return o;
        });
        endpoints.put("getWalletDebitOTP", r -> {
            JsonObject c = customer(s(r, "customer_id"));
            if (c == null) return reply("2", "Unknown customer");
            double amount = dbl(s(r, "amount"));
            if (amount <= 0) return reply("2", "Enter an amount above zero");
            if (amount > dbl(s(c, "wallet_amount"))) return reply("2", "The wallet holds only " + s(c, "wallet_amount"));
            String otp = String.format("%04d", random.nextInt(10_000));
            otps.put("debit-" + s(c, "id"), otp + "|" + s(r, "amount") + "|" + s(r, "order_id"));
            JsonObject o = reply("1", "OTP sent to the customer's phone");
            o.addProperty("amount", s(r, "amount"));
            o.addProperty("order_id", s(r, "order_id"));
            o.addProperty("otp", "");
            return o;
        });
        endpoints.put("userWalletDebit", r -> {
            JsonObject c = customer(s(r, "customer_id"));
            String pending = c == null ? null : otps.get("debit-" + s(c, "id"));
            if (pending == null) return reply("2", "Request an OTP first");
            String[] parts = pending.split("\\|", -1);
            if (!parts[0].equals(s(r, "verfiy_pin"))) return reply("2", "Wrong OTP");
            otps.remove("debit-" + s(c, "id"));
            double amount = dbl(parts[1]);
            c.addProperty("wallet_amount", money(dbl(s(c, "wallet_amount")) - amount));
            recordPayment(c, parts[1], parts[2], "2");
            JsonObject o = reply("1", "Debited " + parts[1]);
            addBalances(o, c);
            return o;
        });
        endpoints.put("outletPromotionOfferlist", r -> {
            JsonObject o = reply(1, "ok");
            JsonArray list = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("offers")) {
                JsonObject offer = e.getAsJsonObject().deepCopy();
                offer.addProperty("offer_wallet", s(offer, "addition_promotion"));
                for (String k : new String[]{"created_at", "updated_at", "image", "start_date", "end_date"}) offer.addProperty(k, "");
                offer.addProperty("active_status", "1");
                offer.addProperty("is_verified", "1");
                list.add(offer);
            }
            o.add("detail", list);
            return o;
        });
        endpoints.put("addOutletWalletOffer", r -> {
            JsonObject c = customer(s(r, "user_id"));
            JsonObject offer = find(state.getAsJsonArray("offers"), x -> s(x, "id").equals(s(r, "offer_id")));
            if (c == null || offer == null) return reply("2", "Unknown customer or offer");
            if (!outletPin(s(r, "verification_pin"))) return reply("2", "Wrong PIN");
            double base = dbl(s(offer, "base_amount")), bonus = dbl(s(offer, "addition_promotion"));
            c.addProperty("wallet_amount", money(dbl(s(c, "wallet_amount")) + base));
            c.addProperty("offer_wallet", money(dbl(s(c, "offer_wallet")) + bonus));
            recordPayment(c, money(base + bonus), "", "1");
            return reply("1", "Added " + money(base + bonus) + " to the wallet");
        });
    }

    /** A scheduled order becomes a new order of its own. */
    private JsonObject fromSchedule(JsonObject scheduled) {
        state.getAsJsonArray("scheduled").remove(scheduled);
        JsonObject order = scheduled.deepCopy();
        order.remove("scheduleId");
        order.addProperty("orderId", String.valueOf(nextOrderId++));
        order.addProperty("orderStatus", "1");
        order.addProperty("createdDate", now());
        state.getAsJsonArray("orders").add(order);
        return order;
    }

    /** A wallet payment of the customer's history: type "1" a credit, "2" a debit. */
    private void recordPayment(JsonObject customer, String amount, String orderId, String type) {
        JsonObject payment = new JsonObject();
        payment.addProperty("customerId", s(customer, "id"));
        payment.addProperty("amount", amount);
        payment.addProperty("created_date", now());
        payment.addProperty("order_id", orderId);
        payment.addProperty("payment_type", type);
        state.getAsJsonArray("payments").add(payment);
    }

    private boolean within(String date, String from, String to) {
        String day = date.substring(0, 10);
        return (from.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    private void addBalances(JsonObject o, JsonObject c) {
        o.addProperty("wallet_amount", s(c, "wallet_amount"));
        o.addProperty("actualWalletBalance", money(dbl(s(c, "wallet_amount")) + dbl(s(c, "offer_wallet"))));
        o.addProperty("offer_wallet", s(c, "offer_wallet"));
        o.addProperty("grocery_wallet", s(c, "grocery_wallet"));
    }

    /** A page of products filtered by category, child category, name and stock status (7 or 8, or the filter's 1 and 2; else all). */
    private JsonObject productPage(JsonObject r, int categoryId, int childCategoryId, String name, String stockFilter, int skip, int size) {
        String stock = "1".equals(stockFilter) ? "7" : "2".equals(stockFilter) ? "8" : stockFilter;
        List<JsonObject> products = filter(state.getAsJsonArray("products"), p ->
                (categoryId == 0 || s(p, "categoryId").equals(String.valueOf(categoryId)))
                        && (childCategoryId == 0 || s(p, "childCategoryId").equals(String.valueOf(childCategoryId)))
                        && (name.isEmpty() || s(p, "productName").toLowerCase(Locale.ENGLISH).contains(name.toLowerCase(Locale.ENGLISH)))
                        && (!(stock.equals("7") || stock.equals("8")) || s(p, "stockStatus").equals(stock)));
        JsonArray list = new JsonArray();
        for (JsonElement e : page(products, skip, size)) list.add(productJson(e.getAsJsonObject()));
        JsonObject o = reply(1, "ok");
        o.addProperty("pageSize", size);
        if (skip + size < products.size()) o.addProperty("nextPageNumber", skip / size + 2);
        else o.add("nextPageNumber", null);
        o.add("productList", list);
        return o;
    }

    /** Starts the stand-in on the port given as the first argument (0 or none: a free one). */
    public static void main(String[] args) throws Exception {
        StandInBackend backend = new StandInBackend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in backend at " + backend.baseUrl() + ", socket.io at " + backend.socketUrl());
        Thread.currentThread().join();
    }
}
