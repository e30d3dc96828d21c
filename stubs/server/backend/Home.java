// Part of the stand-in backend (stubs/server, see Backend.java): home content, market figures, calculator, inquiry, uploads and OCR.
package backend;

import static backend.Backend.map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * The stand-in backend's Home domain: banners, market figures, articles, the calculator, inquiry
 * and valuation, the year report period, and image upload with OCR.
 */
public final class Home implements Backend.Module {
    /** Where uploaded images are posted and then served from. */
    static final String STORAGE = "https://storage.example/upload";
    private static final byte[] SECRET = UUID.randomUUID().toString().getBytes();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, Map<String, Object>> faces = new HashMap<>();

    @Override
    public void routes(Backend b) {
        b.on("/api/app/operation/banner/list", r -> {
            List<JsonNode> out = new ArrayList<>();
            for (JsonNode n : Backend.data("banners"))
                if (n.get("bannerType").asInt() == r.integer("bannerType", 0) && out.size() < r.integer("limitSize", 10))
                    out.add(row(n, "imgUrl", "imgLinkAddress"));
            return out;
        });
        b.on("/api/platform/content/listPage", r -> {
            List<JsonNode> out = new ArrayList<>();
            for (JsonNode n : Backend.data("articles"))
                if (n.get("type").asInt() == r.integer("type", 0)) out.add(row(n, "id", "title", "cover", "updateDate", "content"));
            out.sort((x, y) -> y.get("updateDate").asText().compareTo(x.get("updateDate").asText()));
            return r.page(out.subList(Math.min(out.size(), r.integer("start", 0)), out.size()));
        });
        b.onPrefix("/api/platform/content/detail/", r -> {
            for (JsonNode n : Backend.data("articles"))
                if (n.get("id").asText().equals(r.rest)) return row(n, "id", "title", "updateDate", "content");
            throw new Backend.Fail(500, "内容不存在");
        });
        b.onPrefix("/api/platform/aboutDepth/detail/", r -> {
            String id = URLDecoder.decode(r.rest, StandardCharsets.UTF_8);
            JsonNode page = Backend.data("aboutPages").get(id);
            if (page == null) throw new Backend.Fail(500, "内容不存在");
            return map("title", id, "content", page.asText());
        });
        // The year report page's QR image (app-qr-code.png beside the page): the app's download link.
        b.on("/mobile.html/app-qr-code.png", r -> qr(Backend.data("appVersion").get("downloadUrl").asText()));
        // Banner, ad and article pictures: plain placeholders, one solid colour each, told apart by name.
        Backend.Route picture = r -> {
            BufferedImage image = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.getHSBColor(Math.floorMod(r.rest.hashCode(), 360) / 360f, 0.45f, 0.85f));
            g.fillRect(0, 0, 750, 300);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new Backend.Raw("image/png", png.toByteArray());
        };
        b.onPrefix("/static/banner/", picture);
        b.onPrefix("/static/article/", picture);
        b.on("/api/platform/common/annual/period", r -> {
            int year = LocalDate.now().getYear();
            return map("startDate", year + "-01-01 00:00:00", "endDate", year + "-12-31 23:59:59");
        });

