/*
 * Stand-in for the lender's phone-change and account-deletion API (part of the backend stand-in,
 * see LenderServer): the SMS/WhatsApp channels, one-time codes for the customer's current number
 * (types 3/8) and for a new number (types 4/9), checking them (also the codes of types 2/7 that
 * getCode sends for the in-app phone check), moving an account to a new number, and deleting an
 * account, each once its owner has been verified (a code to the number, a login by code, or a face check:
 * OWNER_VERIFIED_AT). Codes are written to the log, where a user reads them.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PhoneEndpoints {

    /** How long a passed check lets the customer change the number or delete the account. */
    static final long PROOF_LIFETIME_MS = 15 * 60 * 1000;

    /** account.data keys */
    static final String OWNER_VERIFIED_AT = "phone.ownerVerifiedAt";
    static final String NEW_PHONE = "phone.newPhone";
    static final String NEW_PHONE_VERIFIED_AT = "phone.newPhoneVerifiedAt";

    private final LenderServer server;

    private PhoneEndpoints(LenderServer server) {
        this.server = server;
    }

    public static void register(LenderServer server) {
        PhoneEndpoints phone = new PhoneEndpoints(server);
        server.endpoint("getMessageService", phone::messageService);
        server.endpoint("sendCode", phone::sendCode);
        server.endpoint("verifyCode", phone::verifyCode);
        server.endpoint("changePhone", phone::changePhone);
        server.endpoint("userDelete", phone::userDelete);
    }

    /** The channels a code can be sent by: "1" SMS, "2" WhatsApp, comma separated. */
    private Object messageService(LenderServer.Call call) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("service", String.valueOf(server.config.getOrDefault("smsItem", "1")));
        return answer;
    }

    /** Types 3 (SMS/WhatsApp) / 8 (voice): the customer's own number; 4 / 9: the number to change to. */
    private Object sendCode(LenderServer.Call call) {
        LenderServer.Account account = server.account(call);
        String phone = normalize(call.require("phone"));
        String type = call.require("type");
        String purpose = purposeOf(type);
        if (purpose == null) {
            throw new LenderServer.Fail("-1", "Jenis kode verifikasi tidak dikenal");
        }
        if ("owner".equals(purpose)) {
            if (!phone.equals(account.phone)) {
                throw new LenderServer.Fail("-1", "Nomor ponsel tidak sesuai dengan akun");
            }
        } else {
            checkNewPhone(account, phone);
        }
        String channel = "8".equals(type) || "9".equals(type) ? "voice" : channelName(call.get("channel"));
        AccountEndpoints.send(phone, purpose, "type " + type + ", " + channel);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("type", type);
        return answer;
    }

    /** Checks a code; a passed check is kept on the account for a while. */
    private Object verifyCode(LenderServer.Call call) {
        LenderServer.Account account = server.account(call);
        String phone = normalize(call.require("phone"));
        String type = call.require("type");
        String code = call.require("code");
        long now = System.currentTimeMillis();
        if ("2".equals(type) || "7".equals(type)) {
            // the in-app phone check: the code getCode sent to the customer's own number
            if (!phone.equals(account.phone)) {
                throw new LenderServer.Fail("-1", "Nomor ponsel tidak sesuai dengan akun");
            }
            AccountEndpoints.checkCode(phone, type, code);
            account.data.put(OWNER_VERIFIED_AT, now);
            return new LinkedHashMap<>();
        }
        String purpose = purposeOf(type);
        if (purpose == null) {
            throw new LenderServer.Fail("-1", "Jenis kode verifikasi tidak dikenal");
        }
        AccountEndpoints.check(phone, purpose, code);
        if ("owner".equals(purpose)) {
            if (!phone.equals(account.phone)) {
                throw new LenderServer.Fail("-1", "Nomor ponsel tidak sesuai dengan akun");
            }
            account.data.put(OWNER_VERIFIED_AT, now);
        } else {
            checkNewPhone(account, phone);
            account.data.put(NEW_PHONE, phone);
            account.data.put(NEW_PHONE_VERIFIED_AT, now);
        }
        return new LinkedHashMap<>();
    }

    /**
     * Moves the logged-in account to the verified new number (method "1": after an OTP to the old number,
     * "2": after a face check; oldPhone: the number the customer recovers). Answers the new login.
     */
    private Object changePhone(LenderServer.Call call) {
        LenderServer.Account account = server.account(call);
        String phone = normalize(call.require("phone"));
        String method = call.require("method");
        if (!"1".equals(method) && !"2".equals(method)) {
            throw new LenderServer.Fail("-1", "Metode verifikasi tidak dikenal");
        }
        String oldPhone = call.get("oldPhone");
        if (!oldPhone.isEmpty() && !normalize(oldPhone).equals(account.phone)) {
            throw new LenderServer.Fail("-1", "Nomor ponsel lama tidak sesuai dengan akun");
        }
        if (!fresh(account, OWNER_VERIFIED_AT)) {
            throw new LenderServer.Fail("-1", "Silahkan verifikasi pemilik akun terlebih dahulu");
        }
        if (!phone.equals(account.data.get(NEW_PHONE)) || !fresh(account, NEW_PHONE_VERIFIED_AT)) {
            throw new LenderServer.Fail("-1", "Nomor ponsel baru belum diverifikasi");
        }
        synchronized (server.accounts) {
            checkNewPhone(account, phone);
            String before = account.phone;
            server.accounts.remove(before);
            account.phone = phone;
            account.token = UUID.randomUUID().toString().replace("-", "");
            server.accounts.put(phone, account);
            LenderServer.log("account " + account.uid + " moved from " + before + " to " + phone);
        }
        account.data.remove(NEW_PHONE);
        account.data.remove(NEW_PHONE_VERIFIED_AT);
        account.data.remove(OWNER_VERIFIED_AT);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", account.token);
        answer.put("username", account.phone);
        answer.put("uid", account.uid);
        return answer;
    }

    /** Deletes the logged-in account: tag 1 after an OTP to its number, 2 after a face check. */
    private Object userDelete(LenderServer.Call call) {
        LenderServer.Account account = server.account(call);
        String tag = call.require("tag");
        if (!"1".equals(tag) && !"2".equals(tag)) {
            throw new LenderServer.Fail("-1", "Metode verifikasi tidak dikenal");
        }
        if (!fresh(account, OWNER_VERIFIED_AT)) {
            throw new LenderServer.Fail("-1", "1".equals(tag) ? "Silahkan verifikasi nomor ponsel anda terlebih dahulu"
                    : "Silahkan lakukan verifikasi wajah terlebih dahulu");
        }
        if (hasOpenLoan(account)) {
            throw new LenderServer.Fail("-4", "Akun tidak dapat dihapus karena masih ada pinjaman yang belum selesai");
        }
        synchronized (server.accounts) {
            server.accounts.remove(account.phone, account);
            account.token = null;
        }
        LenderServer.log("account " + account.uid + " (" + account.phone + ") deleted, reason " + call.get("reason"));
        return new LinkedHashMap<>();
    }

    private static boolean hasOpenLoan(LenderServer.Account account) {
        return Orders.hasOpenLoan(account);
    }

    /** The new number must be a valid one that no account uses. */
    private void checkNewPhone(LenderServer.Account account, String phone) {
        if (!phone.matches("08[0-9]{8,11}")) {
            throw new LenderServer.Fail("-1", "Silahkan masukkan nomor ponsel yang benar");
        }
        if (phone.equals(account.phone)) {
            throw new LenderServer.Fail("-1", "Nomor baru sama dengan nomor lama");
        }
        if (server.accounts.containsKey(phone)) {
            throw new LenderServer.Fail("-1", "Nomor ponsel sudah terdaftar");
        }
    }

    static boolean fresh(LenderServer.Account account, String key) {
        Object at = account.data.get(key);
        return at instanceof Long && System.currentTimeMillis() - (Long) at <= PROOF_LIFETIME_MS;
    }

    private static String purposeOf(String type) {
        switch (type) {
            case "3":
            case "8":
                return "owner";
            case "4":
            case "9":
                return "new";
            default:
                return null;
        }
    }

    private static String channelName(String channel) {
        return "2".equals(channel) ? "WhatsApp" : "SMS";
    }

    /** 62xxx / +62xxx / 8xxx written as 08xxx, as the app does. */
    static String normalize(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("62")) {
            digits = "0" + digits.substring(2);
        } else if (digits.startsWith("8")) {
            digits = "0" + digits;
        }
        return digits;
    }
}
