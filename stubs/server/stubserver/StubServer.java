// Stands in for the town council's REST server, which cannot be reached here. Written from the
// app's API (app/valvotro/utils/retrofit/Apis.kt) and the Gson response classes the app parses
// (app/valvotro/response/**, ui/paymentStatus/*); it is not the council's code. Every answer is
// computed from seed.json and from what the server has recorded since it started.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for the council's REST server: JDK HttpServer on 127.0.0.1 plus Gson.
 * Refusals are HTTP 200 with {"status":"failed", "msg": ...}; unknown paths are 404.
 */
public final class StubServer {

    private static final DateTimeFormatter PAYMENT_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MONTH_SELECTION = DateTimeFormatter.ofPattern("MM-yyyy");
    /** Sentinel answer from route(): known path, wrong HTTP method (answered 405). */
    private static final JsonObject METHOD_NOT_ALLOWED = new JsonObject();

    /** One saved collection (cash or UPI). */
    private static final class Collection {
        int id;
        int citizenId;
        int chargesType;          // 1 usage, 2 van fare
        int paymentMode;          // 1 UPI, 2 cash
        double amount;
        List<YearMonth> months;   // usage charges only
        int days;                 // van fare only
        String orderCode;
        String collector;         // username, "" when the caller sent no known token
        LocalDateTime createdAt;
        LocalDateTime paidAt;     // null while a UPI payment is pending
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Clock clock;
    private final HttpServer http;

    // Seed data (read-only after start).
    private final JsonObject muni;
    private final List<JsonObject> collectors = new ArrayList<>();
    private final List<JsonObject> wards = new ArrayList<>();
    private final List<JsonObject> roads = new ArrayList<>();
    private final List<JsonObject> citizens = new ArrayList<>();
    private final List<JsonObject> rates = new ArrayList<>();
    private final List<JsonObject> vehicles = new ArrayList<>();
    private final JsonObject propertyTypes;
    private final JsonObject holdingTypes;
    private final JsonObject ownershipTypes;

    // Recorded since start.
    private final Map<Integer, String> lastPaid = new HashMap<>();      // citizen id -> "yyyy-MM" or ""
    private final Map<String, Integer> tokens = new HashMap<>();        // access token -> collector id
    private final List<Collection> collections = new ArrayList<>();
    private final Map<Integer, LocalDate> pickups = new HashMap<>();    // citizen id -> last pickup day

