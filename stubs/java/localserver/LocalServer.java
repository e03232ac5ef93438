// Stand-in for the app's own server, which cannot be had here (the README names it). A plain JDK
// HTTP server on 127.0.0.1 that answers every call of the app's services from the small data files
// in stubs/data, and keeps what the app sends (watch lists, referrals, privacy-policy acceptances, push tokens,
// survey answers, uploaded RC details, OTP sessions) in memory until it stops.
//
// It reads the app's own settings file (src/main/assets/settings.json) for its paths, the request
// field names and the keys, so both sides speak the same protocol: request field values arrive
// AES-encrypted (AES/ECB/PKCS5Padding, Base64) and non-error replies go out encrypted with
// localRequestToken, as the app's EncodeDecode stand-in expects; a number it does not know gets the
// plain error reply {"error_title": ..., "error_message": ...}.
//
// Start: java -cp CLASSES localserver.LocalServer [port] (or -Dlocalserver.port=PORT; default 8080).
// In a test: LocalServer server = LocalServer.start(0); ... server.port() ...; server.stop().
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class LocalServer {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter FUEL_DATE = DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.ENGLISH);

    private final Path data;
    private final Map<String, Object> settings;
    private final String token;
    private final String deviceKey;
    private final Map<String, Object> config;

    private final Map<String, Map<String, Object>> watchLists = new ConcurrentHashMap<>();
    private final Map<String, Integer> referrals = new ConcurrentHashMap<>();
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> privacyAccepted = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> surveys = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, Object>> uploadedRc = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> otpSessions = new ConcurrentHashMap<>();
    private final Map<String, String> sentOtp = new ConcurrentHashMap<>();
    /**
     * One-time tokens of the two-step RC lookup: rcDetails maps token to number and rcSecondStage
     * removes the entry on first use.
     */
    private final Map<String, String> rcTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService workers;

    /** Data from stubs/data and settings from src/main/assets/settings.json, relative to the working directory. */
    public LocalServer() throws IOException {
        this(Path.of(System.getProperty("localserver.data", "stubs/data")),
                Path.of(System.getProperty("localserver.settings", "src/main/assets/settings.json")));
    }

    public LocalServer(Path dataDir, Path settingsFile) throws IOException {
        data = dataDir;
        settings = Json.object(Files.readString(settingsFile));
        token = name("localRequestToken");
        deviceKey = name("vehicle_key");
        config = Json.object(read("config.json"));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("localserver.port", "8080"));
        LocalServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Local server on http://127.0.0.1:" + server.port() + " (stop with Ctrl+C)");
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port (see {@link #port()}). */
    public static LocalServer start(int port) throws IOException {
        LocalServer server = new LocalServer();
        server.listen(port);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        route("update_popup_url", this::config);
        route("vehicle_detail_url", this::rcDetails);
        context("/rc/second", this::rcSecondStage);
        route("doc_data_url", this::rcUpload);
        route("challan_url", this::challans);
        route("dl_url", this::licence);
        route("stolen_vehicle_url", this::stolen);
        route("resale_value_url", this::resale);
        route("get_watchlist_url", this::getWatchList);
        route("add_watchlist_url", this::addToWatchList);
        route("get_referrals_url", this::referralCount);
        route("add_referrals_url", this::addReferral);
        route("add_privacy_policy_url", this::acceptPrivacyPolicy);
        route("uninstall_survey_url", this::uninstallSurvey);
        route("send_otp_url", this::sendOtp);
        context("/login/sms", this::sendSms);
        context("/login/verify", this::verifyOtp);
        route("petrol_price_url", r -> fuelPage(r, "petrol"));
        route("diesel_price_url", r -> fuelPage(r, "diesel"));
        context("/pages/", this::page);
        workers = Executors.newCachedThreadPool();
        http.setExecutor(workers);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (workers != null) workers.shutdownNow();
    }

    /** The config (stubs/data/config.json) as loaded; changes show in the next config reply. */
    public Map<String, Object> config() {
        return config;
    }

    /** What the app has sent and the server keeps, by device id (survey answers in order). */
    public Map<String, Map<String, Object>> privacyAcceptances() {
        return Map.copyOf(privacyAccepted);
    }

    public List<Map<String, Object>> surveys() {
        return List.copyOf(surveys);
    }

    /** The push token each device last sent, by device id. */
    public Map<String, String> pushTokens() {
        return Map.copyOf(pushTokens);
    }

    /** Uploaded RC details, by registration number. */
    public Map<String, Map<String, Object>> uploadedRcDetails() {
        return Map.copyOf(uploadedRc);
    }

    /** The last OTP "texted" to a mobile number: the SMS is only printed and kept here. */
    public String sentOtp(String mobile) {
        return sentOtp.get(mobile);
    }

    // ---- Protocol -----------------------------------------------------------------------------

    public static String encrypt(String plain, String key) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key)
                    .doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String encoded, String key) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(encoded.trim())),
                    StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("cannot decrypt a request field", e);
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return c;
    }

    private interface Handler {
        Reply handle(Request r) throws Exception;
    }

    private record Request(String path, String query, String body, String host, String header) {}

    private record Reply(int status, String type, String body) {}

    private void route(String urlSetting, Handler h) {
        // A URL setting is "{server}" plus a path; the path alone is bound, and createContext
        // needs it to start with '/'.
        context(name(urlSetting).replace("{server}", ""), h);
    }

    private void context(String path, Handler h) {
        http.createContext(path, ex -> serve(ex, h));
    }

    private void serve(HttpExchange ex, Handler h) throws IOException {
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request r = new Request(ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(), body,
                    ex.getRequestHeaders().getFirst("Host"), ex.getRequestHeaders().getFirst("X-Rc-Token"));
            try {
                reply = h.handle(r);
            } catch (Exception e) {
                reply = new Reply(400, "application/json", Json.write(Map.of(
                        "error_title", "Bad request", "error_message", String.valueOf(e.getMessage()))));
            }
            byte[] out = reply.body().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.type() + "; charset=utf-8");
            ex.sendResponseHeaders(reply.status(), out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            System.out.println(ex.getRequestMethod() + " " + r.path() + " -> " + reply.status());
        } finally {
            ex.close();
        }
    }

    /** A setting of the app's settings file: URLs, request field names, keys. */
    private String name(String setting) {
        Object v = settings.get(setting);
        if (v == null) throw new IllegalStateException("settings.json lacks " + setting);
        return v.toString();
    }

    /** The request fields: the body is {"<vehicle_query>": {fields}}. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> envelope(Request r) {
        Object fields = Json.object(r.body()).get(name("vehicle_query"));
        if (!(fields instanceof Map)) throw new IllegalArgumentException("no " + name("vehicle_query") + " object");
        return (Map<String, Object>) fields;
    }

    /** A request field, decrypted with the given key; null when absent. */
    private String field(Map<String, Object> fields, String nameSetting, String key) {
        Object v = fields.get(name(nameSetting));
        return v == null ? null : decrypt(v.toString(), key);
    }

    private String device(Map<String, Object> fields) {
        String id = field(fields, "vehicle_imei_number", token);
        return id == null ? "" : id;
    }

    /** The number a request names, as the records hold it: "mh-12 ab 1234" is MH12AB1234. */
    private String number(Map<String, Object> fields, String nameSetting) {
        String n = field(fields, nameSetting, token);
        if (n == null) throw new IllegalArgumentException("no " + name(nameSetting));
        return URLDecoder.decode(n, StandardCharsets.UTF_8).toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "");
    }

    private Reply encrypted(Map<String, Object> reply) {
        return new Reply(200, "text/plain", encrypt(Json.write(reply), token));
    }

    private static Reply error(String title, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_title", title);
        m.put("error_message", message);
        return new Reply(200, "application/json", Json.write(m));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String read(String file) throws IOException {
        return Files.readString(data.resolve(file));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String file) throws IOException {
        return (List<Map<String, Object>>) Json.parse(read(file));
    }

    private Map<String, Object> find(String file, String key, String number) throws IOException {
        for (Map<String, Object> m : list(file)) {
            // Data numbers are put into the same form as number() gives, so "MH 12-AB-1234" in a
            // file matches mh12ab1234; the file is read again on every call, so edits to
            // stubs/data show on the next request.
            if (number.equals(String.valueOf(m.get(key)).replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ROOT))) {
                return m;
            }
        }
        return null;
    }

    private String randomId(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    private static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o).trim());
    }

    // ---- Daily config -------------------------------------------------------------------------

    /** The body is the app's plain device info; the reply is plain JSON (the app reads it as is). */
    private Reply config(Request r) {
        Map<String, Object> device = Json.object(r.body());
        long versionCode = device.get("versionCode") == null ? 0 : num(device.get("versionCode"));
        // Example: versionCode 40 with latest 42 and min 38 sets should_update but not
        // force_update; a body without versionCode counts as 0.
        boolean shouldUpdate = versionCode < num(config.get("latest_version_code"));
        boolean forceUpdate = versionCode < num(config.get("min_version_code"));
        String deviceId = String.valueOf(device.getOrDefault("deviceId", ""));
        return new Reply(200, "application/json", Json.write(map(
                "force_update", forceUpdate,
                "should_update", shouldUpdate,
                "loginRequired", config.get("loginRequired"),
                "title", shouldUpdate ? config.get("update_title") : "",
                "message", shouldUpdate ? String.format((String) config.get("update_message"), config.get("latest_version_name")) : "",
                "refferalCount", referrals.getOrDefault(deviceId, 0),
                "home_items", config.get("home_items"))));
    }

    // ---- Vehicle records ----------------------------------------------------------------------

    private Reply unknownVehicle(String number) {
        return error("No record found", "No vehicle with registration number " + number + " was found. Check the number and try again.");
    }

    private Reply rcDetails(Request r) throws IOException {
        Map<String, Object> f = envelope(r);
        String number = number(f, "vehicle_regn_no");
        Map<String, Object> vehicle = find("vehicles.json", "vehicleNumber", number);
        if (vehicle == null) return unknownVehicle(number);
        if (Boolean.TRUE.equals(vehicle.get("via_rc_request"))) {
            // This record is fetched in a second step, from the address and with the token given here.
            String rcToken = randomId(24);
            rcTokens.put(rcToken, number);
            return encrypted(map("status", 200, "message", "", "isCustomMessage", true,
                    "customTitle", "", "customMessage", "",
                    "rc_request", map("rcUrl", "http://" + r.host() + "/rc/second",
                            "rcHeaders", Json.write(map("X-Rc-Token", rcToken)),
                            "deviceId", device(f), "timeStamp", String.valueOf(System.currentTimeMillis()))));
        }
        return rcReply(vehicle);
    }

    private Reply rcSecondStage(Request r) throws IOException {
        String number = number(envelope(r), "vehicle_regn_no");
        // The token is spent even when the number does not match; with no header, expected stays
        // null and the check fails.
        String expected = r.header() == null ? null : rcTokens.remove(r.header());
        if (!number.equals(expected)) {
            return error("Request expired", "Search " + number + " again.");
        }
        return rcReply(find("vehicles.json", "vehicleNumber", number));
    }

    private Reply rcReply(Map<String, Object> vehicle) {
        Map<String, Object> result = new LinkedHashMap<>(vehicle);
        result.remove("via_rc_request");
        Period age = Period.between(LocalDate.parse((String) vehicle.get("regDate"), ISO), LocalDate.now());
        // Days are dropped: 4 years, 9 months and 26 days reads "4 years 9 months".
        result.put("age", age.getYears() + " years " + age.getMonths() + " months");
        return encrypted(map("status", 200, "message", "success", "result", result));
    }

    private Reply rcUpload(Request r) {
        Map<String, Object> f = envelope(r);
        String number = number(f, "vehicle_regn_no");
        uploadedRc.put(number, map("detail", field(f, "doc_response", token),
                "searchedAt", field(f, "doc_time", token), "device", device(f)));
        return encrypted(map("status", 200, "message", "saved", "result", uploadedRc.size()));
    }

    @SuppressWarnings("unchecked")
    private Reply challans(Request r) throws IOException {
        String number = number(envelope(r), "vehicle_regn_no");
        Map<String, Object> all = Json.object(read("challans.json"));
        // A number with an entry in challans.json counts as known even without a vehicle record.
        if (!all.containsKey(number) && find("vehicles.json", "vehicleNumber", number) == null) {
            return unknownVehicle(number);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Object c : (List<Object>) all.getOrDefault(number, List.of())) {
            Map<String, Object> challan = new LinkedHashMap<>((Map<String, Object>) c);
            challan.put("number", result.size() + 1);
            // Only a pending challan without court_status gets a payment link.
            if ("Pending".equals(challan.get("challanStatus")) && !challan.containsKey("court_status")) {
                challan.put("payment_url", "http://" + r.host() + "/pages/challan_payment.html?challan=" + challan.get("challanNumber"));
            }
            result.add(challan);
        }
        return encrypted(map("status", 200,
                "message", result.isEmpty() ? "No challan found" : result.size() + " challan(s) found",
                "regNo", number, "result", result));
    }

    private Reply stolen(Request r) throws IOException {
        String number = number(envelope(r), "vehicle_regn_no");
        Map<String, Object> fir = find("stolen.json", "registrationNumber", number);
        if (fir != null) return encrypted(map("status", 200, "message", "FIR found", "result", fir));
        if (find("vehicles.json", "vehicleNumber", number) == null) return unknownVehicle(number);
        return encrypted(map("status", 200, "message", "No FIR found",
                "result", map("firNumber", "", "registrationNumber", number)));
    }

    private Reply licence(Request r) throws IOException {
        Map<String, Object> f = envelope(r);
        String licenceNo = number(f, "dl_number");
        String dob = field(f, "dl_dob", token);
        Map<String, Object> licence = find("licences.json", "licenceNo", licenceNo);
        if (licence == null) {
            return error("No record found", "No driving licence " + licenceNo + " was found.");
        }
        if (dob == null || !LocalDate.parse(dob.trim(), DMY).equals(LocalDate.parse((String) licence.get("dob"), DMY))) {
            return error("Details do not match", "The date of birth does not match licence " + licenceNo + ".");
        }
        Map<String, Object> result = new LinkedHashMap<>(licence);
        boolean valid = !LocalDate.parse((String) licence.get("validity"), DAY_MONTH_YEAR).isBefore(LocalDate.now());
        result.put("licenceStatus", valid ? "Active" : "Expired");
        return encrypted(map("status", 200, "message", "success", "result", result));
    }

    // ---- Resale value -------------------------------------------------------------------------

    /**
     * Price from the new price of the make, model and variant: 12% less for each year of age, less
     * for the distance driven (down to half at 2,00,000 km), then four condition grades.
     */
    private Reply resale(Request r) throws IOException {
        Map<String, Object> f = envelope(r);
        String category = field(f, "category", token);
        String maker = field(f, "maker", token);
        String model = field(f, "model", token);
        String trim = field(f, "trim", token);
        int year = Integer.parseInt(field(f, "year", token).trim());
        // The leading "0" makes a value with no digits 0; "45,000 km" gives 45000.
        long kms = Long.parseLong("0" + field(f, "kms", token).replaceAll("[^0-9]", ""));
        for (Map<String, Object> v : list("resale.json")) {
            if (String.valueOf(v.get("category")).equals(category) && maker.equalsIgnoreCase((String) v.get("maker"))
                    && model.equalsIgnoreCase((String) v.get("model")) && trim.equalsIgnoreCase((String) v.get("trim"))
                    && year <= LocalDate.now().getYear()) {
                int age = LocalDate.now().getYear() - year;
                // Example: price 10,00,000, age 3, 45,000 km: 0.88^3 = 0.681472, 1 - 0.1125 =
                // 0.8875, value 604806.4, so "good" is "₹ 6,04,800". From 2,00,000 km up the
                // factor stays 0.5.
                double value = num(v.get("price")) * Math.pow(0.88, age) * Math.max(0.5, 1 - kms / 400000.0);
                return encrypted(map("status", 200, "message", "success", "result", map(
                        "name", v.get("maker") + " " + v.get("model") + " " + v.get("trim"),
                        "year", String.valueOf(year), "kms", kms + " km",
                        "fair", rupees(value * 0.85), "good", rupees(value),
                        "very_good", rupees(value * 1.07), "excellent", rupees(value * 1.15))));
            }
        }
        return error("Price not available", "No resale price is known for " + maker + " " + model + " " + trim + " (" + year + ").");
    }

    /** Indian grouping, rounded to hundreds: 523456 is "₹ 5,23,500". */
    private static String rupees(double value) {
        String digits = String.valueOf(Math.round(value / 100) * 100);
        String last3 = digits.length() > 3 ? digits.substring(digits.length() - 3) : digits;
        String rest = digits.substring(0, digits.length() - last3.length());
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rest.length(); i++) {
            // Commas go between pairs counted from the right of the leading digits: "604" with
            // "800" gives 6,04,800; below 1000 no comma is added.
            if (i > 0 && (rest.length() - i) % 2 == 0) b.append(',');
            b.append(rest.charAt(i));
        }
        return "₹ " + (b.length() > 0 ? b + "," : "") + last3;
    }

    // ---- Kept per device ----------------------------------------------------------------------

    /** A watch-list request that carries a FirebaseToken also registers the device's push token. */
    private Reply getWatchList(Request r) {
        Map<String, Object> f = envelope(r);
        Object pushToken = f.get("FirebaseToken");
        // device() gives "" when there is no id, so all devices without one share one entry.
        if (pushToken != null) pushTokens.put(device(f), decrypt(pushToken.toString(), token));
        return watchList(device(f));
    }

    private Reply watchList(String device) {
        return encrypted(map("status", 200, "result", Json.write(watchLists.getOrDefault(device, Map.of()))));
    }

    /** The app sends its whole list as {"NUMBER": true, ...}, or a single number to add. */
    private Reply addToWatchList(Request r) {
        Map<String, Object> f = envelope(r);
        String device = device(f);
        String sent = field(f, "vehicle_regn_no", token).trim();
        Map<String, Object> list = new LinkedHashMap<>();
        if (sent.startsWith("{")) {
            // A sent list replaces the stored one outright; any value that is not true is kept as
            // false.
            Json.object(sent).forEach((k, v) -> list.put(k, Boolean.TRUE.equals(v)));
        } else {
            list.putAll(watchLists.getOrDefault(device, Map.of()));
            list.put(number(f, "vehicle_regn_no"), true);
        }
        watchLists.put(device, list);
        return watchList(device);
    }

    private Reply referralCount(Request r) {
        return encrypted(map("status", 200, "result", referrals.getOrDefault(device(envelope(r)), 0)));
    }

    private Reply addReferral(Request r) {
        String referrer = field(envelope(r), "vehicle_regn_no", token);
        if (referrer == null || referrer.isBlank()) return error("Invalid invite", "The invite link has no sender.");
        // Counts are kept under the sent value as decrypted, not normalised, and read back under
        // the device id in referralCount and config.
        return encrypted(map("status", 200, "result", referrals.merge(referrer, 1, Integer::sum)));
    }

    private Reply acceptPrivacyPolicy(Request r) {
        Map<String, Object> f = envelope(r);
        // These three fields use deviceKey, not token; a missing one throws inside decrypt and
        // ends in serve's 400 reply.
        privacyAccepted.put(device(f), map(
                "deviceName", decrypt((String) f.get("DeviceName"), deviceKey),
                "deviceModel", decrypt((String) f.get("DeviceModel"), deviceKey),
                "deviceManufacturer", decrypt((String) f.get("DeviceManufacturer"), deviceKey),
                "acceptedAt", System.currentTimeMillis()));
        return encrypted(map("status", 200, "message", "Privacy policy accepted", "result", privacyAccepted.size()));
    }

    private Reply uninstallSurvey(Request r) {
        Map<String, Object> f = envelope(r);
        Map<String, Object> answers = map("device", device(f));
        for (String q : List.of("AppNotWorking", "ManyNotification", "TooMuchAds", "SomethingElse", "Feedback")) {
            answers.put(q, f.get(q) == null ? "" : decrypt((String) f.get(q), deviceKey));
        }
        surveys.add(answers);
        return encrypted(map("status", 200, "message", "Thank you for your feedback", "result", surveys.size()));
    }

    // ---- OTP login ----------------------------------------------------------------------------

    /**
     * Step 1: checks the number and hands back the request that texts the OTP; the app adds the
     * number to its body, and to the body of step 3.
     */
    private Reply sendOtp(Request r) {
        String sent = field(envelope(r), "vehicle_mobile_no", token);
        // Example: "+91 98765 43210" keeps digits "919876543210", drops the 91 before the last ten
        // digits, giving 9876543210, which must begin with 5 to 9.
        String mobile = sent == null ? "" : sent.replaceAll("[^0-9]", "").replaceFirst("^91(?=\\d{10}$)", "");
        if (!mobile.matches("[5-9]\\d{9}")) {
            return error("Invalid mobile number", "Enter a 10-digit Indian mobile number.");
        }
        String session = randomId(20);
        // "sent" is the field as decrypted, before clean-up; steps 2 and 3 must send that exact
        // string.
        otpSessions.put(session, new ConcurrentHashMap<>(Map.of("mobile", mobile, "sent", sent)));
        return encrypted(map("status", "success", "message", "Sending an OTP to +91 " + mobile,
                "allowTempLogin", false, "again_login_required", false,
                "sendSmsUrl", "http://" + r.host() + "/login/sms", "sendSmsHeaders", "{}",
                "sendSmsBody", Json.write(map("session", session)),
                "timeStamp", String.valueOf(System.currentTimeMillis())));
    }

    /** Step 2: "texts" a new OTP (printed, and kept for {@link #sentOtp}) and gives the key that encrypts it back. */
    private Reply sendSms(Request r) {
        Map<String, Object> body = Json.object(r.body());
        String sessionId = String.valueOf(body.get("session"));
        Map<String, String> session = otpSessions.get(sessionId);
        if (session == null || !session.get("sent").equals(field(body, "vehicle_mobile_no", token))) {
            return error("Session expired", "Request a new OTP.");
        }
        // Zero-padded to six digits: 4821 becomes "004821".
        String otp = String.format("%06d", random.nextInt(1_000_000));
        session.put("otp", otp);
        session.put("key", randomId(16));
        sentOtp.put(session.get("mobile"), otp);
        System.out.println("SMS to +91 " + session.get("mobile") + ": your OTP is " + otp);
        return encrypted(map("status", "success",
                "message", "OTP sent to +91 ******" + session.get("mobile").substring(6),
                "encryption_key", session.get("key"),
                "verifyLoginOtpUrl", "http://" + r.host() + "/login/verify", "verifyLoginHeaders", "{}",
                "verifyLoginOtpBody", Json.write(map("session", sessionId)),
                "timeStamp", String.valueOf(System.currentTimeMillis())));
    }

    /** Step 3: the OTP arrives encrypted with the session's key. */
    private Reply verifyOtp(Request r) {
        Map<String, Object> body = Json.object(r.body());
        String sessionId = String.valueOf(body.get("session"));
        Map<String, String> session = otpSessions.get(sessionId);
        Object otp = body.get(name("vehicle_otp"));
        if (session == null || session.get("otp") == null || otp == null
                || !session.get("sent").equals(field(body, "vehicle_mobile_no", token))
                || !session.get("otp").equals(decrypt(otp.toString(), session.get("key")))) {
            return error("Invalid OTP", "The OTP does not match. Check the SMS and try again.");
        }
        // The session ends only on success, so a wrong OTP may be tried again with the same
        // session.
        otpSessions.remove(sessionId);
        return encrypted(map("status", "success", "message", "Login successful"));
    }

    // ---- Pages --------------------------------------------------------------------------------

    /**
     * GET {petrol|diesel}_price_url + CITY.html: today's price in .fuel-block-details, and the
     * days before today in the .gold_silver_table (a header row, then date and price), newest first.
     */
    @SuppressWarnings("unchecked")
    private Reply fuelPage(Request r, String fuel) throws IOException {
        String file = r.path().substring(r.path().lastIndexOf('/') + 1);
        Map<String, Object> city = (Map<String, Object>) Json.object(read("fuel.json")).get(file.replace(".html", ""));
        // A name without .html is refused even when its stem names a city.
        if (city == null || !file.endsWith(".html")) return new Reply(404, "text/plain", "No such city");
        List<Object> prices = (List<Object>) city.get(fuel);
        double today = ((Number) prices.get(0)).doubleValue();
        // prices[0] is today and each later entry one day earlier, so at least two entries are
        // needed.
        double change = today - ((Number) prices.get(1)).doubleValue();
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(fuel).append(" price in ").append(city.get("name")).append("</title></head><body>\n")
                .append("<div class=\"fuel-block-details\">").append(String.format(Locale.ROOT, "%.2f/Ltr (%+.2f)", today, change))
                .append("</div>\n<table class=\"gold_silver_table\"><tbody>\n<tr><th>Date</th><th>Price</th></tr>\n");
        LocalDate day = LocalDate.now().minusDays(1);
        for (Object p : prices.subList(1, prices.size())) {
            html.append("<tr><td>").append(day.format(FUEL_DATE)).append("</td><td>")
                    .append(String.format(Locale.ROOT, "₹ %.2f", ((Number) p).doubleValue())).append("</td></tr>\n");
            day = day.minusDays(1);
        }
        return new Reply(200, "text/html", html.append("</tbody></table></body></html>\n").toString());
    }

    private Reply page(Request r) throws IOException {
        String file = r.path().substring("/pages/".length());
        // Only lowercase letters and underscores may come before .html, so the name cannot hold
        // '/' or "..".
        if (!file.matches("[a-z_]+\\.html") || !Files.exists(data.resolve("pages").resolve(file))) {
            return new Reply(404, "text/plain", "Not found");
        }
        return new Reply(200, "text/html", read("pages/" + file));
    }
}
