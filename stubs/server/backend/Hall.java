// Part of the stand-in backend (stubs/server, see Backend.java): the hall, publishing, preferences, shares, listing timing.
package backend;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static backend.Refs.dec;
import static backend.Refs.map;
import static backend.Refs.now;

/**
 * The stand-in backend's Hall domain: the hall of bills on offer with its filters, saved search
 * preferences, risk keywords, shares, the commercial-bill white list, and publishing (the bill,
 * directed counterparties, listing timing).
 */
public final class Hall implements Backend.Module {
    private static final Map<String, List<Map<String, Object>>> LIKES = new HashMap<>();
    private static final Map<String, List<Object>> TIMING = new HashMap<>();
    private static final Map<String, List<String>> SHARES = new HashMap<>();
    private static final Set<String> COMMERCIAL = new HashSet<>();

    @Override
    public void reset() {
        Bill.ALL.clear();
        LIKES.clear();
        TIMING.clear();
        SHARES.clear();
        COMMERCIAL.clear();
    }

    /** The platform puts the corp on the commercial-bill white list (done by its staff): test hook. */
    public static synchronized void allowCommercial(Store.Account a) {
        COMMERCIAL.add(a.corpId);
    }

    /** Test hook: the bills on record, as each one's seller sees it. */
    public static synchronized List<Map<String, Object>> bills() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Bill bill : Bill.ALL) out.add(bill.detail(bill.seller));
        return out;
    }

    static Store.Account viewer(Req req) {
        return Backend.store().byToken(req.header("accessToken"));
    }

    @Override
    public void routes(Backend b) {
        b.on("/api/platform/draft/order/searchDraftOrderList", this::search);
        b.on("/api/platform/operation/common/billTerm", req -> {
            LocalDate d = LocalDate.now();
            Map<String, Object> m = new LinkedHashMap<>();
            for (int n : new int[]{3, 6, 9, 12}) m.put("interestDay" + n, ChronoUnit.DAYS.between(d, d.plusMonths(n)));
            return m;
        });
        b.on("/api/platform/order/billOrderRiskKeywordList/all", req -> {
            List<Object> rows = new ArrayList<>();
            int id = 0;
            for (JsonNode k : Refs.data("riskKeywords")) rows.add(map("id", ++id, "riskKeyword", k.asText()));
            return req.page(rows);
        });
        b.on("/api/app/common/getCloseMarket", req -> {
            long now = now();
            for (JsonNode c : Refs.data("marketClosures")) {
                long start = millis(c.path("start").asText()), end = millis(c.path("end").asText());
                if (now >= start && now < end)
                    return map("closeMarket", 1, "now", Refs.time(now), "startTime", start, "endTime", end);
            }
            return map("closeMarket", 0, "now", Refs.time(now));
        });

        String like = "/api/platform/demand/search/condition/";
        b.on(like + "list", req -> {
            List<Map<String, Object>> list = new ArrayList<>(likes(req.me()));
            list.sort(Comparator.comparingInt(m -> (int) m.get("priority")));
            return list;
        });
        b.on(like + "save", req -> {
            List<Map<String, Object>> list = likes(req.me());
            String name = req.need("searchName", "偏好规则名称不能为空");
            if (list.size() >= 30) throw new Backend.Fail(500, "偏好数量已达到上限");
            for (Map<String, Object> m : list)
                if (m.get("searchName").equals(name)) throw new Backend.Fail(500, "该规则偏好名称已经存在,请重新输入!");
            list.add(map("id", Backend.store().nextId(), "priority", req.integer("priority", list.size()),
                    "searchName", name, "searchConditionValue", req.str("searchConditionValue")));
            return null;
        });
        b.on(like + "update", req -> {
            Map<String, Object> m = like(req.me(), req.str("id"));
            String name = req.need("searchName", "偏好规则名称不能为空");
            for (Map<String, Object> o : likes(req.me()))
                if (o != m && o.get("searchName").equals(name)) throw new Backend.Fail(500, "该规则偏好名称已经存在,请重新输入!");
            m.put("searchName", name);
            m.put("priority", req.integer("priority", (int) m.get("priority")));
            m.put("searchConditionValue", req.str("searchConditionValue"));
            return null;
        });
        b.onPrefix(like + "delete/", req -> {
            likes(req.me()).remove(like(req.me(), req.rest));
            return null;
        });
        b.on(like + "updatePriority", req -> {
            for (JsonNode n : req.json.path("priorityList"))
                like(req.me(), n.path("id").asText()).put("priority", n.path("priority").asInt());
            return null;
        });

        b.on("/api/platform/draft/order/getShareNo", req -> {
            Store.Account me = req.me();
            List<String> nos = req.list("orderNo");
            for (String no : nos) if (Bill.find(no).seller != me && !Bill.find(no).onOffer()) throw new Backend.Fail(500, "只能分享自己的订单");
            String key = share(nos);
            List<Object> mobiles = new ArrayList<>(); // the seller's contacts: what the contact purchase sells
            if (nos.size() == 1 && Bill.find(nos.get(0)).seller == me) for (String m : contacts(Bill.find(nos.get(0)))) mobiles.add(map("mobile", m));
            return map("randomNum", key, "chargeKey", UUID.randomUUID().toString().replace("-", ""), "mobileList", mobiles);
        });
        b.on("/order/api/v1/shareSaveOrder", req -> {
            Store.Account me = req.me();
            List<String> nos = req.list("orderIds");
            for (String no : nos) if (Bill.find(no).seller != me) throw new Backend.Fail(500, "只能分享自己的订单");
            return Backend.Envelope.ok().put("timestamp", share(nos));
        });
        b.on("/order/noauth/api/v1/noauthAccess/shareOrderList", req -> {
            List<Object> rows = new ArrayList<>();
            for (String no : SHARES.getOrDefault(req.str("timestamp"), List.of())) {
                Bill bill = Bill.find(no);
                if (bill.onOffer()) rows.add(bill.row());
            }
            int size = req.integer("pageSize", 10), num = req.integer("currPage", 1);
            int from = Math.min(rows.size(), (num - 1) * size);
            return map("totalCount", rows.size(), "pageSize", size, "totalPage", (rows.size() + size - 1) / size,
                    "currPage", num, "list", rows.subList(from, Math.min(rows.size(), from + size)));
        });

        String white = "/api/platform/operation/commercialBillWhiteList/";
        b.onPrefix(white + "accessCorpCheck/", req -> COMMERCIAL.contains(req.rest));
        b.on(white + "whiteListCheck", req -> {
            String corp = req.str("corpId");
            if (!COMMERCIAL.contains(corp)) return map("pass", false, "failType", 0);
            for (JsonNode p : req.json.path("accepterList")) {
                JsonNode acceptor = null;
                for (JsonNode a : Refs.data("commercialAcceptors"))
                    if (a.path("name").asText().equals(p.path("accepter").asText())) acceptor = a;
                if (acceptor == null) return map("pass", false, "failType", 1);
                BigDecimal used = dec(p.path("amount").asText());
                for (Bill bill : Bill.ALL)
                    if (bill.seller.corpId.equals(corp) && bill.acceptorType == 9 && bill.orderStatus <= 4
                            && bill.acceptorName.equals(acceptor.path("name").asText())) used = used.add(bill.amount);
                if (used.compareTo(dec(acceptor.path("limit").asText())) > 0) return map("pass", false, "failType", 2);
            }
            return map("pass", true);
        });

        b.on("/api/app/draft/postOrder", this::publish);
        b.on("/api/app/draft/order/listHistoryAgentCorp", req -> {
            Store.Account me = req.me();
            Set<Store.Account> corps = new LinkedHashSet<>();
            for (Bill bill : Bill.ALL) {
                if (bill.seller == me && bill.buyer != null) corps.add(bill.buyer);
                if (bill.buyer == me) corps.add(bill.seller);
            }
            List<Object> out = new ArrayList<>();
            for (Store.Account a : corps) out.add(map("agentCorpName", a.corpName, "agentCorpInviteCode", a.inviteCode));
            return out;
        });
        b.on("/api/platform/order/config/getBillOrderTraderCorpConfig", req -> TIMING.getOrDefault(req.me().id, List.of()));
        b.on("/api/platform/order/config/saveBillOrderTraderCorpConfig", req -> {
            List<Object> list = TIMING.computeIfAbsent(req.me().id, k -> new ArrayList<>());
            for (JsonNode n : req.json.path("request")) {
                String up = n.path("upExecutionTime").asText(), down = n.path("downExecutionTime").asText();
                if (LocalTime.parse(down).compareTo(LocalTime.parse(up)) <= 0)
                    throw new Backend.Fail(500, "下架时间必须大于上架时间");
                Map<String, Object> day = map("week", n.path("week").asInt(), "upExecutionTime", up,
                        "downExecutionTime", down, "configStatus", n.path("configStatus").asInt());
                list.removeIf(o -> ((Map<?, ?>) o).get("week").equals(day.get("week")));
                list.add(day);
            }
            return null;
        });
        b.on("/api/platform/corp/config", req -> {
            req.me();
            return Map.of(); // the seller defaults are set on the PC site only; none is set here
        });
        b.on("/api/platform/acceptorCommonLabel/list", req -> {
            List<Object> rows = new ArrayList<>();
            for (Object l : Refs.list("acceptorLabels"))
                if (((Map<?, ?>) l).get("draftType").equals(req.integer("draftType", 1))) rows.add(l);
            return req.page(rows);
        });
        b.on("/api/platform/acceptorCommercialLabel/list", req -> {
            List<Object> rows = new ArrayList<>();
            for (JsonNode a : Refs.data("commercialAcceptors"))
                if (a.path("name").asText().equals(req.str("acceptorName")))
                    rows.add(map("firstLabel", a.path("firstLabel").asText(), "secondLabel", a.path("secondLabel").asText()));
            return req.page(rows);
        });
    }

    private static long millis(String time) {
        return LocalDateTime.parse(time.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static synchronized List<Map<String, Object>> likes(Store.Account a) {
        return LIKES.computeIfAbsent(a.id, k -> new ArrayList<>());
    }

    private static Map<String, Object> like(Store.Account a, String id) throws Backend.Fail {
        for (Map<String, Object> m : likes(a)) if (m.get("id").equals(id)) return m;
        throw new Backend.Fail(500, "偏好不存在");
    }

    private static synchronized String share(List<String> nos) {
        String key = String.valueOf(now()) + Backend.store().nextId();
        SHARES.put(key, new ArrayList<>(nos));
        return key;
    }

    /** The contact mobiles of a bill: those its seller gave on publishing, else the seller's own. */
    static List<String> contacts(Bill bill) {
        return bill.mobile == null ? List.of(bill.seller.mobile) : List.of(bill.mobile.split(","));
    }

    /** Whether the listing timing of the seller keeps a new bill waiting (待上架) at this time. */
    static boolean outsideTiming(Store.Account seller) {
        int week = LocalDate.now().getDayOfWeek().getValue();
        for (Object o : TIMING.getOrDefault(seller.id, List.of())) {
            Map<?, ?> t = (Map<?, ?>) o;
            if ((int) t.get("week") == week && (int) t.get("configStatus") == 1) {
                LocalTime now = LocalTime.now();
                return now.isBefore(LocalTime.parse((String) t.get("upExecutionTime")))
                        || !now.isBefore(LocalTime.parse((String) t.get("downExecutionTime")));
            }
        }
        return false;
    }

    private Object publish(Req req) throws Backend.Fail {
        Store.Account me = req.me();
        Bill bill = new Bill();
        bill.draftNo = req.need("draftNo", "请上传正面图片");
        bill.acceptorName = req.need("acceptorName", "请输入承兑人");
        bill.maturityDate = req.need("maturityDate", "请选择到期时间");
        if (!LocalDate.parse(bill.maturityDate).isAfter(LocalDate.now())) throw new Backend.Fail(500, "到期日期不能小于当前日期");
        BigDecimal amount = req.decimal("draftAmount");
        if (amount == null || amount.signum() <= 0) throw new Backend.Fail(500, "请输入正确的票面金额");
        if (req.str("lakhDeduction") == null) throw new Backend.Fail(500, "请输入每十万扣款");
        for (Bill o : Bill.ALL)
            if (o.draftNo.equals(bill.draftNo) && o.orderStatus <= 4) throw new Backend.Fail(500, "该票据已发布，请勿重复发布");
        bill.amount = amount;
        bill.issueDate = req.str("issueDate");
        bill.endorseCount = req.str("endorseCount");
        bill.acceptorBank = req.str("acceptorBank");
        bill.accepterBankName = req.str("accepterBankName");
        bill.drawerName = req.str("drawerName");
        bill.takerName = req.str("takerName");
        bill.frontImageUrl = req.str("frontImageUrl");
        bill.backImages = new ArrayList<>(req.list("backImageUrlList"));
        bill.notes = new ArrayList<>(req.list("acceptorNotes"));
        bill.acceptorType = req.integer("acceptorType", req.integer("draftType", faceType(bill.frontImageUrl)));
        bill.discernTag = req.integer("discernTag", 0) == 1;
        bill.terms(req);
        Store.Account target = null;
        if ("1".equals(req.str("agentOrder"))) {
            for (Store.Account a : Backend.store().accounts)
                if (!a.destroyed && a.inviteCode.equalsIgnoreCase(String.valueOf(req.str("inviteCode")))) target = a;
            if (target == null || target == me) throw new Backend.Fail(500, "交易对手不存在");
        }
        if (bill.margin) Money.freeze(me, bill.marginAmount());
        bill.no = "SD" + Backend.store().nextId();
        bill.seller = me;
        Orders.track(me);
        bill.createdAt = bill.publishTime = now();
        if (target != null) Orders.direct(bill, target);
        else bill.orderStatus = outsideTiming(me) ? 2 : 3;
        synchronized (Bill.ALL) {
            Bill.ALL.add(bill);
        }
        return null;
    }

    /** The acceptor type the OCR of the bill's face gave (the app does not send it), 0 when unknown. */
    private static int faceType(String image) {
        try {
            return ((Number) Home.ocr(image).getOrDefault("accepterType", 0)).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /** searchDraftOrderList: bills of other accounts, narrowed and sorted as the SearchOrderBean asks. */
    private Object search(Req req) {
        Store.Account me = viewer(req);
        JsonNode q = req.json;
        List<Bill> found = new ArrayList<>();
        for (Bill bill : new ArrayList<>(Bill.ALL)) if (bill.seller != me && matches(bill, req, q)) found.add(bill);
        Comparator<Bill> order = Comparator.comparing(bill -> -bill.publishTime);
        String[][] sorts = {{"amountSort", "amount"}, {"interestDaysSort", "days"}, {"lakhFeeSort", "fee"},
                {"annualInterestSort", "rate"}, {"createAtSort", "time"}};
        for (String[] s : sorts) {
            int dir = req.integer(s[0], -1);
            if (dir < 0) continue;
            Comparator<Bill> c = switch (s[1]) {
                case "amount" -> Comparator.comparing(bill -> bill.amount);
                case "days" -> Comparator.comparingInt(Bill::interestDays);
                case "fee" -> Comparator.comparing(bill -> dec(bill.lakhFee));
                case "rate" -> Comparator.comparing(bill -> dec(bill.annualInterest));
                default -> Comparator.comparing(bill -> bill.publishTime);
            };
            order = dir == 1 ? c : c.reversed();
        }
        found.sort(order);
        List<Object> rows = new ArrayList<>();
        JsonNode risk = q == null ? null : q.get("corpOrderRisksConfig");
        for (Bill bill : found) {
            Map<String, Object> row = bill.row();
            if (bill.discernTag && risk != null) row.put("discernEndorseConfig", risk(bill, risk));
            rows.add(row);
        }
        return req.page(rows);
    }

    private static boolean matches(Bill bill, Req req, JsonNode q) {
        int status = req.integer("orderStatus", 3);
        if (bill.orderStatus != status || bill.agent) return false;
        if (status == 5) {
            long since = LocalDate.now().minusDays(req.integer("successTime", 0)).atStartOfDay(java.time.ZoneId.systemDefault())
                    .toInstant().toEpochMilli();
            if (bill.finishTime == null || bill.finishTime < since) return false;
        }
        boolean anyPay = false, payOk = false;
        for (String[] p : Bill.PAY) {
            if (req.integer(p[0], 0) == 1) {
                anyPay = true;
                payOk |= bill.pay.getOrDefault(p[1], false);
            }
        }
        if (anyPay && !payOk) return false;
        if (q != null && q.path("acceptorType").isArray() && q.get("acceptorType").size() > 0) {
            boolean in = false;
            for (JsonNode t : q.get("acceptorType")) in |= t.asInt() == bill.acceptorType;
            if (!in) return false;
        }
        if (req.integer("areaTag", 0) == 1) {
            boolean in = false;
            for (JsonNode k : Refs.data("areaTagKeywords")) in |= bill.acceptorName.contains(k.asText());
            if (!in) return false;
        }
        if (req.str("endorseCount") != null && bill.hands() > req.integer("endorseCount", 0)) return false;
        if (!between(bill.amount, req.decimal("draftAmountMin"), req.decimal("draftAmountMax"))) return false;
        if (req.integer("periodType", 0) == 1) {
            if (req.str("beginMaturityDate") != null && bill.maturityDate.compareTo(req.str("beginMaturityDate")) < 0) return false;
            if (req.str("endMaturityDate") != null && bill.maturityDate.compareTo(req.str("endMaturityDate")) > 0) return false;
        } else if (q != null && q.path("interestDays").isArray() && q.get("interestDays").size() > 0) {
            boolean in = false;
            for (JsonNode r : q.get("interestDays")) {
                int d = bill.interestDays();
                in |= (!r.hasNonNull("interestDaysMin") || d >= r.get("interestDaysMin").asInt())
                        && (!r.hasNonNull("interestDaysMax") || d <= r.get("interestDaysMax").asInt());
            }
            if (!in) return false;
        }
        if (req.str("margin") != null && bill.margin != (req.integer("margin", 0) == 1)) return false;
        if (req.str("acceptDefectsWithout") != null) {
            boolean clean = true, allowed = true;
            for (String d : Bill.DEFECTS) {
                if (bill.defects.getOrDefault(d, 0) > 0) {
                    clean = false;
                    allowed &= req.integer(d, 0) == 99;
                }
            }
            if (clean ? req.integer("acceptDefectsWithout", 0) != 1 : !allowed) return false;
        }
        if (req.integer("receiveFeeType", 1) == 2
                && !between(dec(bill.lakhFee), req.decimal("per10DeductionMin"), req.decimal("per10DeductionMax"))) return false;
        if (req.integer("amountMultiplier", 0) == 1 && bill.amount.remainder(BigDecimal.valueOf(10000)).signum() != 0) return false;
        if (req.integer("discernTag", 0) == 1 && !bill.discernTag) return false;
        if (req.integer("fastTrade", 0) == 1 && !bill.fastTrade) return false;
        String keyword = req.str("accepterKeyword");
        if (keyword != null) {
            boolean in = false;
            for (String k : keyword.split(",")) in |= !k.isBlank() && bill.acceptorName.contains(k.trim());
            if (!in) return false;
        }
        String exclude = req.str("exclusionAccepterKeyword");
        if (exclude != null) for (String k : exclude.split(",")) if (!k.isBlank() && bill.acceptorName.contains(k.trim())) return false;
        return true;
    }

    private static boolean between(BigDecimal v, BigDecimal min, BigDecimal max) {
        return (min == null || v.compareTo(min) >= 0) && (max == null || v.compareTo(max) <= 0);
    }

    /** The risk marks of a bill against the request's risk settings: keywords on its face, its endorsements. */
    private static Map<String, Object> risk(Bill bill, JsonNode risk) {
        List<String> found = new ArrayList<>();
        String face = String.join(" ", bill.acceptorName, String.valueOf(bill.drawerName), String.valueOf(bill.takerName),
                bill.notes.toString());
        for (String k : risk.path("fontKeyWord").asText("").split(","))
            if (!k.isBlank() && face.contains(k.trim())) found.add(k.trim());
        boolean endorse = risk.hasNonNull("endorseCountMax") && bill.hands() > risk.get("endorseCountMax").asInt();
        return map("riskMarker", endorse || !found.isEmpty(), "endorseCountMaxMarker", endorse,
                "fontKeyWords", found, "endorseKeyWords", List.of(), "draftEndorseInfos", List.of());
    }
}
