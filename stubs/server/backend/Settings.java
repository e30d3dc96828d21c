// Part of the stand-in backend (stubs/server, see Backend.java): mine figures, messages, notify settings, blacklists, QR login, breach records.
package backend;

import static backend.Backend.map;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's Settings domain: messages and their settings, area and counterparty
 * blacklists, scan-to-login, breach records and appeals, and the credit figures of the mine page.
 */
public final class Settings implements Backend.Module {
    private static final String[] NOTIFY = {"textPlatformAnnouncement", "textRemindPendingConfirm",
            "textRemindPendingPay", "textRemindPendingEndorse", "textRemindPendingSignIn"};
    /** QR codes of the web sign-in: key -> status (1 scanned, 2 confirmed) and the account's corp id. */
    private static final Map<String, Map<String, Object>> qrCodes = new HashMap<>();
    private static final List<Breach> breaches = new ArrayList<>();

    /** A breach of one party, shown to it and to its counterparty; the appeal is kept beside it. */
    static final class Breach {
        String breaker, other, appealReason, appealVoucherUrls;
        final Map<String, Object> row = new LinkedHashMap<>();
    }

    @Override
    public void routes(Backend b) {
        // Messages: tab 1 as the bill holder, tab 2 as the order taker.
        b.on("/api/platform/corp/message/messageList", r -> {
            List<Map<String, Object>> list = new ArrayList<>(messages(r.me(), r.integer("msgTab", 1)));
            Collections.reverse(list);
            return r.page(list);
        });
        b.on("/api/platform/corp/message/tabNum", r -> {
            Store.Account a = r.me();
            return map("sellerCount", unread(a, 1), "buyerCount", unread(a, 2));
        });
        b.onPrefix("/api/platform/corp/message/updateRead/", r -> {
            Store.Account a = r.me();
            for (int tab = 1; tab <= 2; tab++)
                for (Map<String, Object> m : messages(a, tab))
                    if (m.get("id").equals(r.rest)) {
                        m.put("isRead", 1);
                        return null;
                    }
            throw new Backend.Fail(500, "消息不存在");
        });
        b.on("/api/app/notifySetting/getAppSettingByCorpId", r -> notify(r.me()));
        b.on("/api/app/notifySetting/appSaveNotify", r -> {
            Map<String, Object> n = notify(r.me());
            for (String key : NOTIFY) if (r.str(key) != null) n.put(key, r.integer(key, 0) == 1 ? 1 : 0);
            return null;
        });

        // Area blacklist: provinces and cities from data.json.
        b.on("/api/app/common/getCityJson", r -> Backend.data("areas"));
        b.on("/api/platform/corp/areaBlackConfig/list", r -> list(r.me(), "areaBlack"));
        b.on("/api/platform/corp/areaBlackConfig", r -> {
            Store.Account a = r.me();
            String city = r.need("cityCode", "请选择城市");
            for (Map<String, Object> m : list(a, "areaBlack"))
                if (city.equals(m.get("cityCode"))) throw new Backend.Fail(500, "该地区已在黑名单中");
            list(a, "areaBlack").add(map("id", r.store.nextId(), "provinceName", r.str("provinceName"),
                    "provinceCode", r.str("provinceCode"), "cityName", r.str("cityName"), "cityCode", city,
                    "createdAt", System.currentTimeMillis()));
            return null;
        });
        b.onPrefix("/api/platform/corp/areaBlackConfig/", r -> remove(list(r.me(), "areaBlack"), r.rest));

        // Counterparty blacklist: type 1 bill holders, type 2 order takers; corps found by exact name.
        b.onPrefix("/api/platform/corp/blackConfig/list/", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : list(r.me(), "personBlack"))
                if (String.valueOf(m.get("blackType")).equals(r.rest)) out.add(m);
            return out;
        });
        b.on("/api/platform/corp/blackConfig/searchCorp", r -> {
            String name = r.need("searchText", "请输入企业名称");
            for (Store.Account a : r.store.accounts)
                if (!a.destroyed && name.equalsIgnoreCase(a.corpName)) return a.corpId;
            throw new Backend.Fail(500, "未查询到该企业");
        });
        b.on("/api/platform/corp/blackConfig", r -> {
            Store.Account a = r.me();
            Store.Account other = r.store.byCorpId(r.need("opponentTraderCorpId", "请选择企业"));
            if (other == null) throw new Backend.Fail(500, "未查询到该企业");
            int type = r.integer("blackType", 1);
            for (Map<String, Object> m : list(a, "personBlack"))
                if (other.corpId.equals(m.get("opponentTraderCorpId")) && m.get("blackType").equals(type))
                    throw new Backend.Fail(500, "该企业已在黑名单中");
            list(a, "personBlack").add(map("id", r.store.nextId(), "opponentTraderCorpId", other.corpId,
                    "opponentTraderCorpName", other.corpName, "blackType", type, "createdAt", System.currentTimeMillis()));
            return null;
        });
        b.onPrefix("/api/platform/corp/blackConfig/", r -> remove(list(r.me(), "personBlack"), r.rest));

        b.on("/auth/api/v1/qrCode/handle", r -> {
            Store.Account a = r.me();
            String key = r.need("qrCodeKey", "二维码无效");
            Map<String, Object> qr = qrCodes.get(key);
            if (qr != null && qr.get("status").equals(2)) throw new Backend.Fail(500, "二维码已失效");
            qrCodes.put(key, map("status", r.integer("qrCodeStatus", 1), "corpId", a.corpId));
            return null;
        });

        // Breach records: one's own, or those of one's counterparties; searched by tab and face data.
        b.on("/api/platform/order/broke/listOneselfBroke", r -> breaches(r, false));
        b.on("/api/platform/order/broke/listOthersBroke", r -> breaches(r, true));
        b.on("/api/platform/order/broke/appealOrderBroke", r -> {
            String me = r.me().corpId;
            for (Breach x : breaches)
                if (x.breaker.equals(me) && x.row.get("id").equals(r.str("id"))) {
                    if (status(x) != 1) throw new Backend.Fail(500, "该违约当前不可申诉");
                    x.appealReason = r.need("appealReason", "请输入申诉原因");
                    x.appealVoucherUrls = r.need("appealVoucherUrls", "请上传凭证");
                    x.row.put("appealStatus", 2);
                    return null;
                }
            throw new Backend.Fail(500, "违约记录不存在");
        });

        b.on("/api/platform/statistic/getCorpStatData", r -> credit(r, r.me().corpId));
        b.on("/api/platform/statistic/getCorpStatDataByCorpId", r -> {
            r.me();
            return credit(r, r.need("corpId", "企业不存在"));
        });
    }

    @Override
    public void reset() {
        qrCodes.clear();
        breaches.clear();
    }

    /** Hook for the order domain and tests: a message to an account (tab 1 holder, 2 taker; body as the app's MessageBean). */
    public static Map<String, Object> message(Store.Account to, int msgTab, int msgType, Map<String, Object> body) throws Exception {
        Map<String, Object> m = map("id", Backend.store().nextId(), "msgType", msgType,
                "bodyJson", Backend.JSON.writeValueAsString(body), "isRead", 0, "createdAt", System.currentTimeMillis());
        messages(to, msgTab).add(m);
        return m;
    }

    /**
     * Hook for the order domain and tests: a breach by one party of an order (fields as the app's
     * BreakBean: orderNo, acceptorName, lastSixDraftNo, draftAmount, sellerCorpId, brokeLevel, brokeMessage...).
     */
    public static Map<String, Object> breach(Store.Account breaker, Store.Account other, Map<String, Object> order) {
        Breach x = new Breach();
        x.breaker = breaker.corpId;
        x.other = other.corpId;
        x.row.put("id", Backend.store().nextId());
        x.row.putAll(order);
        x.row.put("brokeTime", System.currentTimeMillis());
        x.row.put("penaltyPerson", 1);
        x.row.put("appealStatus", 1);
        breaches.add(x);
        return x.row;
    }

    /** Test hook: the state of a scanned web sign-in code (status, corpId), or null. */
    public static Map<String, Object> qrCode(String key) {
        return qrCodes.get(key);
    }

    /** Test hook: the appeal of a breach record (reason, image urls), or null. */
    public static String[] appeal(String breachId) {
        for (Breach x : breaches)
            if (x.row.get("id").equals(breachId) && x.appealReason != null) return new String[]{x.appealReason, x.appealVoucherUrls};
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Store.Account a, String name) {
        return (List<Map<String, Object>>) a.extra.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static List<Map<String, Object>> messages(Store.Account a, int tab) {
        return list(a, "messages" + tab);
    }

    private static int unread(Store.Account a, int tab) {
        int n = 0;
        for (Map<String, Object> m : messages(a, tab)) if (m.get("isRead").equals(0)) n++;
        return n;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> notify(Store.Account a) {
        return (Map<String, Object>) a.extra.computeIfAbsent("notify", k -> {
            Map<String, Object> n = new LinkedHashMap<>();
            for (String key : NOTIFY) n.put(key, 1);
            return n;
        });
    }

    private static Object remove(List<Map<String, Object>> list, String id) throws Backend.Fail {
        if (!list.removeIf(m -> m.get("id").equals(id))) throw new Backend.Fail(500, "记录不存在");
        return null;
    }

    /** An appealable breach whose 24-hour appeal period has run out reads as expired (6). */
    private static int status(Breach x) {
        int s = (Integer) x.row.get("appealStatus");
        return s == 1 && System.currentTimeMillis() - (Long) x.row.get("brokeTime") > 24 * 3600_000L ? 6 : s;
    }

    private static Object breaches(Req r, boolean others) throws Exception {
        String me = r.me().corpId;
        int tab = r.integer("brokeTab", 5);
        BigDecimal min = r.decimal("minDraftAmount"), max = r.decimal("maxDraftAmount");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = breaches.size() - 1; i >= 0; i--) {
            Breach x = breaches.get(i);
            int s = status(x);
            if (!me.equals(others ? x.other : x.breaker) || tab != 5 && s != tab && !(tab == 4 && s == 5)
                    || !has(x, "acceptorName", r.str("acceptorName")) || !has(x, "lastSixDraftNo", r.str("lastSixDraftNo"))
                    || !has(x, "orderNo", r.str("orderNo"))) continue;
            if (min != null || max != null) {
                BigDecimal amt = new BigDecimal(String.valueOf(x.row.get("draftAmount")));
                if (min != null && amt.compareTo(min) < 0 || max != null && amt.compareTo(max) > 0) continue;
            }
            Map<String, Object> row = new LinkedHashMap<>(x.row);
            row.put("appealStatus", s);
            out.add(row);
        }
        return r.page(out);
    }

    private static boolean has(Breach x, String field, String text) {
        return text == null || String.valueOf(x.row.get(field)).contains(text);
    }

    /** Credit figures: breaches by level and corps invited from this account's records; order figures from the order domain. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> credit(Req r, String corpId) {
        int[] level = new int[3];
        for (Breach x : breaches) {
            String l = String.valueOf(x.row.get("brokeLevel"));
            if (x.breaker.equals(corpId)) level["1".equals(l) ? 1 : "2".equals(l) ? 2 : 0]++;
        }
        int invited = 0;
        for (Store.Account a : r.store.accounts) if (corpId.equals(a.extra.get("invitedBy"))) invited++;
        Map<String, Object> m = map("lightBrokeTime", level[0], "middleBrokeTime", level[1], "heavyBrokeTime", level[2], "inviteCorpNum", invited);
        Store.Account a = r.store.byCorpId(corpId);
        if (a != null && a.extra.get("orderStats") instanceof Map) m.putAll((Map<String, Object>) a.extra.get("orderStats"));
        return m;
    }
}