        // Market figures: the bank-draft table groups recent deals by kind within the chosen amount
        // and term ranges (positions in the app's lists, 2 = any); the commercial list averages by acceptor.
        b.on("/api/platform/content/getRealtimeTransactionPrice", r -> {
            int price = r.integer("price", 2), days = r.integer("days", 2);
            Map<String, List<BigDecimal>> rates = new LinkedHashMap<>();
            for (JsonNode n : Backend.data("homeDeals")) {
                long amt = n.get("amount").asLong();
                int term = n.get("days").asInt();
                if (n.has("acceptorName") || !in(price, amt < 1_000_000, amt <= 5_000_000, amt > 5_000_000)
                        || !in(days, term <= 90, term <= 180, term > 180)) continue;
                rates.computeIfAbsent(n.get("title").asText(), k -> new ArrayList<>()).add(new BigDecimal(n.get("rate").asText()));
            }
            List<Object> out = new ArrayList<>();
            rates.forEach((title, list) -> out.add(map("title", title, "minRate", list.stream().min(BigDecimal::compareTo).get(),
                    "maxRate", list.stream().max(BigDecimal::compareTo).get(), "avgRate", avg(list))));
            return out;
        });
        b.on("/api/platform/content/getCommercialTransactionPriceTrend", r -> {
            Map<String, List<BigDecimal>> rates = new TreeMap<>();
            for (JsonNode n : Backend.data("homeDeals"))
                if (n.has("acceptorName"))
                    rates.computeIfAbsent(n.get("acceptorName").asText(), k -> new ArrayList<>()).add(new BigDecimal(n.get("rate").asText()));
            List<Object> out = new ArrayList<>();
            rates.forEach((name, list) -> out.add(map("id", String.valueOf(out.size() + 1), "acceptorName", name, "averageAnnualInterest", avg(list))));
            return out;
        });
        b.on("/api/datacollection/shcpeMarketOverview/get", r -> Backend.data("marketOverview"));
        // Platform figures: 待成交 = the bills on offer in the hall, 交易中 = the orders taken and not
        // yet finished or failed; amounts are face amounts summed in 10,000 yuan (万元).
        b.on("/data/noauth/api/v1/home-data/platform/data", r -> {
            int waiting = 0, trading = 0;
            BigDecimal waitAmt = BigDecimal.ZERO, tradeAmt = BigDecimal.ZERO;
            for (Bill bill : new ArrayList<>(Bill.ALL)) {
                if (bill.onOffer() && !bill.agent) {
                    waiting++;
                    waitAmt = waitAmt.add(bill.amount);
                } else if (bill.orderStatus == 4) {
                    trading++;
                    tradeAmt = tradeAmt.add(bill.amount);
                }
            }
            BigDecimal wan = BigDecimal.valueOf(10000);
            return map("waitTakeOrder", map("waitOrderCount", String.valueOf(waiting), "waitOrderAmt", Refs.amt(waitAmt.divide(wan))),
                    "tradingOrder", map("tradingCount", String.valueOf(trading), "tradingAmt", Refs.amt(tradeAmt.divide(wan))));
        });

        // Calculator: interest = amount x rate x days / 360 plus the fee per 100,000; days run from the
        // discount date (today if none) to maturity, plus the adjust days.
        b.on("/api/app/common/getCalculatorResult", r -> {
            BigDecimal amt = r.decimal("draftAmount"), rate = r.decimal("annualInterest");
            if (amt == null || amt.signum() <= 0) throw new Backend.Fail(500, "请输入正确的票面金额");
            if (rate == null) throw new Backend.Fail(500, "请输入年化利率");
            LocalDate from = r.str("discountDate") == null ? LocalDate.now() : LocalDate.parse(r.str("discountDate"));
            long days = ChronoUnit.DAYS.between(from, LocalDate.parse(r.need("maturityDate", "请选择到期日"))) + r.integer("adjustDays", 0);
            BigDecimal fee = r.decimal("lakhFee");
            BigDecimal[] d = discount(amt, rate, days, fee == null ? BigDecimal.ZERO : fee);
            return map("interestDays", String.valueOf(days), "lakhFeeDiscount", d[1].toPlainString(),
                    "discountInterestAmount", d[0].toPlainString(), "discountAmount", d[2].toPlainString());
        });
        b.onPrefix("/api/app/common/getAdjustDay/", r -> adjust(LocalDate.parse(r.rest)));