    private StubServer(int port, Clock clock) throws IOException {
        this.clock = clock;
        JsonObject seed = loadSeed();
        muni = seed.getAsJsonObject("municipality");
        addAll(collectors, seed.getAsJsonArray("collectors"));
        addAll(wards, seed.getAsJsonArray("wards"));
        addAll(roads, seed.getAsJsonArray("roads"));
        addAll(citizens, seed.getAsJsonArray("citizens"));
        addAll(rates, seed.getAsJsonArray("charge_rates"));
        addAll(vehicles, seed.getAsJsonArray("vehicles"));
        propertyTypes = seed.getAsJsonObject("property_types");
        holdingTypes = seed.getAsJsonObject("holding_types");
        ownershipTypes = seed.getAsJsonObject("ownership_types");
        for (JsonObject c : citizens) {
            lastPaid.put(c.get("id").getAsInt(), str(c, "usage_fee_lastpay_ym"));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1:port (0 picks a free port), using the system clock. */
    public static StubServer start(int port) {
        return start(port, Clock.systemDefaultZone());
    }

    /** As {@link #start(int)}, with the clock that decides "today" and payment dates. */
    public static StubServer start(int port, Clock clock) {
        try {
            return new StubServer(port, clock);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL ending in a slash, as Retrofit needs, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Test-only: marks the UPI collection with this order code as paid (as the bank callback
     * would). Returns false for an unknown order code; true if it is (now) paid.
     */
    public synchronized boolean markPaid(String orderCode) {
        Collection c = byOrderCode(orderCode == null ? "" : orderCode.trim());
        if (c == null) return false;
        settle(c);
        return true;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stub council server listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            int code = 200;
            JsonObject answer;
            try {
                answer = route(method, path, body, ex.getRequestHeaders());
                if (answer == null) {
                    code = 404;
                    answer = failed("Not found: " + path);
                } else if (answer == METHOD_NOT_ALLOWED) {
                    code = 405;
                    answer = failed("Method not allowed: " + method + " " + path);
                }
            } catch (RuntimeException e) {
                code = 500;
                answer = failed("Internal error: " + e);
            }
            byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, out.length);
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        } finally {
            ex.close();
        }
    }

    /** Returns the answer, or null for an unknown path. */
    private JsonObject route(String method, String path, String body, Headers headers) {
        String collector = collectorFor(headers);
        switch (path) {
            case "/api/driver/login":
                return post(method) ? login(json(body)) : notAllowed();
            case "/api/fetchDetails":
                return "GET".equals(method) ? fetchDetails(headers) : notAllowed();
            case "/api/driver/barcode-scan":
                return post(method) ? barcodeScan(json(body)) : notAllowed();
            case "/api/driver/vehicle-barcode-scan":
                return post(method) ? vehicleScan(json(body)) : notAllowed();
            case "/api/driver/ward-list":
                return post(method) ? wardList() : notAllowed();
            case "/api/driver/road-list":
                return post(method) ? roadList(form(body)) : notAllowed();
            case "/api/driver/citizen-list":
                return post(method) ? citizenList(form(body)) : notAllowed();
            case "/api/driver/citizen-details":
                return post(method) ? citizenDetails(form(body)) : notAllowed();
            case "/api/driver/citizen-charges-details-for-api":
                return post(method) ? chargeDetails(form(body)) : notAllowed();
            case "/api/driver/citizen-charges-collection-save-for-api":
                return post(method) ? saveCollection(form(body), collector) : notAllowed();
            case "/api/driver/fees_trans_status_check":
                return post(method) ? statusCheck(form(body)) : notAllowed();
            case "/api/logout":
            case "/api/driver/logout":
                return post(method) ? logout(headers) : notAllowed();
            case "/api/driver/dashboard":
                return post(method) ? dashboard() : notAllowed();
            case "/api/driver/citizen-charges-collection-report-for-api":
                return post(method) ? report(form(body)) : notAllowed();
            case "/stub/mark-paid":
                return post(method) ? markPaidEndpoint(form(body)) : notAllowed();
            default:
                return null;
        }
    }

    private static boolean post(String method) {
        return "POST".equals(method);
    }

    private static JsonObject notAllowed() {
        return METHOD_NOT_ALLOWED;
    }

    // ---------------------------------------------------------------- endpoints

    private synchronized JsonObject login(JsonObject body) {
        if (body == null) return failed("Invalid request body");
        String username = str(body, "username").trim();
        String password = str(body, "password");
        if (username.isEmpty() || password.isEmpty()) return failed("Username and password are required");
        for (JsonObject c : collectors) {
            if (str(c, "username").equals(username) && str(c, "password").equals(password)) {
                byte[] raw = new byte[24];
                random.nextBytes(raw);
                StringBuilder token = new StringBuilder();
                for (byte b : raw) token.append(String.format("%02x", b));
                tokens.put(token.toString(), c.get("id").getAsInt());
                JsonObject answer = success("Login successful");
                answer.add("details", collectorJson(c, token.toString()));
                return answer;
            }
        }
        return failed("Invalid username or password");
    }

    private synchronized JsonObject fetchDetails(Headers headers) {
        String token = tokenOf(headers);
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) return failed("Invalid or expired token");
        JsonObject answer = success("Profile details");
        answer.add("details", collectorJson(collectorById(id), token));
        return answer;
    }

    private synchronized JsonObject logout(Headers headers) {
        String token = tokenOf(headers);
        if (token != null) tokens.remove(token);
        JsonObject answer = success("Logged out successfully");
        answer.addProperty("purpose", "logout");
        return answer;
    }

    private synchronized JsonObject wardList() {
        JsonArray list = new JsonArray();
        for (JsonObject w : wards) list.add(wardJson(w));
        JsonObject answer = success("Ward list");
        answer.add("list", list);
        return answer;
    }

    private synchronized JsonObject roadList(Map<String, List<String>> form) {
        JsonObject ward = byId(wards, first(form, "ward_id"));
        if (ward == null) return failedWithList("Ward not found");
        JsonArray list = new JsonArray();
        for (JsonObject r : roads) {
            if (r.get("ward_id").getAsInt() == ward.get("id").getAsInt()) list.add(roadJson(r));
        }
        JsonObject answer = success("Road list");
        answer.add("list", list);
        return answer;
    }

    private synchronized JsonObject citizenList(Map<String, List<String>> form) {
        JsonObject ward = byId(wards, first(form, "ward_id"));
        if (ward == null) return failedWithList("Ward not found");
        JsonObject road = byId(roads, first(form, "road_id"));
        if (road == null || road.get("ward_id").getAsInt() != ward.get("id").getAsInt()) {
            return failedWithList("Road not found in this ward");
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : citizens) {
            if (c.get("road_id").getAsInt() == road.get("id").getAsInt()) list.add(citizenJson(c));
        }
        JsonObject answer = success("Citizen list");
        answer.add("list", list);
        return answer;
    }

    private synchronized JsonObject citizenDetails(Map<String, List<String>> form) {
        JsonObject c = byId(citizens, first(form, "id"));
        if (c == null) return failed("Citizen not found");
        JsonObject answer = success("Citizen details");
        answer.add("details", citizenJson(c));
        return answer;
    }

    private synchronized JsonObject chargeDetails(Map<String, List<String>> form) {
        JsonObject c = byId(citizens, first(form, "citizen_id"));
        if (c == null) return failed("Citizen not found");
        Integer chargesType = parseInt(first(form, "charges_type"));
        if (chargesType == null || (chargesType != 1 && chargesType != 2)) return failed("Invalid charges type");
        // The rate follows the citizen's own property and holding types, as recorded here.
        int propertyType = c.get("property_type").getAsInt();
        int holdingType = c.get("holding_type").getAsInt();
        JsonObject rate = null;
        for (JsonObject r : rates) {
            if (r.get("charges_type").getAsInt() == chargesType
                    && r.get("property_type").getAsInt() == propertyType
                    && r.get("holding_type").getAsInt() == holdingType) {
                rate = r;
            }
        }
        if (rate == null) return failed("No charge rate for this citizen and charge type");
        JsonObject data = new JsonObject();
        data.addProperty("amount", str(rate, "amount"));
        data.addProperty("charges_type", chargesType);
        data.addProperty("created_at", str(muni, "records_created_on"));
        data.addProperty("created_by", parseIntOr(str(muni, "records_created_by"), 1));
        data.addProperty("holding_type", holdingType);
        data.addProperty("id", rate.get("id").getAsInt());
        data.addProperty("muni_id", parseIntOr(str(muni, "muni_id"), 1));
        data.addProperty("property_type", propertyType);
        JsonObject details = new JsonObject();
        details.add("charges_data", data);
        details.add("citizen", citizenJson(c));
        JsonObject answer = success("Charge details");
        answer.add("details", details);
        return answer;
    }

    private synchronized JsonObject saveCollection(Map<String, List<String>> form, String collector) {
        String mode = first(form, "payment_mode").trim();
        if (!"1".equals(mode) && !"2".equals(mode)) return saveFailed("Invalid payment mode");
        Integer chargesType = parseInt(first(form, "charges_type"));
        if (chargesType == null || (chargesType != 1 && chargesType != 2)) return saveFailed("Invalid charges type");
        JsonObject citizen = byId(citizens, first(form, "citizen_id"));
        if (citizen == null) return saveFailed("Citizen not found");
        int citizenId = citizen.get("id").getAsInt();
        Double amount = parseDouble(first(form, "amount"));
        if (amount == null || amount <= 0) return saveFailed("Invalid amount");

        List<YearMonth> months = new ArrayList<>();
        int days = 0;
        if (chargesType == 1) {
            List<String> raw = new ArrayList<>(all(form, "month_selection[]"));
            raw.addAll(all(form, "month_selection"));
            if (raw.isEmpty()) return saveFailed("Please select at least one month");
            TreeSet<YearMonth> picked = new TreeSet<>();
            for (String m : raw) {
                try {
                    picked.add(YearMonth.parse(m.trim(), MONTH_SELECTION));
                } catch (DateTimeParseException e) {
                    return saveFailed("Invalid month: " + m);
                }
            }
            YearMonth last = lastPaidMonth(citizenId);
            if (last != null && !picked.first().isAfter(last)) {
                return saveFailed("Month " + picked.first().format(MONTH_SELECTION) + " is already paid");
            }
            months.addAll(picked);
        } else {
            Integer d = parseInt(first(form, "number_of_days"));
            if (d == null || d <= 0) return saveFailed("Invalid number of days");
            days = d;
        }

        String orderCode = first(form, "order_code").trim();
        if ("1".equals(mode) && orderCode.isEmpty()) return saveFailed("Order code is required for UPI payment");
        if (!orderCode.isEmpty() && byOrderCode(orderCode) != null) return saveFailed("Duplicate order code");

        Collection c = new Collection();
        c.id = collections.size() + 1;
        c.citizenId = citizenId;
        c.chargesType = chargesType;
        c.paymentMode = Integer.parseInt(mode);
        c.amount = amount;
        c.months = months;
        c.days = days;
        c.orderCode = orderCode;
        c.collector = collector;
        c.createdAt = LocalDateTime.now(clock);
        collections.add(c);
        if (c.paymentMode == 2) {
            settle(c);
            return saveOk("Collection saved successfully");
        }
        return saveOk("Collection saved successfully, awaiting UPI payment");
    }

    private synchronized JsonObject statusCheck(Map<String, List<String>> form) {
        String orderCode = first(form, "order_code").trim();
        if (orderCode.isEmpty()) return failed("order_code is required");
        Collection c = byOrderCode(orderCode);
        if (c == null) return failed("Invalid order code");
        JsonObject answer = success(c.paidAt != null ? "Payment received" : "Payment pending");
        answer.add("details", transactionJson(c));
        return answer;
    }

    private synchronized JsonObject markPaidEndpoint(Map<String, List<String>> form) {
        String orderCode = first(form, "order_code").trim();
        if (!markPaid(orderCode)) return failed("Invalid order code");
        JsonObject answer = success("Order " + orderCode + " marked paid");
        answer.add("details", transactionJson(byOrderCode(orderCode)));
        return answer;
    }

    private synchronized JsonObject dashboard() {
        // Households (distinct citizens) with a paid collection today, and at all.
        LocalDate today = LocalDate.now(clock);
        Set<Integer> todays = new HashSet<>();
        Set<Integer> total = new HashSet<>();
        for (Collection c : collections) {
            if (c.paidAt == null) continue;
            total.add(c.citizenId);
            if (c.paidAt.toLocalDate().equals(today)) todays.add(c.citizenId);
        }
        JsonObject details = new JsonObject();
        details.addProperty("todays_collection", todays.size());
        details.addProperty("total_collection", total.size());
        JsonObject answer = success("Dashboard");
        answer.add("details", details);
        return answer;
    }

    private synchronized JsonObject report(Map<String, List<String>> form) {
        Integer fromYear = parseInt(first(form, "from_year"));
        Integer toYear = parseInt(first(form, "to_year"));
        Integer fromMonth = parseInt(first(form, "from_month"));
        Integer toMonth = parseInt(first(form, "to_month"));
        JsonObject list = new JsonObject();
        list.add("charges_collection_list", new JsonArray());
        list.add("citizen_list", new JsonArray());
        list.addProperty("from_month", first(form, "from_month"));
        list.addProperty("from_year", first(form, "from_year"));
        list.addProperty("muni_id", str(muni, "muni_id"));
        list.addProperty("to_month", first(form, "to_month"));
        list.addProperty("to_year", first(form, "to_year"));
        if (fromYear == null || toYear == null || fromMonth == null || toMonth == null
                || fromMonth < 1 || fromMonth > 12 || toMonth < 1 || toMonth > 12
                || fromYear < 1 || toYear < 1 || fromYear > 9999 || toYear > 9999) {
            JsonObject answer = failed("Invalid month or year");
            answer.add("list", list);
            return answer;
        }
        YearMonth from = YearMonth.of(fromYear, fromMonth);
        YearMonth to = YearMonth.of(toYear, toMonth);
        Integer onlyType = parseInt(first(form, "charges_type")); // optional filter
        JsonArray rows = list.getAsJsonArray("charges_collection_list");
        Set<Integer> seen = new LinkedHashSet<>();
        for (Collection c : collections) {
            if (c.paidAt == null) continue;
            YearMonth paidMonth = YearMonth.from(c.paidAt);
            if (paidMonth.isBefore(from) || paidMonth.isAfter(to)) continue;
            if (onlyType != null && onlyType != c.chargesType) continue;
            rows.add(reportRow(c));
            seen.add(c.citizenId);
        }
        for (Integer id : seen) list.getAsJsonArray("citizen_list").add(citizenJson(citizenById(id)));
        JsonObject answer = success("Collection report");
        answer.add("list", list);
        return answer;
    }

    private synchronized JsonObject barcodeScan(JsonObject body) {
        if (body == null) return failed("Invalid request body");
        String code = str(body, "barcode").trim();
        JsonObject citizen = null;
        for (JsonObject c : citizens) {
            if (!code.isEmpty() && str(c, "barcode").equals(code)) citizen = c;
        }
        if (citizen == null) return failed("Invalid QR code");
        int id = citizen.get("id").getAsInt();
        LocalDate today = LocalDate.now(clock);
        if (today.equals(pickups.get(id))) return failed("Garbage Already Collected");
        pickups.put(id, today);
        JsonObject answer = success("Garbage collection recorded");
        answer.add("details", citizenJson(citizen));
        return answer;
    }

    private synchronized JsonObject vehicleScan(JsonObject body) {
        if (body == null) return failed("Invalid request body");
        String code = str(body, "barcode").trim();
        for (JsonObject v : vehicles) {
            if (!code.isEmpty() && str(v, "barcode").equals(code)) {
                JsonObject details = new JsonObject();
                details.addProperty("id", v.get("id").getAsInt());
                details.addProperty("vehicle_no", str(v, "vehicle_no"));
                details.addProperty("vehicle_type", str(v, "vehicle_type"));
                details.addProperty("barcode", str(v, "barcode"));
                details.addProperty("muni_id", str(muni, "muni_id"));
                details.addProperty("status", "1");
                JsonObject answer = success("Vehicle verified");
                answer.add("details", details);
                return answer;
            }
        }
        return failed("Invalid vehicle QR code");
    }

    // ---------------------------------------------------------------- state helpers

    /** Marks a collection paid (once) and moves the citizen's last paid usage month. */
    private void settle(Collection c) {
        if (c.paidAt != null) return;
        c.paidAt = LocalDateTime.now(clock);
        if (c.chargesType == 1 && !c.months.isEmpty()) {
            YearMonth latest = Collections.max(c.months);
            YearMonth current = lastPaidMonth(c.citizenId);
            if (current == null || latest.isAfter(current)) {
                lastPaid.put(c.citizenId, latest.toString()); // "yyyy-MM"
            }
        }
    }

    private YearMonth lastPaidMonth(int citizenId) {
        String s = lastPaid.get(citizenId);
        if (s == null || s.isEmpty()) return null;
        try {
            return YearMonth.parse(s);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private Collection byOrderCode(String orderCode) {
        if (orderCode.isEmpty()) return null;
        for (Collection c : collections) {
            if (orderCode.equals(c.orderCode)) return c;
        }
        return null;
    }

    private synchronized String collectorFor(Headers headers) {
        String token = tokenOf(headers);
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? "" : str(collectorById(id), "username");
    }

    private static String tokenOf(Headers headers) {
        String token = headers.getFirst("token");
        if (token == null) {
            String auth = headers.getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) token = auth.substring(7);
        }
        return token == null || token.trim().isEmpty() ? null : token.trim();
    }

    private JsonObject collectorById(int id) {
        for (JsonObject c : collectors) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    private JsonObject citizenById(int id) {
        for (JsonObject c : citizens) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    private static JsonObject byId(List<JsonObject> items, String id) {
        Integer n = parseInt(id);
        if (n == null) return null;
        for (JsonObject o : items) if (o.get("id").getAsInt() == n) return o;
        return null;
    }

    // ---------------------------------------------------------------- JSON shapes

    private JsonObject collectorJson(JsonObject c, String token) {
        String username = str(c, "username");
        Set<Integer> households = new HashSet<>();
        for (Collection col : collections) {
            if (col.paidAt != null && username.equals(col.collector)) households.add(col.citizenId);
        }
        JsonObject d = new JsonObject();
        d.addProperty("access_token", token);
        d.addProperty("address", str(c, "address"));
        d.addProperty("created_by", str(muni, "records_created_by"));
        d.addProperty("created_on", str(muni, "records_created_on"));
        d.addProperty("id", c.get("id").getAsInt());
        d.addProperty("mobile_no", str(c, "mobile_no"));
        d.addProperty("muni_id", str(muni, "muni_id"));
        d.addProperty("municipality_name", str(muni, "municipality_name"));
        d.addProperty("name", str(c, "name"));
        d.addProperty("status", "1");
        d.addProperty("total_collection", households.size());
        d.addProperty("user_id", str(c, "user_id"));
        d.addProperty("username", username);
        return d;
    }

    private JsonObject wardJson(JsonObject w) {
        JsonObject o = new JsonObject();
        o.addProperty("id", w.get("id").getAsInt());
        o.addProperty("muni_id", str(muni, "muni_id"));
        o.addProperty("name", str(w, "name"));
        o.addProperty("status", "1");
        return o;
    }

    private JsonObject roadJson(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.get("id").getAsInt());
        o.addProperty("name", str(r, "name"));
        o.addProperty("status", "1");
        o.addProperty("ward_id", r.get("ward_id").getAsInt());
        o.addProperty("ward_name", str(byId(wards, str(r, "ward_id")), "name"));
        return o;
    }

    /** Superset of CitizenModel, CitizenDetails, citizenChargeDetails.Citizen and barcodescan.Details. */
    private JsonObject citizenJson(JsonObject c) {
        JsonObject road = byId(roads, str(c, "road_id"));
        JsonObject ward = byId(wards, str(road, "ward_id"));
        int id = c.get("id").getAsInt();
        String propertyTypeName = str(propertyTypes, str(c, "property_type"));
        String holdingTypeName = str(holdingTypes, str(c, "holding_type"));
        JsonObject o = new JsonObject();
        o.addProperty("barcode", str(c, "barcode"));
        o.addProperty("created_by", str(muni, "records_created_by"));
        o.addProperty("created_on", str(muni, "records_created_on"));
        o.addProperty("enumeration_no", str(c, "enumeration_no"));
        o.addProperty("ownership_type", str(c, "ownership_type"));
        o.addProperty("ownership_type_name", str(ownershipTypes, str(c, "ownership_type")));
        o.addProperty("garbage_fee_lastpay_ym", str(c, "garbage_fee_lastpay_ym"));
        o.addProperty("has_holding_no", str(c, "holding_no").isEmpty() ? "0" : "1");
        o.addProperty("holding_name", holdingTypeName);
        o.addProperty("holding_no", str(c, "holding_no"));
        o.addProperty("holding_type", c.get("holding_type").getAsInt());
        o.addProperty("holding_type_name", holdingTypeName);
        o.addProperty("id", id);
        o.addProperty("landmark", str(c, "landmark"));
        o.addProperty("mobile_no", str(c, "mobile_no"));
        o.addProperty("muni_id", str(muni, "muni_id"));
        o.addProperty("municipality_address", str(muni, "municipality_address"));
        o.addProperty("municipality_name", str(muni, "municipality_name"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("property_name", propertyTypeName);
        o.addProperty("property_type", c.get("property_type").getAsInt());
        o.addProperty("property_type_name", propertyTypeName);
        o.addProperty("remarks", str(c, "remarks"));
        o.addProperty("road_id", str(c, "road_id"));
        o.addProperty("road_name", str(road, "name"));
        o.addProperty("status", "1");
        String last = lastPaid.get(id);
        o.addProperty("usage_fee_lastpay_ym", last == null ? "" : last);
        o.addProperty("ward_id", str(road, "ward_id"));
        o.addProperty("ward_name", str(ward, "name"));
        return o;
    }

    private JsonObject transactionJson(Collection c) {
        JsonObject d = new JsonObject();
        d.addProperty("api_response_time", c.paidAt == null ? "" : c.paidAt.format(STAMP));
        d.addProperty("api_trans_status", c.paidAt == null ? "PENDING" : "SUCCESS");
        d.addProperty("id", c.id);
        d.addProperty("order_code", c.orderCode);
        d.addProperty("status", c.paidAt == null ? 2 : 1);
        return d;
    }

    private JsonObject reportRow(Collection c) {
        JsonObject citizen = citizenJson(citizenById(c.citizenId));
        YearMonth first = c.months.isEmpty() ? YearMonth.from(c.paidAt) : c.months.get(0);
        YearMonth last = c.months.isEmpty() ? YearMonth.from(c.paidAt) : c.months.get(c.months.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("amount", plain(c.amount));
        o.addProperty("charges_type", String.valueOf(c.chargesType));
        o.addProperty("citizen_id", String.valueOf(c.citizenId));
        o.addProperty("citizen_name", str(citizen, "name"));
        o.addProperty("from_month", String.format("%02d", first.getMonthValue()));
        o.addProperty("from_year", String.valueOf(first.getYear()));
        o.addProperty("garbage_fee_lastpay_ym", str(citizen, "garbage_fee_lastpay_ym"));
        o.addProperty("holding_no", str(citizen, "holding_no"));
        o.addProperty("payment_date", c.paidAt.format(PAYMENT_DATE));
        o.addProperty("payment_name", c.paymentMode == 1 ? "UPI" : "Cash");
        o.addProperty("remarks", c.chargesType == 1
                ? "Usage charges for " + c.months.size() + " month(s)"
                : "Van fare for " + c.days + " day(s)");
        o.addProperty("to_month", String.format("%02d", last.getMonthValue()));
        o.addProperty("to_year", String.valueOf(last.getYear()));
        o.addProperty("usage_fee_lastpay_ym", str(citizen, "usage_fee_lastpay_ym"));
        o.addProperty("username", c.collector);
        o.addProperty("ward_name", str(citizen, "ward_name"));
        return o;
    }

    private static JsonObject success(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject failed(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failed");
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject failedWithList(String msg) {
        JsonObject o = failed(msg);
        o.add("list", new JsonArray());
        return o;
    }

    /** The save answer's "list" is a string message (ChargeCollectionSaveDao). */
    private static JsonObject saveOk(String message) {
        JsonObject o = success(message);
        o.addProperty("list", message);
        return o;
    }

    private static JsonObject saveFailed(String message) {
        JsonObject o = failed(message);
        o.addProperty("list", message);
        return o;
    }

    // ---------------------------------------------------------------- parsing helpers

    private static Map<String, List<String>> form(String body) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) return map;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = map.get(key);
            if (values == null) map.put(key, values = new ArrayList<>());
            values.add(value);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    private static List<String> all(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null ? Collections.<String>emptyList() : values;
    }

    /** The JSON object in the body, or null if the body is not one. */
    private static JsonObject json(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A member as text ("" when absent, null or not a primitive). */
    private static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static Integer parseInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int parseIntOr(String s, int fallback) {
        Integer n = parseInt(s);
        return n == null ? fallback : n;
    }

    private static Double parseDouble(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return Double.isNaN(d) || Double.isInfinite(d) ? null : d;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 150.0 -> "150", 12.5 -> "12.5". */
    private static String plain(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static void addAll(List<JsonObject> into, JsonArray from) {
        if (from == null) return;
        for (JsonElement e : from) into.add(e.getAsJsonObject());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** seed.json from the classpath (next to this class), else -Dstubserver.seed, else the source tree. */
    private static JsonObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            String[] candidates = {System.getProperty("stubserver.seed"), "stubs/server/stubserver/seed.json"};
            for (String path : candidates) {
                if (path != null && new File(path).isFile()) {
                    in = new FileInputStream(path);
                    break;
                }
            }
        }
        if (in == null) throw new IOException("seed.json not found on the classpath or in stubs/server/stubserver/");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
