// Stand-in for the shop's server: the seven Thrift services of src/main/thrift/fenrolix.thrift over HTTP, in memory.
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ua.fenrolix.app.fenrolix2.thrift.protocol.*;

/**
 * The shop's server stand-in. State lives in memory and is seeded from a JSON data file
 * (stubs/server/shop-data.json). Each service answers binary Thrift over HTTP POST at
 * {@code <basePath>/<service>-bin}; avatars and images are served under /file-share/, and a
 * payment page that always reports "not paid" under {@code <basePath>/payment/}.
 * Settings (system properties win over the data file): shopserver.port (port, 8080),
 * shopserver.basePath (basePath, /api), shopserver.tokenTtl (tokenTtlSeconds, 3600),
 * shopserver.log (log file, target/shop-server.log).
 * Error codes are those of the app's ErrorsHelper.
 */
public class ShopServer implements AuthService.Iface, UserProfileService.Iface, UserMediaService.Iface,
        UserActionService.Iface, ShopService.Iface, PaymentService.Iface, ServerInfoService.Iface {

    private static final Object LOCK = new Object();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer http;
    private static String dataFile;
    private static ShopServer current;

    // ------------------------------------------------------------------ state

    /** A signed-in customer (or a guest's token, login null). */
    private static class Session {
        String token;
        String login;
        long expires;
    }

    private static class Customer {
        TUser user;
        String password;
        boolean phoneConfirmed;
        List<TUserAddress> addresses = new ArrayList<>();
        List<TUserReceiver> receivers = new ArrayList<>();
        List<TBalanceHistory> history = new ArrayList<>();
        Map<String, TDevice> devices = new HashMap<>();
        Map<Integer, TMessageState> messages = new HashMap<>();
        byte[] avatar;
    }

    private static class Order {
        TOrderDetail detail;
        int city;
        String owner;
        boolean placed;
    }

    private final JSONObject data;
    private final String basePath;
    private final String publicUrl;
    private int seq = 1000;
    private int orderNumberSeq = 10000;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, Customer> pending = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, TCityShowcase> cities = new LinkedHashMap<>();
    private final Map<Integer, TCatalog> catalogs = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> catalogCities = new HashMap<>();
    private final Map<Integer, TProduct> products = new LinkedHashMap<>();
    private final Map<Integer, Integer> productCatalog = new HashMap<>();
    private final Map<String, Integer> barcodes = new HashMap<>();
    private final Map<Integer, TFilterGroup> groups = new LinkedHashMap<>();
    private final Map<Integer, TFilter> filters = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> filterProducts = new HashMap<>();
    private final Map<Integer, TStock> stocks = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> stockCities = new HashMap<>();
    private final Map<Integer, TPaymentType> paymentTypes = new LinkedHashMap<>();
    private final Map<Integer, TDeliveryType> deliveryTypes = new LinkedHashMap<>();
    private final List<TAdditionalInfo> info = new ArrayList<>();
    private final Set<String> images = new HashSet<>();
    /** owner (login, or "guest:" + token) -> city -> basket. */
    private final Map<String, Map<Integer, List<TBasketItem>>> baskets = new HashMap<>();
    private final Map<String, Integer> lastCity = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> payments = new HashMap<>();

    private ShopServer(JSONObject d) throws JSONException {
        data = d;
        basePath = System.getProperty("shopserver.basePath", d.optString("basePath", "/api"));
        publicUrl = "http://" + d.optString("publicHost", "127.0.0.1") + ":" + port(d);
        long now = System.currentTimeMillis();
        for (JSONObject c : list(d, "cities")) {
            cities.put(c.getInt("id"), new TCityShowcase().setId(c.getInt("id"))
                    .setInfo(new TCityShowcaseInfo(c.getString("title")))
                    .setGeoData(new GeoData(c.optString("lat"), c.optString("lon"))));
        }
        for (JSONObject c : list(d, "catalogs")) {
            int id = c.getInt("id"), parent = c.optInt("parent");
            catalogs.put(id, new TCatalog().setId(id).setParentID(parent).setInfo(new TCatalogInfo(c.getString("title"))));
            catalogCities.put(id, c.has("cities") ? ints(c.getJSONArray("cities")) : catalogCities.get(parent));
        }
        for (JSONObject p : list(d, "products")) {
            int id = p.getInt("id");
            products.put(id, new TProduct().setId(id)
                    .setInfo(new TProductInfo(p.getString("name"), p.getString("unit"), p.optString("description", "")))
                    .setDetail(new TProductDetail().setLabel(p.optString("label", "")).setPrice(p.getDouble("price")))
                    .setIncrement(p.optDouble("increment", 1)).setPortion(p.optString("portion", "1"))
                    .setImage(image("img/products", p.getString("image"))));
            productCatalog.put(id, p.getInt("catalog"));
            if (p.has("barcode")) {
                barcodes.put(p.getString("barcode"), id);
            }
        }
        for (JSONObject g : list(d, "filterGroups")) {
            groups.put(g.getInt("id"), new TFilterGroup(g.getInt("id"), new TFilterInfo(g.getString("name"))));
        }
        for (JSONObject f : list(d, "filters")) {
            int id = f.getInt("id");
            filters.put(id, new TFilter(id, f.getInt("catalog"), f.getInt("group"), new TFilterInfo(f.getString("name"))));
            filterProducts.put(id, ints(f.getJSONArray("products")));
        }
        for (JSONObject s : list(d, "stocks")) {
            int id = s.getInt("id");
            images.add(s.getString("image"));
            images.add(s.getString("imageDetailed"));
            List<TProduct> items = new ArrayList<>();
            for (int p : ints(s.getJSONArray("products"))) {
                items.add(products.get(p));
            }
            stocks.put(id, new TStock().setId(id)
                    .setStockInfo(new TStockInfo(s.getString("title"), s.getString("short"), s.getString("long")))
                    .setDateFrom(now + s.getLong("fromDays") * 86400000L).setDateTo(now + s.getLong("toDays") * 86400000L)
                    .setImage(s.getString("image")).setImageDetailed(s.getString("imageDetailed")).setProducts(items));
            stockCities.put(id, ints(s.getJSONArray("cities")));
        }
        for (JSONObject i : list(d, "info")) {
            TDataType type = TDataType.valueOf(i.getString("type"));
            String text = i.getString("data");
            info.add(new TAdditionalInfo(i.getString("title"), type == TDataType.IMAGE_URL ? image("img/info", text) : text, type));
        }
        for (JSONObject p : list(d, "paymentTypes")) {
            paymentTypes.put(p.getInt("id"), new TPaymentType(p.getInt("id"), p.getString("title")));
        }
        for (JSONObject t : list(d, "deliveryTypes")) {
            List<TPaymentType> pays = new ArrayList<>();
            for (int p : ints(t.getJSONArray("payments"))) {
                pays.add(paymentTypes.get(p));
            }
            deliveryTypes.put(t.getInt("id"), new TDeliveryType(t.getInt("id"), t.getString("title"), t.optInt("commission"), pays));
        }
        for (JSONObject c : list(d, "customers")) {
            Customer customer = new Customer();
            customer.user = new TUser().setName(c.getString("name")).setSurname(c.optString("surname", ""))
                    .setPatronymic("").setDateOfBirth("01-01-1900").setContactEmail(c.optString("email", ""))
                    .setContactPhone(c.getString("login")).setCardNumber(c.getString("card"))
                    .setIsGetMail(c.optBoolean("getMail")).setIsGetPush(c.optBoolean("getPush"));
            customer.password = c.getString("password");
            customer.phoneConfirmed = c.optBoolean("phoneConfirmed", true);
            long balance = 0;
            for (JSONObject h : list(c, "history")) {
                balance += h.getLong("accrued") - h.getLong("withdrawed");
                images.add(h.getString("brand") + ".png");
                customer.history.add(0, new TBalanceHistory().setId(h.getInt("id"))
                        .setDateTime(now - h.getLong("hoursAgo") * 3600000L).setRating(h.optInt("rating"))
                        .setBrand(h.getString("brand")).setColor(h.getString("color")).setAddress(h.getString("address"))
                        .setTotalAmount(h.getDouble("total")).setAccrued(h.getLong("accrued"))
                        .setWithdrawed(h.getLong("withdrawed")).setBalance(balance));
            }
            for (JSONObject a : list(c, "addresses")) {
                customer.addresses.add(new TUserAddress(a.getInt("id"), a.getString("street") + " " + a.getString("house")
                        + ", " + a.getString("flat"), a.getString("street"), a.getString("house"), a.getString("flat")));
            }
            for (JSONObject r : list(c, "receivers")) {
                customer.receivers.add(new TUserReceiver(r.getInt("id"), r.getString("name") + " " + r.getString("surname"),
                        r.getString("name"), r.getString("surname"), r.getString("phone")));
            }
            customers.put(c.getString("login"), customer);
        }
    }

    private static int port(JSONObject d) {
        return Integer.getInteger("shopserver.port", d.optInt("port", 8080));
    }

    private static List<JSONObject> list(JSONObject o, String key) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        JSONArray a = o.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) {
            result.add(a.getJSONObject(i));
        }
        return result;
    }

    private static Set<Integer> ints(JSONArray a) throws JSONException {
        Set<Integer> result = new java.util.LinkedHashSet<>();
        for (int i = 0; i < a.length(); i++) {
            result.add(a.getInt(i));
        }
        return result;
    }

    /** A full URL of a generated image on this server (the app's lists load images as they are). */
    private String image(String folder, String name) {
        images.add(name);
        return publicUrl + "/file-share/" + folder + "/" + name;
    }

    // ------------------------------------------------------------------ start, reset, log

    /** Starts the server once per JVM (a second call does nothing). */
    public static void start(String file) throws Exception {
        synchronized (LOCK) {
            if (http != null) {
                return;
            }
            dataFile = file;
            System.setProperty("java.awt.headless", "true");
            current = load();
            int port = port(current.data);
            http = HttpServer.create(new InetSocketAddress(port), 50);
            Object handler = Proxy.newProxyInstance(ShopServer.class.getClassLoader(), ShopServer.class.getInterfaces(),
                    (proxy, method, args) -> call(method, args));
            String base = current.basePath;
            thrift(base + "/auth-bin", new AuthService.Processor<>((AuthService.Iface) handler));
            thrift(base + "/user-profile-bin", new UserProfileService.Processor<>((UserProfileService.Iface) handler));
            thrift(base + "/user-action-bin", new UserActionService.Processor<>((UserActionService.Iface) handler));
            thrift(base + "/shop-bin", new ShopService.Processor<>((ShopService.Iface) handler));
            thrift(base + "/user-media-bin", new UserMediaService.Processor<>((UserMediaService.Iface) handler));
            thrift(base + "/payment-bin", new PaymentService.Processor<>((PaymentService.Iface) handler));
            thrift(base + "/server-info-bin", new ServerInfoService.Processor<>((ServerInfoService.Iface) handler));
            http.createContext("/file-share/", ex -> {
                synchronized (LOCK) {
                    current.file(ex);
                }
            });
            http.createContext(base + "/payment", ex -> {
                synchronized (LOCK) {
                    current.paymentPage(ex);
                }
            });
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "shop-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            log("shop server started: http://" + current.data.optString("publicHost", "127.0.0.1") + ":" + port + base
                    + "/<service>-bin, data " + file);
        }
    }

    /** Stops serving, as a server that can't be reached; a later start serves again. */
    public static void stop() {
        synchronized (LOCK) {
            if (http != null) {
                http.stop(0);
                http = null;
            }
        }
    }

    /** Reloads the seed data: sessions, baskets, orders and every change are dropped. */
    public static void reset() throws Exception {
        synchronized (LOCK) {
            if (dataFile == null) {
                throw new IllegalStateException("start(dataFile) first");
            }
            current = load();
            log("reset: seed data reloaded");
        }
    }

    private static ShopServer load() throws IOException, JSONException {
        return new ShopServer(new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)));
    }

    /** Runs the server: args[0] is the data file. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "stubs/server/shop-data.json");
        Thread.currentThread().join();
    }

    /** Prints a line and appends it to the log file (shopserver.log, default target/shop-server.log). */
    static void log(String line) {
        String text = new SimpleDateFormat("HH:mm:ss.SSS").format(new java.util.Date()) + " " + line;
        System.out.println(text);
        synchronized (ShopServer.class) {
            File file = new File(System.getProperty("shopserver.log", "target/shop-server.log"));
            if (file.getAbsoluteFile().getParentFile() != null) {
                file.getAbsoluteFile().getParentFile().mkdirs();
            }
            try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
                out.println(text);
            } catch (IOException e) {
                System.out.println("log file: " + e);
            }
        }
    }

    /** One service method call, made under the lock, and logged with its outcome. */
    private static Object call(Method method, Object[] args) throws Throwable {
        synchronized (LOCK) {
            Class<?> service = method.getDeclaringClass().getEnclosingClass();
            String name = (service == null ? "" : service.getSimpleName() + ".") + method.getName();
            try {
                Object result = method.invoke(current, args);
                log(name + " ok");
                return result;
            } catch (InvocationTargetException e) {
                log(name + " -> " + e.getCause());
                throw e.getCause();
            }
        }
    }

    private static void thrift(String path, TProcessor processor) {
        http.createContext(path, ex -> {
            try {
                if (!"POST".equals(ex.getRequestMethod())) {
                    send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                TBinaryProtocol protocol = new TBinaryProtocol(
                        new TIOStreamTransport(new ByteArrayInputStream(ex.getRequestBody().readAllBytes()), out));
                processor.process(protocol, protocol);
                send(ex, 200, "application/x-thrift", out.toByteArray());
            } catch (TException e) {
                log(path + " bad request: " + e);
                send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ------------------------------------------------------------------ errors and helpers

    private static AccessDenyException deny(int code, String text) {
        return new AccessDenyException(String.valueOf(code), text);
    }

    private static PreconditionException pre(int code, String text) {
        return new PreconditionException(String.valueOf(code), text);
    }

    private static ServerException fail(String text) {
        return new ServerException("101", text);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A login as the server keys it: an e-mail in lower case, otherwise the digits of a phone. */
    private static String key(String login) {
        if (login == null) {
            return "";
        }
        return login.contains("@") ? login.trim().toLowerCase(Locale.ROOT) : login.replaceAll("\\D", "");
    }

    private static <T> ArrayList<T> page(List<T> items, UserFilter filter) {
        int from = Math.min(items.size(), filter == null ? 0 : Math.max(0, filter.position));
        int to = filter == null || filter.count <= 0 ? items.size() : (int) Math.min(items.size(), (long) from + filter.count);
        return new ArrayList<>(items.subList(from, to));
    }

    @SuppressWarnings("unchecked")
    private static <T extends TBase<?, ?>> T copy(T t) {
        return t == null ? null : (T) t.deepCopy();
    }

    private AuthSession newSession(String login) {
        Session s = new Session();
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        s.token = String.format("%032x", new java.math.BigInteger(1, bytes));
        s.login = login;
        s.expires = System.currentTimeMillis() + 1000L * Long.getLong("shopserver.tokenTtl", data.optLong("tokenTtlSeconds", 3600));
        sessions.put(s.token, s);
        log("session " + (login == null ? "guest" : login) + " " + s.token.substring(0, 8) + "...");
        return new AuthSession(s.token, s.expires);
    }

    private Session session(String token) throws AccessDenyException {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) {
            throw deny(203, s == null ? "unknown session" : "session expired");
        }
        return s;
    }

    private Customer customer(String token) throws AccessDenyException {
        Session s = session(token);
        if (s.login == null || !customers.containsKey(s.login)) {
            throw deny(202, "a signed-in customer is required");
        }
        return customers.get(s.login);
    }

    private String owner(Session s) {
        return s.login != null ? s.login : "guest:" + s.token;
    }

    private Customer findCustomer(String login) {
        String k = key(login);
        for (Customer c : customers.values()) {
            if (k.equals(c.user.contactPhone) || (k.contains("@") && k.equalsIgnoreCase(c.user.contactEmail))) {
                return c;
            }
        }
        return null;
    }

    private void sendCode(String account, String requested) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        codes.put(account, code);
        log("code for " + requested + ": " + code);
        if (!requested.equals(account)) {
            log("code for " + account + ": " + code);
        }
    }

    private int city(int id) throws PreconditionException {
        if (!cities.containsKey(id)) {
            throw pre(359, "no city showcase " + id);
        }
        return id;
    }

    private boolean sold(int productId, int city) {
        Set<Integer> in = catalogCities.get(productCatalog.get(productId));
        return in != null && in.contains(city);
    }

    private TProduct product(int id, int city) {
        TProduct p = copy(products.get(id));
        p.detail.setCityShowcaseId(city);
        return p;
    }

    /** The catalog and every catalog below it. */
    private Set<Integer> subtree(int catalogId) {
        Set<Integer> result = new HashSet<>(Collections.singleton(catalogId));
        for (boolean grew = true; grew; ) {
            grew = false;
            for (TCatalog c : catalogs.values()) {
                grew |= result.contains(c.parentID) && result.add(c.id);
            }
        }
        return result;
    }

    private void checkCatalog(int catalogId) throws PreconditionException {
        if (!catalogs.containsKey(catalogId)) {
            throw pre(362, "no catalog " + catalogId);
        }
    }

    private List<TProduct> productsOf(int catalogId, int city) {
        Set<Integer> in = subtree(catalogId);
        List<TProduct> result = new ArrayList<>();
        for (int id : products.keySet()) {
            if (in.contains(productCatalog.get(id)) && sold(id, city)) {
                result.add(product(id, city));
            }
        }
        return result;
    }

    // ------------------------------------------------------------------ AuthService

    @Override
    public AuthSession getAnonymousSession(String deviceId, String locale) {
        return newSession(null);
    }

    @Override
    public AuthSession authenticate(String login, String password, String options, String locale) throws TException {
        if (empty(login)) {
            throw deny(357, "empty login");
        }
        if (empty(password)) {
            throw deny(358, "empty password");
        }
        Customer c = findCustomer(login);
        if (c == null) {
            throw deny(214, "no customer " + key(login));
        }
        if (!c.password.equals(password)) {
            throw deny(212, "wrong password for " + key(login));
        }
        if (!c.phoneConfirmed) {
            sendCode(c.user.contactPhone, key(login));
            throw deny(211, "phone not confirmed: code sent");
        }
        return newSession(c.user.contactPhone);
    }

    @Override
    public AuthSession authenticateByProvider(String token, TAuthProvider provider, String locale) throws TException {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.login == null || s.expires < System.currentTimeMillis()) {
            throw deny(351, "no account for this " + provider + " token");
        }
        return newSession(s.login);
    }

    private Customer newCustomer(TUser user, String password) throws TException {
        String phone = key(user == null ? null : user.contactPhone);
        if (phone.isEmpty()) {
            throw pre(334, "phone required");
        }
        if (phone.length() != 12 || !phone.startsWith("380")) {
            throw pre(335, "phone must be 380XXXXXXXXX");
        }
        if (empty(user.name)) {
            throw pre(330, "name required");
        }
        if (empty(password)) {
            throw deny(358, "empty password");
        }
        if (password.length() < 4) {
            throw pre(354, "password shorter than 4");
        }
        if (customers.containsKey(phone)) {
            throw pre(337, phone + " is registered");
        }
        if (!empty(user.contactEmail) && findCustomer(user.contactEmail) != null) {
            throw pre(356, "e-mail in use");
        }
        Customer c = new Customer();
        c.user = new TUser().setName(user.name.trim()).setSurname(nz(user.surname).trim())
                .setPatronymic(nz(user.patronymic)).setDateOfBirth(nz(user.dateOfBirth))
                .setContactEmail(nz(user.contactEmail).trim()).setContactPhone(phone)
                .setCardNumber(String.format("29%011d", Long.parseLong(phone.substring(3)) + ++seq))
                .setIsGetMail(true).setIsGetPush(true);
        c.password = password;
        c.phoneConfirmed = true;
        return c;
    }

    @Override
    public TUserStatus startRegisterNewUser(TUser user, String password) throws TException {
        Customer c = newCustomer(user, password);
        pending.put(c.user.contactPhone, c);
        sendCode(c.user.contactPhone, c.user.contactPhone);
        return TUserStatus.PHONE_CONFIRMATION_REQUIRE;
    }

    @Override
    public AuthSession registerNewUser(TUser user, String password, String locale) throws TException {
        Customer c = newCustomer(user, password);
        customers.put(c.user.contactPhone, c);
        log("registered " + c.user.contactPhone + " card " + c.user.cardNumber);
        return newSession(c.user.contactPhone);
    }

    @Override
    public boolean requestOTPData(String login, TConfirmationType type) throws TException {
        String k = key(login);
        if (pending.containsKey(k)) {
            sendCode(k, k);
            return true;
        }
        Customer c = findCustomer(login);
        if (c == null) {
            throw deny(214, "no customer " + k);
        }
        sendCode(c.user.contactPhone, k);
        return true;
    }

    @Override
    public AuthSession confirmUserData(String login, String otp, TConfirmationType type, String locale) throws TException {
        String k = key(login);
        Customer c = pending.containsKey(k) ? pending.get(k) : findCustomer(login);
        if (c == null) {
            throw deny(214, "no customer " + k);
        }
        String phone = c.user.contactPhone;
        if (otp == null || !otp.trim().equals(codes.get(phone))) {
            throw deny(352, "wrong code for " + k);
        }
        codes.remove(phone);
        if (pending.remove(phone) != null) {
            customers.put(phone, c);
            log("registered " + phone + " card " + c.user.cardNumber);
        }
        if (type != TConfirmationType.EMAL) {
            c.phoneConfirmed = true;
        }
        return newSession(phone);
    }

    @Override
    public AuthSession refreshAuthSession(String token, String locale) throws TException {
        Session s = token == null ? null : sessions.remove(token);
        if (s == null) {
            throw deny(213, "unknown token");
        }
        return newSession(s.login);
    }

    @Override
    public AuthSession setNewUserPassword(String token, String password, String locale) throws TException {
        Customer c = customer(token);
        if (empty(password)) {
            throw deny(358, "empty password");
        }
        if (password.length() < 4) {
            throw pre(354, "password shorter than 4");
        }
        c.password = password;
        Session s = sessions.get(token);
        return new AuthSession(s.token, s.expires);
    }

    // ------------------------------------------------------------------ UserProfileService

    private TUser profile(Customer c) {
        return copy(c.user).setBalance(c.history.isEmpty() ? 0 : c.history.get(0).balance);
    }

    @Override
    public TUser getProfile(String token) throws TException {
        return profile(customer(token));
    }

    @Override
    public TUser setProfile(String token, TUser user) throws TException {
        Customer c = customer(token);
        if (user == null || empty(user.name)) {
            throw pre(330, "name required");
        }
        if (!empty(user.contactEmail) && findCustomer(user.contactEmail) != null && findCustomer(user.contactEmail) != c) {
            throw pre(356, "e-mail in use");
        }
        if (!empty(user.dateOfBirth)) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                format.setLenient(false);
                format.parse(user.dateOfBirth);
            } catch (ParseException e) {
                throw pre(301, "date of birth must be dd-MM-yyyy");
            }
        }
        c.user.setName(user.name.trim()).setSurname(nz(user.surname)).setPatronymic(nz(user.patronymic))
                .setDateOfBirth(nz(user.dateOfBirth)).setContactEmail(nz(user.contactEmail).trim())
                .setIsGetMail(user.isGetMail).setIsGetPush(user.isGetPush);
        return profile(c);
    }

    @Override
    public List<TCityShowcase> getCityShowcaseList(String token, UserFilter filter) throws TException {
        session(token);
        return page(new ArrayList<>(cities.values()), filter);
    }

    @Override
    public List<TUserReceiver> getUserReceiverList(String token, UserFilter filter) throws TException {
        return page(customer(token).receivers, filter);
    }

    private TUserReceiver checkReceiver(Customer c, TUserReceiver r) throws TException {
        if (r == null || empty(r.name)) {
            throw pre(378, "receiver name required");
        }
        if (key(r.phone).length() != 12) {
            throw pre(379, "receiver phone required (12 digits)");
        }
        if (r.id != 0 && find(c.receivers, r.id) == null) {
            throw pre(360, "no receiver " + r.id);
        }
        return r;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static <T extends TBase> T find(List<T> items, int id) {
        for (T t : items) {
            if (((Number) t.getFieldValue(t.fieldForId(1))).intValue() == id) {
                return t;
            }
        }
        return null;
    }

    @Override
    public TUserReceiver addOrUpdateUserReceiver(String token, TUserReceiver receiver) throws TException {
        Customer c = customer(token);
        TUserReceiver r = copy(checkReceiver(c, receiver)).setPhone(key(receiver.phone));
        if (empty(r.recordTitle)) {
            r.setRecordTitle((r.name + " " + (r.surname == null ? "" : r.surname)).trim());
        }
        if (r.id == 0) {
            c.receivers.add(r.setId(++seq));
        } else {
            c.receivers.set(c.receivers.indexOf(find(c.receivers, r.id)), r);
        }
        return copy(r);
    }

    @Override
    public boolean deleteUserReceiver(String token, int receiverId) throws TException {
        Customer c = customer(token);
        if (!c.receivers.remove(find(c.receivers, receiverId))) {
            throw pre(360, "no receiver " + receiverId);
        }
        return true;
    }

    @Override
    public List<TUserAddress> getUserAddressList(String token, UserFilter filter) throws TException {
        return page(customer(token).addresses, filter);
    }

    private TUserAddress checkAddress(Customer c, TUserAddress a) throws TException {
        if (a == null || empty(a.street)) {
            throw pre(380, "street required");
        }
        if (empty(a.house)) {
            throw pre(381, "house required");
        }
        if (empty(a.flat)) {
            throw pre(382, "flat required");
        }
        if (a.id != 0 && find(c.addresses, a.id) == null) {
            throw pre(361, "no address " + a.id);
        }
        return a;
    }

    @Override
    public TUserAddress addOrUpdateUserAddress(String token, TUserAddress address) throws TException {
        Customer c = customer(token);
        TUserAddress a = copy(checkAddress(c, address));
        if (empty(a.recordTitle)) {
            a.setRecordTitle(a.street + " " + a.house + ", " + a.flat);
        }
        if (a.id == 0) {
            c.addresses.add(a.setId(++seq));
        } else {
            c.addresses.set(c.addresses.indexOf(find(c.addresses, a.id)), a);
        }
        return copy(a);
    }

    @Override
    public boolean deleteUserAddress(String token, int addressId) throws TException {
        Customer c = customer(token);
        if (!c.addresses.remove(find(c.addresses, addressId))) {
            throw pre(361, "no address " + addressId);
        }
        return true;
    }

    @Override
    public TDevice addUserDevice(String token, TDevice device) throws TException {
        Customer c = customer(token);
        if (device == null || empty(device.uuid)) {
            throw pre(302, "device id required");
        }
        c.devices.put(device.uuid, copy(device));
        return device;
    }

    // ------------------------------------------------------------------ UserMediaService

    @Override
    public boolean setUserAvatar(String token, TPicture picture) throws TException {
        Customer c = customer(token);
        byte[] img = picture == null ? null : picture.getImg();
        if (img == null || img.length == 0) {
            throw fail("empty picture");
        }
        c.avatar = img;
        boolean png = img.length > 3 && img[1] == 'P' && img[2] == 'N' && img[3] == 'G';
        c.user.setAvatar("avatar-" + ++seq + (png ? ".png" : ".jpg"));
        log("avatar of " + c.user.contactPhone + ": " + c.user.avatar + ", " + img.length + " bytes");
        return true;
    }

    // ------------------------------------------------------------------ UserActionService: basket and orders

    private List<TBasketItem> basket(String owner, int city) {
        lastCity.put(owner, city);
        return baskets.computeIfAbsent(owner, o -> new HashMap<>()).computeIfAbsent(city, x -> new ArrayList<>());
    }

    @Override
    public List<TBasketItem> getUserBasketItemsList(String token, int cityShowcaseId, UserFilter filter) throws TException {
        Session s = session(token);
        return page(basket(owner(s), city(cityShowcaseId)), filter);
    }

    @Override
    public TBasketItem addOrUpdateUserBasketItem(String token, TBasketItem item) throws TException {
        Session s = session(token);
        if (item == null || item.product == null || !products.containsKey(item.product.id)) {
            throw pre(365, "no product " + (item == null || item.product == null ? "" : item.product.id));
        }
        int city = item.cityShowcaseId != 0 ? item.cityShowcaseId
                : item.product.detail != null && item.product.detail.cityShowcaseId != 0 ? item.product.detail.cityShowcaseId
                : lastCity.getOrDefault(owner(s), 0);
        if (!sold(item.product.id, city(city))) {
            throw pre(375, "product " + item.product.id + " is not sold in city " + city);
        }
        List<TBasketItem> basket = basket(owner(s), city);
        TBasketItem stored = item.id != 0 ? find(basket, item.id) : null;
        if (item.id != 0 && stored == null) {
            throw pre(366, "no basket item " + item.id);
        }
        if (stored == null) {
            for (TBasketItem b : basket) {
                if (b.product.id == item.product.id) {
                    stored = b.setCount(b.count + item.count);
                }
            }
        } else {
            stored.setCount(item.count);
        }
        if (stored == null && item.count > 0) {
            basket.add(stored = new TBasketItem(++seq, product(item.product.id, city), item.count, city));
        }
        if (stored == null || stored.count <= 0) {
            basket.remove(stored);
            return new TBasketItem(item.id, product(item.product.id, city), 0, city);
        }
        return copy(stored);
    }

    @Override
    public List<TBasketItem> deleteUserBasketItem(String token, int itemId, UserFilter filter) throws TException {
        Session s = session(token);
        for (List<TBasketItem> basket : baskets.getOrDefault(owner(s), new HashMap<>()).values()) {
            TBasketItem item = find(basket, itemId);
            if (item != null) {
                basket.remove(item);
                return page(basket, filter);
            }
        }
        throw pre(366, "no basket item " + itemId);
    }

    private double total(List<TOrderProduct> items, TDeliveryType delivery) {
        double sum = delivery == null ? 0 : delivery.commission;
        for (TOrderProduct p : items) {
            sum += p.quantity * p.product.increment * p.product.detail.price;
        }
        return Math.round(sum * 100) / 100.0;
    }

    private List<TOrderProduct> orderProducts(List<TBasketItem> basket) throws PreconditionException {
        if (basket.isEmpty()) {
            throw pre(374, "the basket is empty");
        }
        List<TOrderProduct> result = new ArrayList<>();
        for (TBasketItem b : basket) {
            result.add(new TOrderProduct(copy(b.product), b.count, true));
        }
        return result;
    }

    private TDeliveryType delivery(int id) throws PreconditionException {
        if (!deliveryTypes.containsKey(id)) {
            throw pre(367, "no delivery type " + id);
        }
        return copy(deliveryTypes.get(id));
    }

    @Override
    public TOrderDetail makePreOrder(String token, int cityShowcaseId, int deliveryTypeId) throws TException {
        Session s = session(token);
        customer(token);
        int city = city(cityShowcaseId != 0 ? cityShowcaseId : lastCity.getOrDefault(owner(s), 0));
        Order o = new Order();
        o.city = city;
        o.owner = owner(s);
        TDeliveryType delivery = deliveryTypeId == 0 ? null : delivery(deliveryTypeId);
        List<TOrderProduct> items = orderProducts(basket(o.owner, city));
        o.detail = new TOrderDetail().setId(++seq).setOrderNumber(0).setStatus(TOrderStatus.NEW)
                .setOrderDate(System.currentTimeMillis()).setDeliveryType(delivery).setDescription("")
                .setOrderProducts(items).setTotalAmount(total(items, delivery));
        orders.put(o.detail.id, o);
        return copy(o.detail);
    }

    @Override
    public TOrderDetail makeOrder(String token, TOrderDetail order) throws TException {
        Session s = session(token);
        Customer c = customer(token);
        if (order == null) {
            throw pre(370, "no order");
        }
        Order pre = orders.get(order.id);
        if (pre != null && (pre.placed || !pre.owner.equals(owner(s)))) {
            pre = null;
        }
        int city = city(pre != null ? pre.city : lastCity.getOrDefault(owner(s), 0));
        List<TOrderProduct> items = orderProducts(basket(owner(s), city));
        TUserReceiver receiver = checkReceiver(c, order.receiver);
        TUserAddress address = checkAddress(c, order.deliveryAddress);
        if (order.deliveryTime <= 0 || order.deliveryTime * 1000 < System.currentTimeMillis() - 86400000L) {
            throw pre(377, "delivery time required");
        }
        if (order.deliveryType == null) {
            throw pre(372, "delivery type required");
        }
        TDeliveryType delivery = delivery(order.deliveryType.id);
        if (order.paymentType == null) {
            throw pre(373, "payment type required");
        }
        TPaymentType payment = null;
        for (TPaymentType p : delivery.paymentType) {
            payment = p.id == order.paymentType.id ? p : payment;
        }
        if (payment == null) {
            throw pre(369, "payment type " + order.paymentType.id + " is not offered for " + delivery.title);
        }
        Order o = new Order();
        o.city = city;
        o.owner = owner(s);
        o.placed = true;
        o.detail = new TOrderDetail().setId(pre != null ? pre.detail.id : ++seq).setOrderNumber(++orderNumberSeq)
                .setStatus(TOrderStatus.NEW).setOrderDate(System.currentTimeMillis()).setDeliveryTime(order.deliveryTime)
                .setReceiver(copy(receiver)).setDeliveryAddress(copy(address)).setDeliveryType(delivery)
                .setPaymentType(copy(payment)).setDescription(order.description == null ? "" : order.description)
                .setOrderProducts(items).setTotalAmount(total(items, delivery));
        orders.put(o.detail.id, o);
        basket(o.owner, city).clear();
        log("order " + o.detail.orderNumber + " (id " + o.detail.id + ") of " + c.user.contactPhone + ": " + o.detail.totalAmount);
        return copy(o.detail);
    }

    private Order order(Session s, int orderId) throws PreconditionException {
        Order o = orders.get(orderId);
        if (o == null || !o.placed || !o.owner.equals(owner(s))) {
            throw pre(368, "no order " + orderId);
        }
        return o;
    }

    @Override
    public boolean moveOrderedGoodsToBasket(String token, int cityShowcaseId, int orderId) throws TException {
        customer(token);
        Session s = session(token);
        Order o = order(s, orderId);
        int city = city(cityShowcaseId != 0 ? cityShowcaseId : o.city);
        boolean moved = false;
        for (TOrderProduct p : o.detail.orderProducts) {
            if (sold(p.product.id, city)) {
                addOrUpdateUserBasketItem(token, new TBasketItem(0, p.product, p.quantity, city));
                moved = true;
            }
        }
        if (!moved) {
            throw pre(375, "none of these goods is sold in city " + city);
        }
        return true;
    }

    @Override
    public List<TDeliveryType> getDeliveryTypes(String token, int cityShowcaseId, UserFilter filter) throws TException {
        session(token);
        city(cityShowcaseId);
        return page(new ArrayList<>(deliveryTypes.values()), filter);
    }

    @Override
    public List<TOrderDetail> getOrderList(String token, int cityShowcaseId, UserFilter filter) throws TException {
        customer(token);
        Session s = session(token);
        List<TOrderDetail> result = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.placed && o.owner.equals(owner(s)) && (cityShowcaseId == 0 || o.city == cityShowcaseId)) {
                result.add(0, o.detail);
            }
        }
        return page(result, filter);
    }

    @Override
    public TOrderDetail getOrderById(String token, int orderId) throws TException {
        customer(token);
        return copy(order(session(token), orderId).detail);
    }

    // ------------------------------------------------------------------ UserActionService: balance, rating, push

    private TBalanceHistory entry(Customer c, int id) throws ServerException {
        TBalanceHistory h = find(c.history, id);
        if (h == null) {
            throw fail("no balance entry " + id);
        }
        return h;
    }

    @Override
    public List<TBalanceHistory> getBalanceHistory(String token, UserFilter filter) throws TException {
        return page(customer(token).history, filter);
    }

    @Override
    public TBalanceHistory getBalanceHistoryById(String token, int id) throws TException {
        return copy(entry(customer(token), id));
    }

    @Override
    public boolean rateOperation(String token, int operationId, int rate) throws TException {
        TBalanceHistory h = entry(customer(token), operationId);
        if (rate < 1 || rate > 5) {
            throw fail("rating must be 1 to 5");
        }
        h.setRating(rate);
        return true;
    }

    @Override
    public boolean setPushMessageState(String token, int messageId, TMessageState state) throws TException {
        customer(token).messages.put(messageId, state);
        return true;
    }

    // ------------------------------------------------------------------ ShopService

    @Override
    public List<TCatalog> getSubCatalogListByCatalogAndCityShowcaseId(String token, int catalogId, int cityShowcaseId, UserFilter filter) throws TException {
        session(token);
        city(cityShowcaseId);
        if (catalogId != 0) {
            checkCatalog(catalogId);
        }
        List<TCatalog> result = new ArrayList<>();
        for (TCatalog c : catalogs.values()) {
            if (c.parentID == catalogId && catalogCities.get(c.id).contains(cityShowcaseId)) {
                result.add(c);
            }
        }
        return page(result, filter);
    }

    @Override
    public List<TProduct> getProductListByCatalogId(String token, int catalogId, int cityShowcaseId, UserFilter filter) throws TException {
        session(token);
        city(cityShowcaseId);
        checkCatalog(catalogId);
        return page(productsOf(catalogId, cityShowcaseId), filter);
    }

    @Override
    public List<TProduct> getProductListByFiltersList(String token, List<TFilter> chosen, int catalogId, int cityShowcaseId, UserFilter filter) throws TException {
        session(token);
        city(cityShowcaseId);
        checkCatalog(catalogId);
        Map<Integer, Set<Integer>> byGroup = new HashMap<>();
        for (TFilter f : chosen == null ? new ArrayList<TFilter>() : chosen) {
            if (!filters.containsKey(f.id)) {
                throw pre(363, "no filter " + f.id);
            }
            byGroup.computeIfAbsent(filters.get(f.id).filterGroupId, g -> new HashSet<>()).addAll(filterProducts.get(f.id));
        }
        List<TProduct> result = new ArrayList<>();
        for (TProduct p : productsOf(catalogId, cityShowcaseId)) {
            boolean match = true;
            for (Set<Integer> group : byGroup.values()) {
                match &= group.contains(p.id);
            }
            if (match) {
                result.add(p);
            }
        }
        return page(result, filter);
    }

    @Override
    public List<TProduct> getProductListByCityShowcaseIdAndName(String token, int cityShowcaseId, String name, UserFilter filter) throws TException {
        session(token);
        city(cityShowcaseId);
        List<TProduct> result = new ArrayList<>();
        String part = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        for (int id : products.keySet()) {
            if (!part.isEmpty() && sold(id, cityShowcaseId) && products.get(id).info.name.toLowerCase(Locale.ROOT).contains(part)) {
                result.add(product(id, cityShowcaseId));
            }
        }
        return page(result, filter);
    }

    @Override
    public TProduct getProductById(String token, int productId, int cityShowcaseId) throws TException {
        session(token);
        if (!products.containsKey(productId) || !sold(productId, city(cityShowcaseId))) {
            throw pre(365, "no product " + productId + " in city " + cityShowcaseId);
        }
        return product(productId, cityShowcaseId);
    }

    private void checkGroup(int groupId) throws PreconditionException {
        if (!groups.containsKey(groupId)) {
            throw pre(364, "no filter group " + groupId);
        }
    }

    /** Filters of a catalog: those defined on it or on a catalog above it. */
    private List<TFilter> filtersOf(int catalogId) {
        List<TFilter> result = new ArrayList<>();
        for (TFilter f : filters.values()) {
            if (subtree(f.catalogId).contains(catalogId)) {
                result.add(f);
            }
        }
        return result;
    }

    @Override
    public List<TFilterGroup> getFilterGroupListByCatalogId(String token, int catalogId, UserFilter filter) throws TException {
        session(token);
        checkCatalog(catalogId);
        Set<Integer> used = new HashSet<>();
        for (TFilter f : filtersOf(catalogId)) {
            used.add(f.filterGroupId);
        }
        List<TFilterGroup> result = new ArrayList<>();
        for (TFilterGroup g : groups.values()) {
            if (used.contains(g.id)) {
                result.add(g);
            }
        }
        return page(result, filter);
    }

    @Override
    public List<TFilter> getFiltersByFilterGroupAndCatalog(String token, int filterGroupId, int catalogId, UserFilter filter) throws TException {
        session(token);
        checkCatalog(catalogId);
        checkGroup(filterGroupId);
        List<TFilter> result = new ArrayList<>();
        for (TFilter f : filtersOf(catalogId)) {
            if (f.filterGroupId == filterGroupId) {
                result.add(f);
            }
        }
        return page(result, filter);
    }

    @Override
    public TProduct getProductByBarCode(String token, int cityShowcaseId, String barCode, UserFilter filter) throws TException {
        session(token);
        city(cityShowcaseId);
        Integer id = barcodes.get(barCode == null ? "" : barCode.trim());
        if (id == null || !sold(id, cityShowcaseId)) {
            throw pre(400, "unknown bar code " + barCode);
        }
        return product(id, cityShowcaseId);
    }

    private TStock stock(TStock s, int city) {
        TStock result = copy(s).setProducts(new ArrayList<>());
        for (TProduct p : s.products) {
            if (sold(p.id, city)) {
                result.products.add(product(p.id, city));
            }
        }
        return result;
    }

    @Override
    public List<TStock> getStockList(String token, int cityShowcaseId, UserFilter filter) throws TException {
        session(token);
        city(cityShowcaseId);
        List<TStock> result = new ArrayList<>();
        for (TStock s : stocks.values()) {
            if (stockCities.get(s.id).contains(cityShowcaseId) && s.dateTo >= System.currentTimeMillis()) {
                result.add(stock(s, cityShowcaseId));
            }
        }
        return page(result, filter);
    }

    @Override
    public TStock getStockById(String token, int cityShowcaseId, int stockId) throws TException {
        session(token);
        city(cityShowcaseId);
        TStock s = stocks.get(stockId);
        if (s == null || !stockCities.get(stockId).contains(cityShowcaseId)) {
            throw fail("no promotion " + stockId + " in city " + cityShowcaseId);
        }
        return stock(s, cityShowcaseId);
    }

    // ------------------------------------------------------------------ PaymentService, ServerInfoService

    @Override
    public String getPaymentUrl(String token, int cityShowcaseId, int orderId, TDeviceType deviceType) throws TException {
        customer(token);
        Order o = order(session(token), orderId);
        if (o.detail.paymentType.id != 2) {
            throw pre(369, "order " + o.detail.orderNumber + " is not paid online");
        }
        byte[] bytes = new byte[8];
        RANDOM.nextBytes(bytes);
        String key = String.format("%016x", new java.math.BigInteger(1, bytes));
        payments.put(key, orderId);
        return publicUrl + basePath + "/payment/" + key;
    }

    @Override
    public List<TAdditionalInfo> getAdditionalInfo(long fromDate, String locale) {
        return new ArrayList<>(info);
    }

    // ------------------------------------------------------------------ plain HTTP: payment page, files

    /** The payment service's page: it always reports the order as not paid, then goes to payment-fail. */
    private void paymentPage(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getQuery();
        String html;
        if (path.startsWith(basePath + "/payment/") && payments.containsKey(path.substring(path.lastIndexOf('/') + 1))) {
            Order o = orders.get(payments.get(path.substring(path.lastIndexOf('/') + 1)));
            o.detail.setStatus(TOrderStatus.UNPAID);
            String fail = basePath + "/payment-fail?order=" + o.detail.orderNumber;
            log("payment page: order " + o.detail.orderNumber + " not paid");
            html = "<html><head><meta http-equiv=\"refresh\" content=\"2;url=" + fail + "\"></head><body>"
                    + "<h1>Order " + o.detail.orderNumber + ": " + String.format(Locale.ROOT, "%.2f", o.detail.totalAmount)
                    + " UAH</h1><p>Payment status: not paid.</p><a href=\"" + fail + "\">Continue</a></body></html>";
        } else if (path.equals(basePath + "/payment-fail")) {
            html = "<html><body><h1>Payment failed</h1><p>The order " + (query == null ? "" : query.replace("order=", ""))
                    + " is not paid.</p><a href=\"http://www.shop.example/\">Back to the shop</a></body></html>";
        } else {
            send(ex, 404, "text/plain", "no such payment".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** /file-share/users/<card or login>/<avatar>, and the generated images named in the data. */
    private void file(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
        String[] parts = path.split("/");
        String name = parts[parts.length - 1];
        if (path.startsWith("/file-share/users/") && parts.length == 5) {
            for (Customer c : customers.values()) {
                if ((parts[3].equals(c.user.cardNumber) || parts[3].equals(c.user.contactPhone)) && name.equals(c.user.avatar)) {
                    send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", c.avatar);
                    return;
                }
            }
        } else if (images.contains(name)) {
            int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64 * 64; i++) {
                img.setRGB(i % 64, i / 64, i % 64 < 8 || i / 64 < 8 || i % 64 > 55 || i / 64 > 55 ? 0xFFFFFF : rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
            return;
        }
        send(ex, 404, "text/plain", ("no file " + path).getBytes(StandardCharsets.UTF_8));
    }
}