        b.on("/api/app/discount/discountAcceptorList", r -> {
            String name = r.need("acceptance", "请输入承兑人");
            List<JsonNode> out = new ArrayList<>();
            for (JsonNode n : Backend.data("acceptorBanks")) if (n.get("bankName").asText().contains(name)) out.add(n);
            return out;
        });
        // Valuation: each discount bank's offer for the typed face data (amount in 10,000 yuan).
        b.on("/api/app/discount/discountInquiry", r -> {
            BigDecimal amt = new BigDecimal(r.need("faceAmt", "请输入票面金额")).multiply(BigDecimal.valueOf(10_000));
            long days = days(LocalDate.parse(r.need("expiryDate", "请选择到期日")));
            List<Object> out = new ArrayList<>();
            for (JsonNode n : Backend.data("discountBanks")) {
                BigDecimal[] d = discount(amt, new BigDecimal(n.get("rate").asText()), days, BigDecimal.ZERO);
                out.add(map("bankName", n.get("bankName").asText(), "discountRate", n.get("rate").asText(), "interest", d[0],
                        "tenAmount", d[1], "discountAmt", d[2], "offerInfo", n.get("offerInfo").asText()));
            }
            return out;
        });
        b.on("/spb/inquiry/inquiry", r -> {
            BigDecimal amt = new BigDecimal(r.need("counterfoilAmt", "请输入票面金额"));
            long days = days(Instant.ofEpochMilli(Long.parseLong(r.need("expiryDate", "请选择到期日"))).atZone(ZoneId.systemDefault()).toLocalDate());
            List<Object> out = new ArrayList<>();
            for (JsonNode n : Backend.data("spbPartners")) {
                BigDecimal[] d = discount(amt, new BigDecimal(n.get("rate").asText()), days, BigDecimal.ZERO);
                out.add(map("partnerId", n.get("partnerId"), "name", n.get("name"), "characts", n.get("characts"),
                        "transactionDesc", map("billLimit", n.get("billLimit")),
                        "contents", List.of(map("desc", "年化利率(%)", "value", n.get("rate").asText()),
                                map("desc", "每十万扣息(元)", "value", d[1].toPlainString()),
                                map("desc", "到账金额(元)", "value", d[2].toPlainString()))));
            }
            return out;
        });

