/*
 * Stand-in for the lender server's Privy e-signature registration (part of the lender's API server and of
 * Privy's service, neither of which can be had here): privySendOtp (a 6-digit code to the customer's phone,
 * written to the log and kept for AccountEndpoints.lastCode), privyVerify (checks the code; a right code
 * hands the customer's identity to "Privy") and privyStatus (the registration: 0 not started/waiting,
 * 1 registered, -1 rejected because no identity (NIK + name) is on file). The code is kept with the other
 * OTP codes (AccountEndpoints, purpose "privy"); own key in account.data: "privy.status" (Integer).
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PrivyEndpoints {

    static final String STATUS = "privy.status";

    private PrivyEndpoints() {
    }

    public static void register(LenderServer server) {
        server.endpoint("privySendOtp", call -> sendOtp(server.account(call)));
        server.endpoint("privyVerify", call -> verify(server.account(call), call));
        server.endpoint("privyStatus", call -> status(server.account(call)));
    }

    static Map<String, Object> sendOtp(LenderServer.Account account) {
        AccountEndpoints.send(account.phone, "privy", "privy");
        return new LinkedHashMap<>();
    }

    static Map<String, Object> verify(LenderServer.Account account, LenderServer.Call call) {
        AccountEndpoints.check(account.phone, "privy", call.require("code"));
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
