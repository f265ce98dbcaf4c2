/*
 * Stand-in for the lender server's Privy e-signature registration (part of the lender's API server and of
 * Privy's service, neither of which can be had here): privySendOtp (a 6-digit code to the customer's phone,
 * written to the log and kept for AccountEndpoints.lastCode), privyVerify (checks the code; a right code
 * hands the customer's identity to "Privy") and privyStatus (the registration: 0 not started/waiting,
 * 1 registered, -1 rejected because no identity (NIK + name) is on file). Own keys in account.data:
 * "privy.otp" (String[]{code, sentAtMillis, wrongTries}) and "privy.status" (Integer).
 */
package backend;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PrivyEndpoints {

    static final String OTP = "privy.otp";
    static final String STATUS = "privy.status";

    private static final SecureRandom RANDOM = new SecureRandom();

    private PrivyEndpoints() {
    }

    public static void register(LenderServer server) {
        server.endpoint("privySendOtp", call -> sendOtp(server.account(call)));
        server.endpoint("privyVerify", call -> verify(server.account(call), call));
        server.endpoint("privyStatus", call -> status(server.account(call)));
    }

    static Map<String, Object> sendOtp(LenderServer.Account account) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        account.data.put(OTP, new String[]{code, String.valueOf(System.currentTimeMillis()), "0"});
        AccountEndpoints.delivered(account.phone, code);
        LenderServer.log("privy OTP for " + account.phone + ": " + code);
        return new LinkedHashMap<>();
    }

    static Map<String, Object> verify(LenderServer.Account account, LenderServer.Call call) {
        String code = call.require("code");
        String[] sent = (String[]) account.data.get(OTP);
        if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > AccountEndpoints.CODE_LIFETIME_MS) {
            account.data.remove(OTP);
            throw new LenderServer.Fail("-1", "Kode OTP kedaluwarsa, silahkan ambil OTP lagi");
        }
        if (!sent[0].equals(code)) {
            int tries = Integer.parseInt(sent[2]) + 1;
            if (tries >= AccountEndpoints.MAX_TRIES) {
                account.data.remove(OTP);
            } else {
                sent[2] = String.valueOf(tries);
            }
            throw new LenderServer.Fail("-1", "Kode OTP salah");
        }
        account.data.remove(OTP);
        Object identity = account.data.get(CertEndpoints.IDENTITY);
        account.data.put(STATUS, identity == null ? -1 : 1);
        return new LinkedHashMap<>();
    }

    static Map<String, Object> status(LenderServer.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("status", account.data.getOrDefault(STATUS, 0));
        return bean;
    }
}