        // Image upload, OSS style: the policy names the folder and the host; the file is posted there
        // with its key and served back under the same key.
        b.on("/api/platform/operation/common/upload/policy", r -> {
            String dir = r.me().corpId + "/";
            String policy = Base64.getEncoder().encodeToString(Backend.JSON.writeValueAsBytes(
                    map("expiration", Instant.now().plusSeconds(3600).toString(), "dir", dir)));
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return map("policy", policy, "signature", Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes())),
                    "dir", dir, "host", STORAGE, "accessKeyId", "backend");
        });
        b.on("/spb/oss/querySTSInfo", r -> {
            r.me();
            return map("securityToken", UUID.randomUUID().toString(), "accessKeySecret", UUID.randomUUID().toString(),
                    "accessKeyId", "backend", "expiration", Instant.now().plusSeconds(3600).toString(),
                    "bucketName", "spb", "endPoint", STORAGE, "sysTime", System.currentTimeMillis());
        });
        b.on("/upload", r -> {
            r.me();
            Map<String, byte[]> parts = r.parts();
            if (!parts.containsKey("key") || !parts.containsKey("file")) throw new Backend.Fail(500, "上传失败");
            String key = new String(parts.get("key"), "UTF-8");
            files.put(key, parts.get("file"));
            return new Backend.Raw("text/plain", new byte[0]); // success_action_status 200: an empty body, as OSS answers
        });
        b.onPrefix("/upload/", r -> {
            byte[] file = files.get(r.rest);
            if (file == null) throw new Backend.Fail(404, "文件不存在");
            return new Backend.Raw("application/octet-stream", file);
        });
        // OCR is an outside service: a face is known only for an image a test has described (face()).
        b.on("/api/app/draft/ocrDraft", r -> ocr(r.need("imgUrl", "请上传票面")));
        b.on("/api/platform/draft/order/ocrDraft", r -> ocr(r.need("imgUrl", "请上传票面")));
        // The partner's OCR gives the amount in 10,000 yuan, as the inquiry form shows it.
        b.on("/spb/ocr/counterfoil", r -> {
            Map<String, Object> f = ocr(r.need("url", "请上传票面"));
            Object amt = f.get("draftAmount") == null ? null : new BigDecimal(f.get("draftAmount").toString()).movePointLeft(4).stripTrailingZeros().toPlainString();
            return map("acceptor", f.get("accepterName"), "counterfoilAmt", amt, "counterfoilNo", f.get("draftNo"),
                    "expiryDate", f.get("maturityDate") == null ? null : LocalDate.parse((String) f.get("maturityDate"))
                            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    "acceptorAccount", f.get("accepterAccount"), "acceptorBankNo", f.get("accepterBank"), "drawerBankName", f.get("drawerBankName"));
        });
    }

    @Override
    public void reset() {
        files.clear();
        faces.clear();
    }

    /** Test hook: what an image shows, in the app's OCR fields (draftNo, draftAmount, accepterName, maturityDate...). */
    public static void face(byte[] image, Map<String, Object> face) throws Exception {
        faces.put(hash(image), face);
    }

    /** The bytes stored under an uploaded image's key. */
    public static byte[] file(String key) {
        return files.get(key);
    }

    static Map<String, Object> ocr(String image) throws Exception {
        byte[] file = files.get(image.startsWith(STORAGE + "/") ? image.substring(STORAGE.length() + 1) : image);
        Map<String, Object> face = file == null ? null : faces.get(hash(file));
        if (face == null) throw new Backend.Fail(500, "未识别到票面信息，请手动填写");
        Map<String, Object> out = new LinkedHashMap<>(face);
        out.put("ocrSerialId", hash(file).substring(0, 16));
        out.put("imgUrl", image.startsWith(STORAGE) ? image : STORAGE + "/" + image);
        return out;
    }

    private static String hash(byte[] bytes) throws Exception {
        StringBuilder s = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(bytes)) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** The fields of a data.json entry that the app reads. */
    private static JsonNode row(JsonNode n, String... fields) {
        ObjectNode o = Backend.JSON.createObjectNode();
        for (String f : fields) o.set(f, n.get(f));
        return o;
    }

    /** Whether a value falls in the range chosen by position in the app's list: 0, 1, 3, or 2 for any. */
    private static boolean in(int choice, boolean low, boolean mid, boolean high) {
        return choice == 2 || choice == 0 && low || choice == 1 && !low && mid || choice == 3 && high;
    }

    private static BigDecimal avg(List<BigDecimal> list) {
        return list.stream().reduce(BigDecimal.ZERO, BigDecimal::add).divide(BigDecimal.valueOf(list.size()), 2, RoundingMode.HALF_UP);
    }

    /** Days a payment due on this date waits for the next working day. */
    static int adjust(LocalDate due) {
        DayOfWeek d = due.getDayOfWeek();
        return d == DayOfWeek.SATURDAY ? 2 : d == DayOfWeek.SUNDAY ? 1 : 0;
    }

    /** Interest days from today to maturity, adjust days included. */
    static long days(LocalDate maturity) {
        return ChronoUnit.DAYS.between(LocalDate.now(), maturity) + adjust(maturity);
    }

    /** Discount of an amount (yuan) at an annual rate (%) over days, 360-day year: interest, per 100,000, net. */
    static BigDecimal[] discount(BigDecimal amt, BigDecimal rate, long days, BigDecimal lakhFee) {
        BigDecimal interest = amt.multiply(rate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(36_000), 10, RoundingMode.HALF_UP)
                .add(amt.multiply(lakhFee).divide(BigDecimal.valueOf(100_000), 10, RoundingMode.HALF_UP));
        BigDecimal per = interest.multiply(BigDecimal.valueOf(100_000)).divide(amt, 2, RoundingMode.HALF_UP);
        interest = interest.setScale(2, RoundingMode.HALF_UP);
        return new BigDecimal[]{interest, per, amt.subtract(interest).setScale(2, RoundingMode.HALF_UP)};
    }

    /** A QR image (PNG) of the text, as the year report page and the withdraw code dialog show it. */
    static Backend.Raw qr(String text) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(qr.getWidth(), qr.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < qr.getWidth(); x++)
            for (int y = 0; y < qr.getHeight(); y++) image.setRGB(x, y, qr.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Backend.Raw("image/png", png.toByteArray());
    }
}
