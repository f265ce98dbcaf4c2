/*
 * Stand-in for the lender's API server (https://api.lender.example/gw/loan/), which can't be had here.
 * A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) that keeps its state in memory and
 * answers each HttpApi method (path = the method's name under /gw/loan/) in the app's envelope
 * {code, message, data}. OTP codes are generated per request and written to its log (stdout).
 * It also serves the h5 pages the app opens, at /h5/<name> (the server base with gw/loan/ replaced by h5/).
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public class LenderServer {

    public static final String PATH = "/gw/loan/";
    public static final String H5 = "/h5/";

    /** An error the client sees as a non-zero code with a message. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: query parameters and form fields in one map. */
    public static class Call {
        public final String method;
        public final Map<String, String> params;
        /** Files of a multipart request, by part name. */
        public final Map<String, byte[]> files = new HashMap<>();

        Call(String method, Map<String, String> params) {
            this.method = method;
            this.params = params;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public String require(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Fail("-1", "Parameter " + name + " kosong");
            }
            return value;
        }
    }

    /** A customer, found by the phone number the app sends as mobilePhone with every request. */
    public static class Account {
        public String phone;
        public final String uid;
        public String token;
        /** Everything else the endpoints keep for this customer, under their own keys. */
        public final Map<String, Object> data = new ConcurrentHashMap<>();

        Account(String phone, String uid) {
            this.phone = phone;
            this.uid = uid;
        }
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final AtomicInteger nextUid = new AtomicInteger(10001);

    private final Gson gson = new Gson();
    private final Map<String, Function<Call, Object>> endpoints = new ConcurrentHashMap<>();
    private final Map<String, Function<Call, String>> pages = new ConcurrentHashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final HttpServer server;

    /** Server config served by getConfig, read by the app's screens. */
    public final Map<String, Object> config = new LinkedHashMap<>();

    /** The update the lender requires (version, update_context, update_url), or null. */
    private Map<String, String> update;

    /** Sign/certification branch served by branch. */
    public final Map<String, Object> branch = new LinkedHashMap<>();

    public LenderServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, this::handle);
        server.createContext(H5, this::handlePage);
        server.createContext(H5 + "sign/", this::handleSignature);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        config.put("smsItem", "1,2");
        config.put("csPhone", "02150000000");
        config.put("csWhatsapp", "08150000000");
        config.put("csEmail", "halo@pinjamduit.example");
        config.put("couponFlag", 1);
        config.put("livenessSwitch", 3);
        branch.put("ocr", 1);
        branch.put("ktpPhotoV2", 1);
        branch.put("bindV2", 1);
        branch.put("signV2", 1);
        endpoints.put("getConfig", this::servedConfig);
        endpoints.put("branch", call -> branch);
        endpoints.put("deviceReport", call -> {
            account(call).data.put("device", call.params);
            return null;
        });
        AccountEndpoints.register(this);
        LoanScreenEndpoints.register(this);
        PhoneEndpoints.register(this);
        AccountTabEndpoints.register(this);
        CertEndpoints.register(this);
        HomeEndpoints.register(this);
        LoanEndpoints.register(this);
        PrivyEndpoints.register(this);
        H5Pages.register(this);
    }

    /** Registers an endpoint: the HttpApi method's name and what it answers. */
    public void endpoint(String name, Function<Call, Object> answer) {
        endpoints.put(name, answer);
    }

    /** Registers an h5 page: its file name under /h5/ and the HTML it answers for the call's query and form. */
    public void page(String name, Function<Call, String> html) {
        pages.put(name, html);
    }

    /** The lender requires apps older than version to update first: getConfig then carries "upgrade". */
    public void requireUpdate(String version, String text, String url) {
        update = Map.of("version", version, "update_context", text, "update_url", url);
    }

    private Object servedConfig(Call call) {
        Map<String, Object> served = new LinkedHashMap<>(config);
        if (update != null && older(call.get("appVersion"), update.get("version"))) {
            served.put("upgrade", update);
        }
        return served;
    }

    /** Dotted versions compared part by part ("" is older than any). */
    private static boolean older(String version, String than) {
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    /** Opens an account for a phone number (registration). */
    public Account open(String phone) {
        return accounts.computeIfAbsent(phone, p -> new Account(p, String.valueOf(nextUid.getAndIncrement())));
    }

    /** The logged-in customer of a call; -2 (log in again) when there is none. */
    public Account account(Call call) {
        Account account = accounts.get(call.get("mobilePhone"));
        if (account == null || account.token == null) {
            throw new Fail("-2", "silahkan masuk");
        }
        return account;
    }

    public static LenderServer start() throws IOException {
        LenderServer lender = new LenderServer();
        lender.server.start();
        log("listening on " + lender.baseUrl());
        return lender;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /** Requests being answered now. */
    public int inFlight() {
        return inFlight.get();
    }

    static void log(String line) {
        System.out.println("[lender] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            Call call = read(exchange, PATH);
            String method = call.method;
            Map<String, Object> envelope = new LinkedHashMap<>();
            Function<Call, Object> endpoint = endpoints.get(method);
            try {
                if (endpoint == null) {
                    throw new Fail("-1", "Tidak ada layanan " + method);
                }
                Object data = endpoint.apply(call);
                envelope.put("code", "0");
                envelope.put("message", "sukses");
                envelope.put("data", data == null ? new HashMap<>() : data);
            } catch (Fail fail) {
                envelope.put("code", fail.code);
                envelope.put("message", fail.getMessage());
            }
            envelope.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            log(method + " " + envelope.get("code"));
            byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void handlePage(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            Call call = read(exchange, H5);
            Function<Call, String> page = pages.get(call.method);
            int status = 200;
            String html;
            try {
                html = page == null ? null : page.apply(call);
            } catch (Fail fail) {
                html = "<html><body><p>" + fail.getMessage() + "</p></body></html>";
            }
            if (html == null) {
                status = 404;
                html = "<html><body><p>Halaman tidak ditemukan</p></body></html>";
            }
            log("h5/" + call.method + " " + status);
            byte[] out = html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            inFlight.decrementAndGet();
        }
    }

    /** A customer's signature on file (signPic, a name under h5/): the image they drew. */
    private void handleSignature(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(H5.length());
        byte[] image = null;
        for (Account account : accounts.values()) {
            image = name.equals(account.data.get("signPic")) ? (byte[]) account.data.get("signPicBytes") : image;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(image == null ? new byte[0] : image);
        }
    }

    /** The call of a request under a context: the name after it, the query and form params, the files. */
    private static Call read(HttpExchange exchange, String context) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Call call = new Call(exchange.getRequestURI().getPath().substring(context.length()), params);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(contentType, body, call);
        }
        return call;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go into params, file parts (those with a filename) into files. */
    private static void parseMultipart(String contentType, byte[] body, Call call) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                call.files.put(name.group(1), bytes);
            } else {
                call.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- the lender's back office: what the lender does to a customer's orders (Orders); tests and the start call it ----

    private Account customer(String phone) {
        Account account = accounts.get(phone);
        if (account == null) {
            throw new IllegalStateException("no account " + phone);
        }
        return account;
    }

    /** The customer's newest order whose status passes the test: the one the lender acts on. */
    private Map<String, Object> order(Account account, java.util.function.Predicate<Integer> test, String what) {
        Map<String, Object> order = Orders.newest(account, test);
        if (order == null) {
            throw new IllegalStateException("no order " + what + " for " + account.phone);
        }
        return order;
    }

    /** Approves the order in review at its amount; its contract waits SIGN_HOURS for the customer's signature. */
    public void approve(String phone) {
        Map<String, Object> order = order(customer(phone), Orders::inReview, "in review");
        order.remove("lowerAmount");
        order.put("status", 22);
        order.put("approvedAt", System.currentTimeMillis());
        order.put("contractSigned", false);
    }

    /** Refuses the order in review; the customer may apply again after days, and may be shown partner lenders. */
    public void refuse(String phone, int days, String message, boolean otherLenders) {
        Account account = customer(phone);
        Map<String, Object> order = order(account, Orders::inReview, "in review");
        order.put("status", -1);
        Map<String, Object> refusal = new LinkedHashMap<>();
        refusal.put("orderId", order.get("id"));
        refusal.put("at", System.currentTimeMillis());
        refusal.put("days", days);
        refusal.put("message", message);
        refusal.put("otherLenders", otherLenders);
        account.data.put("refusal", refusal);
    }

    /** Flags the customer's refusal as one that more data could change (rejectedExtraInfo). */
    public void askExtraInfo(String phone) {
        Account account = customer(phone);
        Map<String, Object> refusal = Orders.refusal(account);
        if (refusal == null) {
            throw new IllegalStateException("no refusal for " + phone);
        }
        refusal.put("extraInfo", true);
        refusal.put("personalAtFlag", account.data.get(CertEndpoints.PERSONAL));
    }

    /** Pays out the approved, signed order (or retries a failed payout) to the card on file: it is due a period later. */
    public void payOut(String phone) {
        Account account = customer(phone);
        Map<String, Object> order = order(account, s -> Orders.approved(s) || s == -10, "approved");
        if (Orders.signPending(order) || Orders.raisePending(order) || account.data.get("cardNo") == null) {
            throw new IllegalStateException("order " + order.get("id") + " is not ready to pay out");
        }
        long now = System.currentTimeMillis();
        order.put("status", 21);
        order.put("paidOutAt", now);
        order.put("dueAt", now + Orders.num(order.get("period")) * Orders.DAY);
    }

    /** The payout of the approved order failed; with needRebind the customer must bind another card, which retries it. */
    public void payoutFailed(String phone, boolean needRebind) {
        Account account = customer(phone);
        Map<String, Object> order = order(account, Orders::approved, "approved");
        order.put("status", -10);
        if (needRebind) {
            order.put("failedCard", String.valueOf(account.data.getOrDefault("cardNo", "")));
        }
    }

    /** The due order's term ran out days ago (the lender's records): it reads as overdue, with late fees. */
    public void overdue(String phone, int days) {
        Map<String, Object> order = order(customer(phone), Orders::due, "due");
        order.put("dueAt", System.currentTimeMillis() - days * Orders.DAY);
    }

    /** The customer repaid all of the due order (e.g. at the bank counter). */
    public void repaid(String phone) {
        Orders.repay(order(customer(phone), Orders::due, "due"), true);
    }

    /** Approves the order in review for up to amount (IDR) instead, if the customer takes it within hours. */
    public void offerRaise(String phone, long amount, int hours, String comments) {
        Map<String, Object> order = order(customer(phone), Orders::inReview, "in review");
        order.put("status", 20);
        order.put("approvedAt", System.currentTimeMillis());
        order.put("contractSigned", false);
        order.put("raiseAmount", amount);
        order.put("raiseStatus", 0);
        order.put("raiseExpiredAt", System.currentTimeMillis() + hours * Orders.HOUR);
        order.put("raiseComments", comments);
    }

    /** Offers to approve the order in review at a lower amount (IDR), if the customer takes it within hours. */
    public void offerLower(String phone, long amount, int hours) {
        Map<String, Object> order = order(customer(phone), Orders::inReview, "in review");
        order.put("lowerAmount", amount);
        order.put("lowerExpiredAt", System.currentTimeMillis() + hours * Orders.HOUR);
    }

    /** Offers a plus loan next to the open orders (only when credit is left for one, as plusLoanConfirm checks); its id. */
    public String offerPlusLoan(String phone) {
        Account account = customer(phone);
        if (Orders.plusRoom(account) == 0) {
            throw new IllegalStateException("no credit left for a plus loan for " + phone);
        }
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("plusId", Orders.newId());
        offer.put("loanType", 2);
        account.data.put("plusOffer", offer);
        return (String) offer.get("plusId");
    }

    /** The lender is (or is done) reviewing the customer's credit limit. */
    public void creditReview(String phone, boolean inProcess) {
        customer(phone).data.put("creditReview", inProcess);
    }

    /** The lender is (or is done) checking the customer's real name. */
    public void realNameCheck(String phone, boolean inProcess) {
        customer(phone).data.put("realNameCheck", inProcess);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }
}
