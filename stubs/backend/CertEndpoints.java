/*
 * Stand-in for the lender's certification endpoints (part of the lender's API server, which can't be had):
 * the checklist (getV2PertfecInfo, getInfo), personal info (getV2PersonalInfo, saveV2PersonInfo,
 * getDistrictList), emergency contacts (getContacts, newSaveContacts), the KTP/face photo upload
 * (uploadImageFileID), the face check behind the liveness SDKs (getAdvToken, checkLive, checkSimilarity), the
 * identity (getRealInfo, saveRealInfo), the bank card
 * (getBankList, getBindInfo, getUserInfo, bindBankCard), cancelApply, and the investor registration (getInvestInfo,
 * saveInvestInfo; its photos are uploads of image_type 10, removed with deleteImage). State is kept per customer in account.data.
 * The stand-in can't read a photo: the KTP "OCR" answers the identity the customer saved, or nothing; nor can it
 * compare faces: a face counts as checked when the SDK's result comes back on the token this server issued.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class CertEndpoints {

    static final String PERSONAL = "cert.personal";
    static final String CONTACTS = "cert.contacts";
    static final String IMAGES = "cert.images";
    static final String KTP_URL = "cert.ktpUrl";
    static final String IDENTITY = "cert.identity";
    /** The identity sent with a face that no live check vouched for (code 1002), kept for checkSimilarity. */
    static final String PENDING_IDENTITY = "cert.pendingIdentity";
    static final String CANCELLED_AT = "cert.cancelledAt";
    static final String INVEST = "cert.invest";
    /** The login token when a NIK of another number was met; a newer token means the number was confirmed by OTP. */
    static final String MERGE_TOKEN = "cert.mergeToken";

    /** NIK: 16 digits, the first two a province code (11-94). */
    private static final Pattern NIK = Pattern.compile("(1[1-9]|[2-8][0-9]|9[0-4])[0-9]{14}");

    /** Banks (id, code, name, common). */
    static final String[][] BANKS = {
            {"1", "BCA", "Bank Central Asia", "1"}, {"2", "BRI", "Bank Rakyat Indonesia", "1"},
            {"3", "BNI", "Bank Negara Indonesia", "1"}, {"4", "MANDIRI", "Bank Mandiri", "1"},
            {"5", "CIMB", "CIMB Niaga", "0"}, {"6", "PERMATA", "Bank Permata", "0"},
            {"7", "DANAMON", "Bank Danamon", "0"}, {"8", "BTN", "Bank Tabungan Negara", "0"}};

    /** The fields saveV2PersonInfo must have (the rest are optional). */
    static final List<String> PERSONAL_REQUIRED = Arrays.asList("address", "marriage", "live_code", "live_province",
            "live_regency", "religion", "user_education", "mother_name", "job_type", "month_salary_input");
    static final List<String> PERSONAL_FIELDS = Arrays.asList("address", "marriage", "live_code", "live_province",
            "live_regency", "religion", "user_education", "user_email", "mother_name", "alternativePhone",
            "company_name", "company_phone", "salary_day", "job_type", "month_salary_input", "job_last");

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    private static final Pattern PHONE = Pattern.compile("0?8\\d{8,12}");

    /** Provinces (id, name) and their cities (province id -> id, name). */
    static final String[][] PROVINCES = {{"31", "DKI Jakarta"}, {"32", "Jawa Barat"}, {"35", "Jawa Timur"}, {"51", "Bali"}};
    static final String[][] CITIES = {
            {"31", "3171", "Jakarta Selatan"}, {"31", "3173", "Jakarta Pusat"}, {"31", "3174", "Jakarta Barat"},
            {"32", "3273", "Kota Bandung"}, {"32", "3275", "Kota Bekasi"}, {"32", "3276", "Kota Depok"},
            {"35", "3578", "Kota Surabaya"}, {"35", "3573", "Kota Malang"},
            {"51", "5171", "Kota Denpasar"}, {"51", "5103", "Badung"}};

    static final String[][] MARRIAGE = {{"1", "Belum menikah"}, {"2", "Menikah"}, {"3", "Cerai"}};
    static final String[][] RELIGION = {{"1", "Islam"}, {"2", "Kristen"}, {"3", "Katolik"}, {"4", "Hindu"}, {"5", "Buddha"}};
    static final String[][] EDUCATION = {{"1", "SD"}, {"2", "SMP"}, {"3", "SMA"}, {"4", "Diploma"}, {"5", "Sarjana"}};
    /** Job types: 1 student (school name), 2 employee (company, pay day), 3 self-employed, 4 not working. */
    static final String[][] JOB_TYPE = {{"1", "Pelajar/Mahasiswa"}, {"2", "Karyawan"}, {"3", "Wiraswasta"}, {"4", "Tidak bekerja"}};
    static final String[][] JOB_LAST = {{"1", "< 6 bulan"}, {"2", "6-12 bulan"}, {"3", "1-3 tahun"}, {"4", "> 3 tahun"}};
    /** Relation types: lineal (family) and other. */
    static final String[][] LINEAL = {{"1", "Orang tua"}, {"2", "Pasangan"}, {"3", "Saudara kandung"}, {"4", "Anak"}};
    static final String[][] OTHER = {{"5", "Teman"}, {"6", "Rekan kerja"}, {"7", "Kerabat"}};

    /** The vendor's SDK: 1 Advance AI, 3 FaceID (LivenessDetector.configure), from the server's config. */
    static final String LIVENESS_SWITCH = "livenessSwitch";

    /**
     * A face check: the biz type (LivenessDetector.BizType's label) and holder ("uid:" an account, or "device:" for a
     * phone change started logged out) getAdvToken issued its token to; the task checkLive opened on the SDK's result,
     * with the number it is for (updatePhone); used once checkSimilarity or saveRealInfo took it.
     */
    static final class Check {
        final String type;
        final String holder;
        String task;
        String phone;
        boolean used;

        Check(String type, String holder) {
            this.type = type;
            this.holder = holder;
        }
    }

    private CertEndpoints() {
    }

    public static void register(LenderServer server) {
        Map<String, Check> checks = new ConcurrentHashMap<>();
        server.endpoint("getV2PertfecInfo", call -> checklist(server.account(call)));
        server.endpoint("getInfo", call -> info(server.account(call)));
        server.endpoint("getV2PersonalInfo", call -> personalInfo(server.account(call)));
        server.endpoint("saveV2PersonInfo", call -> savePersonalInfo(server.account(call), call));
        server.endpoint("getDistrictList", CertEndpoints::districts);
        server.endpoint("getContacts", call -> contacts(server.account(call)));
        server.endpoint("newSaveContacts", call -> saveContacts(server.account(call), call));
        server.endpoint("uploadImageFileID", call -> uploadImage(server, server.account(call), call));
        server.endpoint("getAdvToken", call -> advToken(server, checks, call));
        server.endpoint("checkLive", call -> checkLive(server, checks, call));
        server.endpoint("checkSimilarity", call -> checkSimilarity(server, checks, call));
        server.endpoint("getRealInfo", call -> realInfo(server.account(call)));
        server.endpoint("saveRealInfo", call -> saveRealInfo(server, checks, server.account(call), call));
        server.endpoint("getBankList", call -> item(banks()));
        server.endpoint("getBindInfo", call -> bindInfo(server.account(call)));
        server.endpoint("getUserInfo", call -> userInfo(server.account(call)));
        server.endpoint("bindBankCard", call -> bindCard(server.account(call), call));
        server.endpoint("cancelApply", call -> cancelApply(server.account(call)));
        server.endpoint("getInvestInfo", call -> investInfo(server.account(call)));
        server.endpoint("saveInvestInfo", call -> saveInvestInfo(server.account(call), call));
        server.endpoint("deleteImage", call -> deleteImage(server.account(call), call));
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> personal(LenderServer.Account account) {
        return (Map<String, String>) account.data.get(PERSONAL);
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> savedContacts(LenderServer.Account account) {
        return (Map<String, String>) account.data.get(CONTACTS);
    }

    /** Identity (tag 5) is done when the KTP photo is in and the identity was verified (face + NIK). */
    static boolean identityDone(LenderServer.Account account) {
        return account.data.get(KTP_URL) != null && account.data.get(IDENTITY) != null;
    }

    static Map<String, Object> checklist(LenderServer.Account account) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(step(1, "Informasi Pribadi", personal(account) != null));
        list.add(step(2, "Kontak Darurat", savedContacts(account) != null));
        list.add(step(5, "Verifikasi Identitas", identityDone(account)));
        int done = 0;
        for (Map<String, Object> s : list) {
            done += (Integer) s.get("status") == DONE ? 1 : 0;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("mustBeCount", list.size() - done);
        bean.put("loanStatus", 0);
        bean.put("realStatus", identityDone(account) ? 1 : 0);
        bean.put("cardId", String.valueOf(account.data.getOrDefault("cardNo", "")));
        bean.put("isMustBeList", list);
        // a refused customer may delete their data, REFUSED_DELETE_DAYS after the refusal and with nothing owed
        Map<String, Object> refusal = Orders.refusal(account);
        long left = refusal == null ? 0 : Orders.num(refusal.get("at")) + REFUSED_DELETE_DAYS * Orders.DAY - System.currentTimeMillis();
        bean.put("rejectedDeleteUser", refusal == null ? 0 : 1);
        bean.put("rejectedDeleteFlag", refusal != null && !hasOpenLoan(account) ? 1 : 0);
        bean.put("rejectedDeleteDay", String.valueOf(Math.max(0, (left + Orders.DAY - 1) / Orders.DAY)));
        return item(bean);
    }

    static final int REFUSED_DELETE_DAYS = 7;

    /** Checklist step status: 0 to do, 2 done (1 sent, 3 in review and 4 rejected are the review's). */
    static final int DONE = 2;

    static Map<String, Object> step(int tag, String title, boolean done) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("title", title);
        s.put("status", done ? DONE : 0);
        s.put("tag", tag);
        return s;
    }

    static Map<String, Object> info(LenderServer.Account account) {
        Map<String, Object> card = new LinkedHashMap<>();
        String cardNo = String.valueOf(account.data.getOrDefault("cardNo", ""));
        card.put("card_no_end", cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("card_info", card);
        return item(content);
    }

    static Map<String, Object> personalInfo(LenderServer.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        Map<String, String> saved = personal(account);
        for (String key : PERSONAL_FIELDS) {
            String value = saved == null ? null : saved.get(key);
            if ("job_type".equals(key)) {
                bean.put(key, value == null || value.isEmpty() ? null : Integer.valueOf(value));
            } else {
                bean.put(key, value == null ? "" : value);
            }
        }
        bean.put("real_verify_status", identityDone(account) ? 1 : 0);
        bean.put("marriage_all", options(MARRIAGE, "marriage", "marriage_name"));
        bean.put("religion_all", options(RELIGION, "religion_type", "religion_name"));
        bean.put("education_all", options(EDUCATION, "education", "education_name"));
        List<Map<String, Object>> jobTypes = new ArrayList<>();
        for (String[] t : JOB_TYPE) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("job_type", Integer.valueOf(t[0]));
            o.put("type_name", t[1]);
            jobTypes.add(o);
        }
        bean.put("job_type_list", jobTypes);
        bean.put("job_last_list", options(JOB_LAST, "job_last", "job_last_name"));
        return item(bean);
    }

    static List<Map<String, Object>> options(String[][] table, String codeKey, String nameKey) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : table) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put(codeKey, row[0]);
            o.put(nameKey, row[1]);
            list.add(o);
        }
        return list;
    }

    static boolean inTable(String[][] table, String code) {
        for (String[] row : table) {
            if (row[0].equals(code)) {
                return true;
            }
        }
        return false;
    }

    static Object savePersonalInfo(LenderServer.Account account, LenderServer.Call call) {
        for (String key : PERSONAL_REQUIRED) {
            call.require(key);
        }
        if (!call.get("user_email").isEmpty() && !EMAIL.matcher(call.get("user_email")).matches()) {
            throw new LenderServer.Fail("-1", "Format email salah");
        }
        String job = call.get("job_type");
        if (("1".equals(job) || "2".equals(job)) && call.get("company_name").trim().isEmpty()) {
            throw new LenderServer.Fail("-1", "1".equals(job) ? "Nama sekolah kosong" : "Nama perusahaan kosong");
        }
        if ("2".equals(job) && !call.get("salary_day").matches("[1-9]|[12][0-9]|3[01]")) {
            throw new LenderServer.Fail("-1", "Tanggal gajian salah");
        }
        if (!call.get("month_salary_input").matches("[1-9][0-9]*")) {
            throw new LenderServer.Fail("-1", "Pemasukan bulanan salah");
        }
        if (!inTable(MARRIAGE, call.get("marriage")) || !inTable(RELIGION, call.get("religion"))
                || !inTable(EDUCATION, call.get("user_education")) || !inTable(JOB_TYPE, call.get("job_type"))) {
            throw new LenderServer.Fail("-1", "Pilihan tidak valid");
        }
        if (cityName(call.get("live_code")) == null) {
            throw new LenderServer.Fail("-1", "Kota tidak valid");
        }
        String alt = call.get("alternativePhone");
        if (!alt.isEmpty() && !PHONE.matcher(alt).matches()) {
            throw new LenderServer.Fail("-1", "Nomor handphone salah");
        }
        Map<String, String> saved = new LinkedHashMap<>();
        for (String key : PERSONAL_FIELDS) {
            saved.put(key, call.get(key));
        }
        account.data.put(PERSONAL, saved);
        return null;
    }

    static String cityName(String code) {
        for (String[] c : CITIES) {
            if (c[1].equals(code)) {
                return c[2];
            }
        }
        return null;
    }

    /** parentId 1 = provinces; otherwise the cities of province parentCode. */
    static Object districts(LenderServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        if ("1".equals(call.get("parentId")) || call.get("parentCode").isEmpty()) {
            for (String[] p : PROVINCES) {
                list.add(district(p[0], "1", p[1]));
            }
        } else {
            for (String[] c : CITIES) {
                if (c[0].equals(call.get("parentCode"))) {
                    list.add(district(c[1], "2", c[2]));
                }
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("districtList", list);
        return item(bean);
    }

    static Map<String, Object> district(String id, String level, String name) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("districtId", id);
        d.put("districtLevel", level);
        d.put("districtName", name);
        return d;
    }

    static Object contacts(LenderServer.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        Map<String, String> saved = savedContacts(account);
        for (String key : Arrays.asList("lineal_relation", "lineal_name", "lineal_mobile", "other_relation", "other_name", "other_mobile")) {
            bean.put(key, saved == null ? "" : saved.get(key));
        }
        bean.put("lineal_list", relations(LINEAL));
        bean.put("other_list", relations(OTHER));
        return item(bean);
    }

    static List<Map<String, Object>> relations(String[][] table) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : table) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("relation_type", Integer.valueOf(row[0]));
            o.put("relation_name", row[1]);
            list.add(o);
        }
        return list;
    }

    static Object saveContacts(LenderServer.Account account, LenderServer.Call call) {
        String linealMobile = normalise(call.require("lineal_mobile"));
        String otherMobile = normalise(call.require("other_mobile"));
        call.require("lineal_name");
        call.require("other_name");
        if (!inTable(LINEAL, call.get("lineal_relation")) || !inTable(OTHER, call.get("other_relation"))) {
            throw new LenderServer.Fail("-1", "Hubungan tidak valid");
        }
        if (!PHONE.matcher(linealMobile).matches() || !PHONE.matcher(otherMobile).matches()) {
            throw new LenderServer.Fail("-1", "Nomor handphone salah");
        }
        String own = normalise(account.phone);
        if (linealMobile.equals(otherMobile) || linealMobile.equals(own) || otherMobile.equals(own)) {
            throw new LenderServer.Fail("-1", "Nomor kontak darurat tidak boleh sama");
        }
        Map<String, String> saved = new LinkedHashMap<>();
        for (String key : Arrays.asList("lineal_relation", "lineal_name", "lineal_mobile", "other_relation", "other_name", "other_mobile")) {
            saved.put(key, call.get(key).trim());
        }
        account.data.put(CONTACTS, saved);
        return null;
    }

    static String normalise(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("62")) {
            digits = "0" + digits.substring(2);
        }
        return digits;
    }

    /** image_type 0 = KTP (answers OCR fields), 11 = face photo, others = extra pictures. */
    @SuppressWarnings("unchecked")
    static Object uploadImage(LenderServer server, LenderServer.Account account, LenderServer.Call call) {
        byte[] file = call.files.get("file");
        if (file == null || file.length == 0) {
            throw new LenderServer.Fail("-1", "Foto kosong");
        }
        String type = call.get("image_type");
        String old = call.get("image_url");
        if (!old.isEmpty()) {
            ((Map<String, byte[]>) account.data.computeIfAbsent(IMAGES, k -> new LinkedHashMap<String, byte[]>())).remove(old);
        }
        String url = storeImage(account, type, file);
        Map<String, Object> bean = new LinkedHashMap<>();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("image_url", url);
        bean.put("item", item);
        if ("0".equals(type)) {
            account.data.put(KTP_URL, url);
            Map<String, String> identity = (Map<String, String>) account.data.get(IDENTITY);
            Map<String, Object> ocr = new LinkedHashMap<>();
            ocr.put("id", identity == null ? "" : identity.get("id_number"));
            ocr.put("name", identity == null ? "" : identity.get("user_name"));
            bean.put("ocr", identity == null ? 0 : 1);
            bean.put("ocrData", ocr);
        }
        return bean;
    }

    @SuppressWarnings("unchecked")
    static String storeImage(LenderServer.Account account, String type, byte[] file) {
        Map<String, byte[]> images = (Map<String, byte[]>) account.data.computeIfAbsent(IMAGES, k -> new LinkedHashMap<String, byte[]>());
        String url = "img/" + account.uid + "/" + type + "-" + UUID.randomUUID() + ".jpg";
        images.put(url, file);
        return url;
    }

    /** Who asks: the logged-in customer; logged out only a phone change (its face check opens the session). */
    static String holder(LenderServer server, LenderServer.Call call, String type) {
        LenderServer.Account account = HomeEndpoints.customer(server, call);
        if (account == null && !BizType.UPDATE_PHONE.equals(type)) {
            server.account(call);
        }
        return account != null ? "uid:" + account.uid : "device:" + call.get("deviceId");
    }

    /** The biz type labels the app sends (thirdparty.LivenessDetector.BizType). */
    static final class BizType {
        static final String UPDATE_PHONE = "updatePhone";
        static final String BIND_CARD = "bindCard";
        static final String INFO = "info";
        static final String OTHER = "other";
    }

    /** A token for one face check of a biz type; the vendor's SDK runs with it (FaceID biz token, Advance AI licence). */
    static Object advToken(LenderServer server, Map<String, Check> checks, LenderServer.Call call) {
        String type = call.require("type");
        String token = UUID.randomUUID().toString().replace("-", "");
        checks.put(token, new Check(type, holder(server, call, type)));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("livenessSwitch", (int) Orders.num(server.config.getOrDefault(LIVENESS_SWITCH, 3)));
        bean.put("faceidToken", token);
        bean.put("license", token);
        bean.put("procedure", 1);
        bean.put("livingSwitch", false);
        bean.put("duration", 10);
        return bean;
    }

    /**
     * The SDK reported a live face. FaceID (channel 3) sends the token it ran with as taskId; Advance AI (1) sends
     * its liveness id, for a token of that type issued to the caller. Opens the task; faceidKey opens the SDK's file.
     */
    static Object checkLive(LenderServer server, Map<String, Check> checks, LenderServer.Call call) {
        String type = call.require("type");
        String holder = holder(server, call, type);
        String taskId = call.require("taskId");
        String token = "3".equals(call.require("channel")) ? taskId : null;
        for (Map.Entry<String, Check> entry : checks.entrySet()) {
            if (token == null && entry.getValue().holder.equals(holder) && entry.getValue().type.equals(type)
                    && entry.getValue().task == null) {
                token = entry.getKey();
            }
        }
        Check check = token == null ? null : checks.get(token);
        if (check == null || !check.holder.equals(holder) || !check.type.equals(type) || check.task != null) {
            throw new LenderServer.Fail("-1", "Verifikasi wajah tidak valid, silahkan ulangi");
        }
        if (BizType.UPDATE_PHONE.equals(type)) {
            LenderServer.Account owner = HomeEndpoints.customer(server, call);
            check.phone = call.get("phone").isEmpty() && owner != null ? owner.phone : PhoneEndpoints.normalize(call.get("phone"));
            if (!server.accounts.containsKey(check.phone)) {
                throw new LenderServer.Fail("-1", "Nomor ponsel belum terdaftar");
            }
        }
        check.task = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("taskId", check.task);
        bean.put("faceidKey", token);
        return bean;
    }

    /** The open task of this holder for one of the types: by its id (FaceID), else its open one (Advance AI). */
    static Check openTask(Map<String, Check> checks, String holder, String taskId, String... types) {
        Check found = null;
        for (Check check : checks.values()) {
            if (check.holder.equals(holder) && check.task != null && !check.used && Arrays.asList(types).contains(check.type)
                    && (taskId.isEmpty() || taskId.equals(check.task))) {
                found = check;
            }
        }
        if (found == null) {
            throw new LenderServer.Fail("-1", "Verifikasi wajah tidak valid, silahkan ulangi");
        }
        return found;
    }

    /**
     * The face of an open task, answered for its biz type (checkType): a phone change opens a session for the number
     * and proves its owner; a card change or a deletion ("other") proves the owner; the identity ("other", type 1)
     * records the face (Advance AI uploads it) and saves the identity that waited for it.
     */
    static Object checkSimilarity(LenderServer server, Map<String, Check> checks, LenderServer.Call call) {
        String checkType = call.require("checkType");
        if (!Arrays.asList(BizType.UPDATE_PHONE, BizType.BIND_CARD, BizType.OTHER).contains(checkType)) {
            throw new LenderServer.Fail("-1", "Jenis verifikasi tidak dikenal");
        }
        boolean identity = BizType.OTHER.equals(checkType) && "1".equals(call.get("type"));
        Check check = openTask(checks, holder(server, call, checkType), call.get("taskId"),
                identity ? new String[]{BizType.INFO, BizType.OTHER} : new String[]{checkType});
        LenderServer.Account account = BizType.UPDATE_PHONE.equals(checkType)
                ? server.accounts.get(check.phone) : server.account(call);
        if (account == null || BizType.UPDATE_PHONE.equals(checkType) && identity(account) == null) {
            throw new LenderServer.Fail("-1", "Wajah tidak dapat dicocokkan dengan akun ini");
        }
        byte[] face = call.files.get("file");
        if (identity) {
            @SuppressWarnings("unchecked")
            Map<String, String> pending = (Map<String, String>) account.data.remove(PENDING_IDENTITY);
            if (pending == null) {
                throw new LenderServer.Fail("-1", "Silahkan kirim data identitas terlebih dahulu");
            }
            if (face != null && face.length > 0) {
                pending.put("liveImg", storeImage(account, "11", face));
            }
            account.data.put(KTP_URL, pending.get("photoId"));
            account.data.put(IDENTITY, pending);
        } else {
            if (account.token == null) {
                account.token = UUID.randomUUID().toString().replace("-", "");
            }
            account.data.put(PhoneEndpoints.OWNER_VERIFIED_AT, System.currentTimeMillis());
        }
        check.used = true;
        LenderServer.log("account " + account.uid + " face checked for " + checkType);
        return userInfo(account);
    }

    static Map<String, Object> item(Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("item", value);
        return m;
    }
    @SuppressWarnings("unchecked")
    static Map<String, String> identity(LenderServer.Account account) {
        return (Map<String, String>) account.data.get(IDENTITY);
    }

    @SuppressWarnings("unchecked")
    static boolean ownImage(LenderServer.Account account, String url, String type) {
        Map<String, byte[]> images = (Map<String, byte[]>) account.data.get(IMAGES);
        return images != null && images.containsKey(url) && url.startsWith("img/" + account.uid + "/" + type + "-");
    }

    /** Identity page: saved NIK/name, the KTP and face photos, and each part's review status (1 passed, 3 not sent). */
    static Object realInfo(LenderServer.Account account) {
        Map<String, String> identity = identity(account);
        Object ktp = account.data.get(KTP_URL);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id_number", identity == null ? "" : identity.get("id_number"));
        bean.put("id_number_z_picture", ktp == null ? "" : ktp);
        bean.put("user_name", identity == null ? "" : identity.get("user_name"));
        bean.put("liveImg", identity == null ? "" : identity.get("liveImg"));
        bean.put("real_verify_status", identityDone(account) ? 1 : 0);
        bean.put("real_verify_msg", "");
        bean.put("ktp_status", identity == null ? 3 : 1);
        bean.put("id_status", identity == null ? 3 : 1);
        bean.put("live_status", identity == null ? 3 : 1);
        return item(bean);
    }

    /**
     * Saves the identity: NIK and name, the KTP photo this customer uploaded (image_type 0) and the face photo
     * (image_type 11), a new face with the live check it came from (simTaskId; else 1002, and checkSimilarity
     * saves it after a face check). A NIK already verified under another phone number answers a message: the customer must
     * confirm this number by OTP (log in again) first, then may submit again.
     */
    static Object saveRealInfo(LenderServer server, Map<String, Check> checks, LenderServer.Account account, LenderServer.Call call) {
        Map<String, String> old = identity(account);
        String idNumber = call.require("id_number").replace(" ", "");
        String name = call.require("user_name").trim();
        if (!NIK.matcher(idNumber).matches()) {
            throw new LenderServer.Fail("1001", "Format NIK salah");
        }
        String photo = call.get("photoId").isEmpty() ? String.valueOf(account.data.getOrDefault(KTP_URL, "")) : call.get("photoId");
        if (!ownImage(account, photo, "0")) {
            throw new LenderServer.Fail("-1", "Mohon upload foto E-KTP");
        }
        String face = call.get("liveImg").isEmpty() && old != null ? old.get("liveImg") : call.get("liveImg");
        if (face == null || !ownImage(account, face, "11")) {
            throw new LenderServer.Fail("-1", "Pengenalan wajah belum selesai");
        }
        for (LenderServer.Account other : server.accounts.values()) {
            Map<String, String> theirs = other == account ? null : identity(other);
            Object askedWith = account.data.get(MERGE_TOKEN);
            boolean confirmed = askedWith != null && !askedWith.equals(account.token);
            if (theirs != null && idNumber.equals(theirs.get("id_number")) && !confirmed) {
                account.data.put(MERGE_TOKEN, account.token);
                Map<String, Object> merge = new LinkedHashMap<>();
                merge.put("message", "NIK ini sudah terdaftar dengan nomor lain. Konfirmasi nomor " + account.phone + " dengan kode OTP.");
                return merge;
            }
        }
        Map<String, String> saved = new LinkedHashMap<>();
        saved.put("id_number", idNumber);
        saved.put("user_name", name);
        saved.put("photoId", photo);
        saved.put("liveImg", face);
        if (old == null || !face.equals(old.get("liveImg"))) {
            try {
                String task = call.get("simTaskId");
                openTask(checks, "uid:" + account.uid, task.isEmpty() ? "-" : task, BizType.INFO, BizType.OTHER).used = true;
            } catch (LenderServer.Fail noLiveCheck) {
                account.data.put(PENDING_IDENTITY, saved);
                throw new LenderServer.Fail("1002", "Wajah belum terverifikasi. Lakukan verifikasi wajah sekarang?");
            }
        }
        account.data.put(KTP_URL, photo);
        account.data.put(IDENTITY, saved);
        return new LinkedHashMap<>();
    }

    static List<Map<String, Object>> banks() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] b : BANKS) {
            Map<String, Object> bank = new LinkedHashMap<>();
            bank.put("bankId", b[0]);
            bank.put("bankCode", b[1]);
            bank.put("bankName", b[2]);
            bank.put("iconUrl", "");
            bank.put("isCommon", Integer.valueOf(b[3]));
            list.add(bank);
        }
        return list;
    }

    static String[] bank(String bankId) {
        for (String[] b : BANKS) {
            if (b[0].equals(bankId)) {
                return b;
            }
        }
        return null;
    }

    /** The bound card (empty when none) and the name it must be in: the verified identity's. */
    static Object bindInfo(LenderServer.Account account) {
        Map<String, String> identity = identity(account);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("bankId", String.valueOf(account.data.getOrDefault("bankId", "")));
        bean.put("bankName", String.valueOf(account.data.getOrDefault("bankName", "")));
        bean.put("bankCard", String.valueOf(account.data.getOrDefault("cardNo", "")));
        bean.put("realName", identity == null ? "" : identity.get("user_name"));
        bean.put("isBorrowing", hasOpenLoan(account) ? 1 : 0);
        return item(bean);
    }

    /** check "1": a card is bound already, so changing it needs a face check first (bindCard asks for its proof). */
    static Object userInfo(LenderServer.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", account.token);
        bean.put("username", account.phone);
        bean.put("uid", account.uid);
        bean.put("check", account.data.get("cardNo") != null ? "1" : "0");
        return bean;
    }

    static Object bindCard(LenderServer.Account account, LenderServer.Call call) {
        Map<String, String> identity = identity(account);
        if (identity == null || !identityDone(account)) {
            throw new LenderServer.Fail("-1", "Silahkan selesaikan verifikasi identitas terlebih dahulu");
        }
        String[] bank = bank(call.require("bank_id"));
        if (bank == null) {
            throw new LenderServer.Fail("-1", "Silahkan pilih bank");
        }
        String cardNo = call.require("card_no").replace(" ", "");
        if (!cardNo.matches("[0-9]{7,17}")) {
            throw new LenderServer.Fail("-1", "Nomor kartu bank salah!");
        }
        if (!identity.get("user_name").equalsIgnoreCase(call.get("real_name").trim())) {
            throw new LenderServer.Fail("1001", "Nama pemilik rekening harus sama dengan nama di E-KTP");
        }
        if (account.data.get("cardNo") != null && hasOpenLoan(account)) {
            throw new LenderServer.Fail("1003", "Masih ada pinjaman berjalan, rekening tidak dapat diganti");
        }
        if (account.data.get("cardNo") != null && !(cardNo.equals(account.data.get("cardNo")) && bank[0].equals(account.data.get("bankId")))
                && !PhoneEndpoints.fresh(account, PhoneEndpoints.OWNER_VERIFIED_AT)) {
            throw new LenderServer.Fail("-1", "Silahkan lakukan verifikasi wajah terlebih dahulu");
        }
        account.data.put("bankId", bank[0]);
        account.data.put("bankCode", bank[1]);
        account.data.put("bankName", bank[2]);
        account.data.put("cardNo", cardNo);
        return new LinkedHashMap<>();
    }

    /** An order the customer still owes or that is being decided (Orders). */
    static boolean hasOpenLoan(LenderServer.Account account) {
        return Orders.hasOpenLoan(account);
    }

    /** Cancels the application in review: its order leaves review (status -1). */
    @SuppressWarnings("unchecked")
    static Object cancelApply(LenderServer.Account account) {
        Object orders = account.data.get("orders");
        boolean cancelled = false;
        if (orders instanceof List) {
            for (Object order : (List<?>) orders) {
                if (order instanceof Map) {
                    Object status = ((Map<String, Object>) order).get("status");
                    if (status instanceof Number && ((Number) status).intValue() <= 2 && ((Number) status).intValue() >= 0) {
                        ((Map<String, Object>) order).put("status", -1);
                        cancelled = true;
                    }
                }
            }
        }
        if (!cancelled) {
            throw new LenderServer.Fail("-1", "Tidak ada pengajuan yang dapat dibatalkan");
        }
        account.data.put(CANCELLED_AT, System.currentTimeMillis());
        return new LinkedHashMap<>();
    }

    /** Investor registration: the saved fields, the photos uploaded for it (image_type 10), status 1 once saved. */
    @SuppressWarnings("unchecked")
    static Object investInfo(LenderServer.Account account) {
        Map<String, String> saved = (Map<String, String>) account.data.get(INVEST);
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : Arrays.asList("name", "ktp", "npwp", "kota")) {
            bean.put(key, saved == null ? "" : saved.get(key));
        }
        List<String> photos = new ArrayList<>();
        Map<String, byte[]> images = (Map<String, byte[]>) account.data.get(IMAGES);
        if (images != null) {
            for (String url : images.keySet()) {
                if (ownImage(account, url, "10")) {
                    photos.add(url);
                }
            }
        }
        bean.put("images", photos);
        bean.put("status", saved == null ? 0 : 1);
        return bean;
    }

    static Object saveInvestInfo(LenderServer.Account account, LenderServer.Call call) {
        String name = call.require("name").trim();
        String ktp = call.require("ktp").trim();
        String kota = call.require("kota").trim();
        String npwp = call.get("npwp").replaceAll("[.\\-\\s]", "");
        if (!NIK.matcher(ktp).matches()) {
            throw new LenderServer.Fail("-1", "Silakan masukkan nomor ID Anda");
        }
        if (!npwp.isEmpty() && !npwp.matches("[0-9]{15,16}")) {
            throw new LenderServer.Fail("-1", "Format NPWP salah");
        }
        Map<String, String> saved = new LinkedHashMap<>();
        saved.put("name", name);
        saved.put("ktp", ktp);
        saved.put("npwp", npwp);
        saved.put("kota", kota);
        account.data.put(INVEST, saved);
        return new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static Object deleteImage(LenderServer.Account account, LenderServer.Call call) {
        String url = call.require("image_url");
        Map<String, byte[]> images = (Map<String, byte[]>) account.data.get(IMAGES);
        if (images == null || !ownImage(account, url, call.require("image_type"))) {
            throw new LenderServer.Fail("-1", "Gambar tidak ditemukan");
        }
        images.remove(url);
        return new LinkedHashMap<>();
    }
}
