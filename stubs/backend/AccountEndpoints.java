/*
 * Stand-in for the lender's account API (part of the backend stand-in, see LenderServer): "does this number
 * have an account" (checkNumber, answered as the salted hash the app compares), one-time codes for login,
 * registration and the in-app phone check (getCode; each code is written to the log, where a user of the
 * stand-in reads it), login with a code, registration, logout, the request to delete an account, and the
 * attribution calls of the install and registration steps (appsflyer, reportUtm).
 */
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountEndpoints {

    /** How long a sent code can be used. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    /** Wrong tries after which a code is void. */
    static final int MAX_TRIES = 5;

    /** account.data keys */
    static final String FIREBASE_ID = "account.firebaseId";
    static final String USER_FROM = "account.userFrom";
    static final String DELETE_REQUESTED_AT = "account.deleteRequestedAt";

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A code sent to a number for one purpose. */
    static final class Code {
        final String value;
        final long sentAt;
        int wrongTries;

        Code(String value, long sentAt) {
            this.value = value;
            this.sentAt = sentAt;
        }
    }

    /** Sent codes by number and purpose ("login" / "register" / "check"). */
    private static final Map<String, Code> CODES = new ConcurrentHashMap<>();

    /** The last code sent to each number, whatever its purpose (what the customer reads on the phone). */
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    /** Attribution steps already reported, by device or account. */
    private final java.util.Set<String> reportedSteps = ConcurrentHashMap.newKeySet();

    /** Install sources by device id. */
    private final Map<String, Map<String, String>> installSources = new ConcurrentHashMap<>();

    private final LenderServer server;

    private AccountEndpoints(LenderServer server) {
        this.server = server;
    }

    public static void register(LenderServer server) {
        AccountEndpoints accounts = new AccountEndpoints(server);
        server.endpoint("checkNumber", accounts::checkNumber);
        server.endpoint("getCode", accounts::getCode);
        server.endpoint("login", accounts::login);
        server.endpoint("register", accounts::register);
        server.endpoint("loginOut", accounts::loginOut);
        server.endpoint("userPreDelete", accounts::userPreDelete);
        server.endpoint("appsflyer", accounts::appsflyer);
        server.endpoint("reportUtm", accounts::reportUtm);
    }

    /** The last code sent to a number (what the customer reads in the SMS / WhatsApp message / call). */
    public static String lastCode(String phone) {
        return LAST_CODES.get(PhoneEndpoints.normalize(phone));
    }

    /**
     * s: a fresh salt; isExist: MD5(deviceId + tel + s + "1") when the number has an account, else a hash
     * of something else, so only the app that asked can tell.
     */
    private Object checkNumber(LenderServer.Call call) {
        String tel = call.require("tel");
        String phone = PhoneEndpoints.normalize(tel);
        if (!phone.matches("08[0-9]{8,11}")) {
            throw new LenderServer.Fail("-1", "Silahkan masukkan nomor ponsel yang benar");
        }
        String salt = new BigInteger(64, RANDOM).toString(16);
        boolean exists = server.accounts.containsKey(phone);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("s", salt);
        answer.put("isExist", md5(call.get("deviceId") + tel + salt + (exists ? "1" : "0")));
        return answer;
    }

    /**
     * Types 10 (SMS/WhatsApp) / 11 (voice): login of an existing account; 0 / 5: registration of a new
     * number; 2 / 7: the logged-in customer's own number (in-app phone check). channel "1" SMS, "2" WhatsApp.
     */
    private Object getCode(LenderServer.Call call) {
        String phone = PhoneEndpoints.normalize(call.require("phone"));
        String type = call.require("type");
        String purpose = purposeOf(type);
        if (purpose == null) {
            throw new LenderServer.Fail("-1", "Jenis kode verifikasi tidak dikenal");
        }
        if (!phone.matches("08[0-9]{8,11}")) {
            throw new LenderServer.Fail("-1", "Silahkan masukkan nomor ponsel yang benar");
        }
        boolean exists = server.accounts.containsKey(phone);
        if ("login".equals(purpose) && !exists) {
            throw new LenderServer.Fail("-1", "Nomor ponsel belum terdaftar");
        }
        if ("register".equals(purpose) && exists) {
            throw new LenderServer.Fail("-1", "Nomor ponsel sudah terdaftar, silahkan masuk");
        }
        if ("check".equals(purpose) && !phone.equals(server.account(call).phone)) {
            throw new LenderServer.Fail("-1", "Nomor ponsel tidak sesuai dengan akun");
        }
        boolean voice = "11".equals(type) || "5".equals(type) || "7".equals(type);
        String channel = voice ? "voice" : "2".equals(call.get("channel")) ? "WhatsApp" : "SMS";
        send(phone, purpose, "type " + type + ", " + channel);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("type", type);
        return answer;
    }

    /** Login with the code of type 10/11; answers the new token. */
    private Object login(LenderServer.Call call) {
        String phone = PhoneEndpoints.normalize(call.require("mobile"));
        String type = call.get("type").isEmpty() ? "10" : call.get("type");
        if (!"login".equals(purposeOf(type))) {
            throw new LenderServer.Fail("-1", "Jenis kode verifikasi tidak dikenal");
        }
        LenderServer.Account account = server.accounts.get(phone);
        if (account == null) {
            throw new LenderServer.Fail("-1", "Nomor ponsel belum terdaftar");
        }
        if (call.get("code").isEmpty()) {
            throw new LenderServer.Fail("-1", "Kode verifikasi kosong");
        }
        checkCode(phone, type, call.get("code"));
        account.token = newToken();
        account.data.put(PhoneEndpoints.OWNER_VERIFIED_AT, System.currentTimeMillis()); // the code proves the owner
        if (!call.get("firebaseId").isEmpty()) {
            account.data.put(FIREBASE_ID, call.get("firebaseId"));
        }
        LenderServer.log("account " + account.uid + " (" + phone + ") logged in");
        return item(account);
    }

    /** Registration with the code of type 0/5; opens the account and logs it in. */
    private Object register(LenderServer.Call call) {
        String phone = PhoneEndpoints.normalize(call.require("phone"));
        String code = call.get("sms_code");
        if (code.isEmpty()) {
            throw new LenderServer.Fail("-1", "Kode verifikasi kosong");
        }
        LenderServer.Account account;
        synchronized (server.accounts) {
            if (server.accounts.containsKey(phone)) {
                throw new LenderServer.Fail("-1", "Nomor ponsel sudah terdaftar, silahkan masuk");
            }
            checkCode(phone, "0", code);
            account = server.open(phone);
        }
        account.token = newToken();
        account.data.put(USER_FROM, call.get("user_from"));
        LenderServer.log("account " + account.uid + " (" + phone + ") registered from " + call.get("user_from"));
        return item(account);
    }

    /** Ends the logged-in customer's session: the token is void. */
    private Object loginOut(LenderServer.Call call) {
        LenderServer.Account account = server.account(call);
        account.token = null;
        LenderServer.log("account " + account.uid + " (" + account.phone + ") logged out");
        return new LinkedHashMap<>();
    }

    /** The customer asks to delete the account (type "info": from the data page); kept until userDelete. */
    private Object userPreDelete(LenderServer.Call call) {
        LenderServer.Account account = server.account(call);
        account.data.put(DELETE_REQUESTED_AT, System.currentTimeMillis());
        LenderServer.log("account " + account.uid + " asked to be deleted (" + call.get("type") + ")");
        return new LinkedHashMap<>();
    }

    /**
     * Whether the app should fire the attribution event of a step (1 install/activation, 2 registration, ...):
     * once per device for the install, once per account for the other steps.
     */
    private Object appsflyer(LenderServer.Call call) {
        String step = call.require("step");
        LenderServer.Account account = server.accounts.get(call.get("mobilePhone"));
        String who = "1".equals(step) || account == null || account.token == null
                ? "device " + call.get("deviceId") : "account " + account.uid;
        boolean first = reportedSteps.add(who + " step " + step);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("needCall", first);
        return answer;
    }

    /** Keeps the install source (Play install referrer) of a device. */
    private Object reportUtm(LenderServer.Call call) {
        Map<String, String> utm = new LinkedHashMap<>();
        for (String name : new String[]{"utm_source", "utm_medium", "utm_term", "utm_content", "utm_campaign"}) {
            utm.put(name, call.get(name));
        }
        installSources.put(call.get("deviceId"), utm);
        LenderServer.log("install of " + call.get("deviceId") + " from " + utm.get("utm_source"));
        return new LinkedHashMap<>();
    }

    /**
     * Checks a code sent by getCode for the purpose of type (fails with the message the customer sees);
     * a matching code is used up.
     */
    static void checkCode(String phone, String type, String code) {
        String purpose = purposeOf(type);
        if (purpose == null) {
            throw new LenderServer.Fail("-1", "Jenis kode verifikasi tidak dikenal");
        }
        check(PhoneEndpoints.normalize(phone), purpose, code);
    }

    /** Sends a new code to a number for a purpose: kept for check, written to the log. */
    static void send(String phone, String purpose, String how) {
        String value = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(key(phone, purpose), new Code(value, System.currentTimeMillis()));
        LAST_CODES.put(phone, value);
        LenderServer.log("OTP " + value + " for " + phone + " (" + how + ")");
    }

    /** Checks a code sent for a purpose (fails with the message the customer sees); a matching code is used up. */
    static void check(String phone, String purpose, String code) {
        String key = key(phone, purpose);
        Code sent = CODES.get(key);
        if (sent == null) {
            throw new LenderServer.Fail("-1", "Silahkan ambil kode verifikasi terlebih dahulu");
        }
        if (System.currentTimeMillis() - sent.sentAt > CODE_LIFETIME_MS) {
            CODES.remove(key);
            throw new LenderServer.Fail("-1", "Kode verifikasi sudah kedaluwarsa, silahkan ambil lagi");
        }
        if (!sent.value.equals(code)) {
            if (++sent.wrongTries >= MAX_TRIES) {
                CODES.remove(key);
            }
            throw new LenderServer.Fail("-1", "Kode verifikasi salah");
        }
        CODES.remove(key);
    }

    /** LoginBean / RegisterBean: {item: UserInfoBean}. */
    private static Map<String, Object> item(LenderServer.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("token", account.token);
        user.put("username", account.phone);
        user.put("uid", account.uid);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("item", user);
        return answer;
    }

    private static String purposeOf(String type) {
        switch (type) {
            case "10":
            case "11":
                return "login";
            case "0":
            case "5":
                return "register";
            case "2":
            case "7":
                return "check";
            default:
                return null;
        }
    }

    private static String key(String phone, String purpose) {
        return phone + "|" + purpose;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String md5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
