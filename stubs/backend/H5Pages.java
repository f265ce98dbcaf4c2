/*
 * Stand-in for the lender's h5 pages (part of the lender's server, which can't be had), served by LenderServer at
 * /h5/<name>: plain HTML built from the page's query (the app's WebViews add mobilePhone, appVersion... to it) and
 * the customer's state. Help and tips (help.html?topic=), messages, privacy, the user agreement, the risk statement
 * and the signature clause, the loan contract (contract.html?orderId=, ?productId=&money=&period= or the plus loan's ?loanMoney=&period=), the credit-raise
 * documents (qualification.html and qualificationT1/T2/T3.html, which use the page-script calls of the app's
 * "nativeMethod" bridge and upload with <input type=file>), the investor page and a partner lender's page.
 * The page names the app reads from getConfig are set here. The order pages (repayment, renewal) are registered
 * with the order model.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class H5Pages {

    /** account.data key: the credit-raise documents uploaded, by page (qualificationT1..T3), as their bytes. */
    static final String DOCUMENTS = "h5.documents";

    /** Help topics: key, title, text. */
    static final String[][] TOPICS = {
            {"data", "Data pribadi", "Isi data sesuai E-KTP Anda. Data yang benar mempercepat peninjauan pinjaman."},
            {"contact", "Kontak darurat", "Kontak darurat hanya dihubungi bila Anda tidak dapat dihubungi saat jatuh tempo."},
            {"bank", "Rekening bank", "Rekening harus atas nama Anda sendiri, sama dengan nama di E-KTP. Dana dicairkan ke rekening ini."},
            {"sms", "Kode verifikasi", "Kode dikirim lewat SMS atau WhatsApp dan berlaku 5 menit. Tidak menerima kode? Pilih saluran lain atau panggilan suara."},
            {"phone", "Ganti nomor ponsel", "Nomor lama masih aktif: verifikasi dengan kode ke nomor lama. Nomor lama hilang: verifikasi wajah."},
            {"repay", "Pembayaran", "Bayar lewat transfer bank atau gerai retail sebelum jatuh tempo untuk menjaga limit Anda."}};

    /** The credit-raise documents: page, title. */
    static final String[][] DOCUMENT_PAGES = {
            {"qualificationT1.html", "Slip Gaji"}, {"qualificationT2.html", "Ijazah"}, {"qualificationT3.html", "Limit Shopee(SPayLater)"}};

    private H5Pages() {
    }

    public static void register(LenderServer server) {
        server.config.put("agreementUrl", "agreement.html");
        server.config.put("privacyUrl", "privacy.html");
        server.config.put("host", "privacy.html?topic=face");
        server.config.put("helpUrl", "help.html");
        server.config.put("helpPath", "help.html?topic=phone");
        server.config.put("tipsUrl", "help.html?topic=data");
        server.config.put("smsTipsUrl", "help.html?topic=sms");
        server.config.put("webHead", "help.html?topic=contact");
        server.config.put("serverUrl", "help.html?topic=bank");
        server.config.put("msgUrl", "message.html");
        server.config.put("homeUrl", "invest.html");
        server.page("help.html", call -> help(server, call));
        server.page("message.html", call -> messages(HomeEndpoints.customer(server, call)));
        server.page("privacy.html", call -> privacy(server, call));
        server.page("agreement.html", call -> agreement(server));
        server.page("riskStatement.html", call -> riskStatement());
        server.page("signClause.html", H5Pages::signClause);
        server.page("contract.html", call -> contract(HomeEndpoints.customer(server, call), call));
        server.page("qualification.html", call -> qualification(server, HomeEndpoints.customer(server, call)));
        for (String[] document : DOCUMENT_PAGES) {
            server.page(document[0], call -> document(HomeEndpoints.customer(server, call), call, document));
        }
        server.page("invest.html", call -> invest(HomeEndpoints.customer(server, call)));
        server.page("transfer.html", H5Pages::transfer);
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(Object value) {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String rupiah(long amount) {
        return "Rp " + String.format(Locale.US, "%,d", amount).replace(',', '.');
    }

    static LenderServer.Account loggedIn(LenderServer.Account account) {
        if (account == null) {
            throw new LenderServer.Fail("-2", "Silahkan masuk terlebih dahulu");
        }
        return account;
    }

    /** All topics, or the one asked for, with the customer service's contacts. */
    static String help(LenderServer server, LenderServer.Call call) {
        StringBuilder body = new StringBuilder();
        for (String[] topic : TOPICS) {
            if (call.get("topic").isEmpty() || topic[0].equals(call.get("topic"))) {
                body.append("<h2>").append(esc(topic[1])).append("</h2><p>").append(esc(topic[2])).append("</p>");
            }
        }
        if (body.length() == 0) {
            return null;
        }
        body.append("<p>Layanan pelanggan: telepon ").append(esc(server.config.get("csPhone")))
                .append(", WhatsApp ").append(esc(server.config.get("csWhatsapp")))
                .append(", email ").append(esc(server.config.get("csEmail"))).append("</p>");
        return html(call.get("topic").isEmpty() ? "Pusat Bantuan" : "Bantuan", body.toString());
    }

    /** The customer's messages: each loan's state (newest first) and the coupons they hold. */
    static String messages(LenderServer.Account account) {
        loggedIn(account);
        StringBuilder body = new StringBuilder("<ul>");
        List<Map<String, Object>> orders = new ArrayList<>(Orders.list(account));
        for (int i = orders.size() - 1; i >= 0; i--) {
            Map<String, Object> record = AccountTabEndpoints.record(orders.get(i));
            body.append("<li>").append(esc(record.get("time"))).append(" ").append(esc(record.get("title")))
                    .append(": ").append(esc(record.get("status"))).append("</li>");
        }
        for (Map<String, Object> coupon : LoanScreenEndpoints.coupons(account)) {
            if (LoanScreenEndpoints.usable(coupon)) {
                body.append("<li>Kupon ").append(rupiah(Orders.num(coupon.get("couponAmount"))))
                        .append(" berlaku sampai ").append(esc(coupon.getOrDefault("endTime", ""))).append("</li>");
            }
        }
        return html("Pesan", body.length() == 4 ? "<p>Belum ada pesan</p>" : body.append("</ul>").toString());
    }

    static String privacy(LenderServer server, LenderServer.Call call) {
        String face = "<h2>Data wajah</h2><p>Foto wajah dari verifikasi wajah hanya dipakai untuk mencocokkan Anda dengan E-KTP"
                + " dan untuk memastikan pemilik akun saat mengganti nomor ponsel, rekening, atau menghapus akun.</p>";
        if ("face".equals(call.get("topic"))) {
            return html("Privasi Verifikasi", face);
        }
        return html("Kebijakan Privasi", "<p>Kami mengumpulkan data yang Anda isi (data pribadi, kontak darurat, E-KTP,"
                + " rekening bank) dan data perangkat untuk menilai dan melayani pinjaman Anda. Data tidak dijual kepada pihak lain.</p>"
                + face + "<p>Pertanyaan tentang data Anda: " + esc(server.config.get("csEmail")) + "</p>");
    }

    static String agreement(LenderServer server) {
        return html("Perjanjian Pengguna", "<p>Dengan mendaftar, Anda menyetujui bahwa data yang Anda berikan benar,"
                + " bahwa pinjaman wajib dibayar sesuai perjanjian pinjaman, dan bahwa keterlambatan dapat memengaruhi limit Anda.</p>"
                + "<p>Layanan pelanggan: " + esc(server.config.get("csPhone")) + "</p>");
    }

    static String riskStatement() {
        return html("Pernyataan Risiko", "<p>Pinjaman mengandung risiko: bunga dan denda berlaku sesuai perjanjian."
                + " Pinjamlah sesuai kemampuan bayar Anda.</p>");
    }

    /** t=1: the e-signature with a certificate (signV2); otherwise the handwritten signature. */
    static String signClause(LenderServer.Call call) {
        return html("Ketentuan Tanda Tangan", "1".equals(call.get("t"))
                ? "<p>Anda menandatangani perjanjian secara elektronik dengan sertifikat tanda tangan digital atas nama Anda.</p>"
                : "<p>Tanda tangan yang Anda buat di layar disimpan dan dipakai untuk perjanjian pinjaman Anda.</p>");
    }

    /** The loan contract of an order, or of the loan the customer is about to take (product, amount, term). */
    static String contract(LenderServer.Account account, LenderServer.Call call) {
        loggedIn(account);
        Map<String, Object> order;
        if (!call.get("orderId").isEmpty()) {
            order = Orders.find(account, call.get("orderId"));
        } else if (!call.get("loanMoney").isEmpty()) {
            // the plus-loan screen's query: its amount and term, at the rate of the product with that term
            order = new LinkedHashMap<>();
            order.put("money", Orders.num(call.get("loanMoney")));
            order.put("period", Orders.num(call.require("period")));
            for (Object[] product : HomeEndpoints.PRODUCTS) {
                if (Orders.num(product[1]) == Orders.num(order.get("period"))) {
                    order.put("rate", product[2]);
                }
            }
        } else {
            order = LoanEndpoints.draft(account, call.require("productId"), Orders.num(call.require("money")),
                    Orders.num(call.require("period")));
        }
        Map<String, String> identity = CertEndpoints.identity(account);
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("Peminjam", identity == null ? account.phone : identity.get("user_name") + " (NIK " + identity.get("id_number") + ")");
        rows.put("Nomor ponsel", account.phone);
        rows.put("Rekening", (account.data.getOrDefault("bankName", "-") + " " + account.data.getOrDefault("cardNo", "")).trim());
        rows.put("Jumlah pinjaman", rupiah(Orders.num(order.get("money"))));
        rows.put("Tenor", Orders.num(order.get("period")) + " hari");
        rows.put("Bunga", rupiah(Orders.interest(order)));
        rows.put("Total pembayaran", rupiah(Orders.repayment(order)));
        rows.put("Jatuh tempo", LoanScreenEndpoints.dueDate(order));
        rows.put("Tanda tangan", account.data.get("signPic") == null ? "belum" : "sudah");
        StringBuilder body = new StringBuilder("<table>");
        rows.forEach((k, v) -> body.append("<tr><td>").append(esc(k)).append("</td><td>").append(esc(v)).append("</td></tr>"));
        return html("Perjanjian Pinjaman", body.append("</table><p>Peminjam wajib membayar total pembayaran paling lambat"
                + " pada tanggal jatuh tempo.</p>").toString());
    }

    @SuppressWarnings("unchecked")
    static Map<String, byte[]> documents(LenderServer.Account account) {
        return (Map<String, byte[]>) account.data.computeIfAbsent(DOCUMENTS, k -> new LinkedHashMap<String, byte[]>());
    }

    /** The credit-raise index: each document and whether it was sent; the CS contact to copy or open. */
    static String qualification(LenderServer server, LenderServer.Account account) {
        loggedIn(account);
        StringBuilder body = new StringBuilder("<p>Unggah dokumen untuk peninjauan ulang limit Anda.</p><ul>");
        for (String[] document : DOCUMENT_PAGES) {
            body.append("<li><a href=\"").append(document[0]).append("?mobilePhone=").append(account.phone).append("\">")
                    .append(esc(document[1])).append("</a> ")
                    .append(documents(account).containsKey(document[0]) ? "terkirim, sedang ditinjau" : "belum diunggah").append("</li>");
        }
        String whatsapp = String.valueOf(server.config.get("csWhatsapp"));
        String copy = "{\"text\":\"" + whatsapp + "\",\"tip\":\"Nomor disalin\"}";
        return html("Tingkatkan Limit", body.append("</ul><p>WhatsApp CS ").append(esc(whatsapp))
                .append(" <button onclick=\"nativeMethod.copyTextMethod('").append(esc(copy)).append("')\">Salin</button>")
                .append(" <button onclick=\"nativeMethod.startExternalWeb('https://wa.me/62").append(esc(whatsapp.substring(1)))
                .append("')\">Chat</button></p><p id=\"v\"></p><script>document.getElementById('v').textContent="
                        + "'Versi aplikasi ' + nativeMethod.getAppVersionCode();</script>").toString());
    }

    /** One document's page: its upload form (the app's camera answers the file input); a sent photo is kept. */
    static String document(LenderServer.Account account, LenderServer.Call call, String[] document) {
        loggedIn(account);
        byte[] photo = call.files.get("photo");
        if (photo != null) {
            if (photo.length == 0) {
                throw new LenderServer.Fail("-1", "Foto kosong");
            }
            documents(account).put(document[0], photo);
            LenderServer.log("account " + account.uid + " sent " + document[1] + " (" + photo.length + " bytes)");
        }
        String state = documents(account).containsKey(document[0]) ? "<p>Dokumen terkirim, sedang ditinjau.</p>" : "";
        return html(document[1], state + "<form method=\"post\" enctype=\"multipart/form-data\" action=\"" + document[0]
                + "?mobilePhone=" + account.phone + "\" onsubmit=\"nativeMethod.showMaskView(true)\">"
                + "<input type=\"file\" name=\"photo\" accept=\"image/*\"> <button type=\"submit\">Kirim</button></form>"
                + "<script>nativeMethod.showMaskView(false);</script>");
    }

    /** The investor registration the customer saved (the app opens it after saving). */
    @SuppressWarnings("unchecked")
    static String invest(LenderServer.Account account) {
        Map<String, String> saved = (Map<String, String>) loggedIn(account).data.get(CertEndpoints.INVEST);
        if (saved == null) {
            return html("Informasi Registrasi", "<p>Belum ada data registrasi.</p>");
        }
        String ktp = saved.get("ktp");
        return html("Informasi Registrasi", "<p>Terima kasih, " + esc(saved.get("name")) + ". Data Anda (KTP ****"
                + esc(ktp.substring(ktp.length() - 4)) + ", " + esc(saved.get("kota")) + ") sedang kami tinjau.</p>");
    }

    /** A partner lender (marketId from otherLean) and its loan range. */
    static String transfer(LenderServer.Call call) {
        for (Object[] partner : HomeEndpoints.PARTNERS) {
            if (partner[0].equals(call.get("marketId"))) {
                return html(String.valueOf(partner[1]), "<p>Pinjaman " + rupiah(((Number) partner[2]).longValue()) + " - "
                        + rupiah(((Number) partner[3]).longValue()) + " dari mitra kami " + esc(partner[1]) + ".</p>");
            }
        }
        return null;
    }
}
