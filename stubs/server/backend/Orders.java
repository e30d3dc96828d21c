// Part of the stand-in backend (stubs/server, see Backend.java): orders, trade steps, cancels, signing, ratings, contacts, bargaining.
package backend;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Refs.amt;
import static backend.Refs.dec;
import static backend.Refs.map;
import static backend.Refs.now;

/**
 * The stand-in backend's Orders domain: taking bills, the orders of both sides with their trade
 * steps (step codes of Constant.EXECUTE_CODE and CancelDialog), bargaining, ratings, the order
 * contact, badges and the corp's trade statistics.
 */
public final class Orders implements Backend.Module {
    static final class Bargain {
        String id, bid, bidRate, dicker, dickerRate, channel, cardId;
        Bill bill;
        Store.Account buyer;
        long end, updated;
        int state, count, minutes;
    }

    private static final List<Bargain> BARGAINS = new ArrayList<>();
    private static final Map<String, Map<String, Object>> RATINGS = new HashMap<>();
    private static final Map<String, Integer> VIEWS = new HashMap<>();
    private static final Set<String> VIEWED = new HashSet<>(), REMEMBERED = new HashSet<>();

    @Override
    public void reset() {
        BARGAINS.clear();
        RATINGS.clear();
        VIEWS.clear();
        VIEWED.clear();
        REMEMBERED.clear();
    }

    // ---- outside events: test hooks ----

    /** The payment provider reports the buyer's payment of an order (待支付 -> 待背书). */
    public static synchronized void markPaid(String orderNo) throws Backend.Fail {
        Bill b = Bill.find(orderNo);
        if (b.orderStatus != 4 || b.tx != 13) throw new Backend.Fail(500, "订单不在待支付状态");
        b.tx = 15;
        b.payTime = now();
        Money.Chan in = Money.chan(b.buyer, b.paymentChannel), out = Money.chan(b.seller, b.paymentChannel);
        if (in != null) in.payable = in.payable.add(b.actual());
        if (out != null) out.receivable = out.receivable.add(b.actual());
        tell(b, true, "接单方已付款，请及时背书");
    }

    /** The risk notice (风险告知书) web page records that the account has read it. */
    public static synchronized void rememberProtocol(Store.Account a, int protocolType) {
        REMEMBERED.add(a.id + ":" + protocolType);
    }

    // ---- used by the hall ----

    /** Lets the settings domain's trade statistics (getCorpStatData...) read the corp's order figures. */
    static void track(Store.Account a) {
        a.extra.putIfAbsent("orderStats", new AbstractMap<String, Object>() {
            @Override
            public Set<Entry<String, Object>> entrySet() {
                return stats(a).entrySet();
            }
        });
    }

    /** A trade message (MessageBean type 1) to one party of the order, in its holder or taker tab. */
    static void tell(Bill b, boolean toSeller, String msg) {
        try {
            Settings.message(toSeller ? b.seller : b.buyer, toSeller ? 1 : 2, 1, map("orderNo", b.no, "msg", msg,
                    "lastSixDraftNo", b.draftNo.substring(Math.max(0, b.draftNo.length() - 6)), "fastTrade", b.fastTrade));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A bill published to (or pushed at) one counterparty: it waits for that corp's confirmation. */
    static void direct(Bill b, Store.Account target) {
        b.agent = true;
        b.buyer = target;
        b.orderStatus = 4;
        b.tx = 12;
        b.buyTime = now();
        endBargains(b, null);
        track(target);
        tell(b, false, "您收到一笔定向订单，请及时确认");
    }

    static int bargainCount(Bill b, Store.Account buyer) {
        int n = 0;
        for (Bargain g : BARGAINS) if (g.bill == b && g.buyer == buyer) n++;
        return n;
    }

    /** The corp's trade figures (rates in percent) from the orders it took part in. */
    static Map<String, Object> stats(Store.Account a) {
        int taken = 0, confirmed = 0, toPay = 0, paid = 0, toEndorse = 0, endorsed = 0, toSign = 0, signed = 0, sold = 0, bought = 0, light = 0;
        long confirmTime = 0, payTime = 0, endorseTime = 0, signTime = 0;
        BigDecimal soldAmt = BigDecimal.ZERO, boughtAmt = BigDecimal.ZERO;
        for (Bill b : Bill.ALL) {
            if (b.buyTime == null) continue;
            if (b.seller == a) {
                taken++;
                if (b.verifyTime != null) {
                    confirmed++;
                    confirmTime += b.verifyTime - b.buyTime;
                }
                if (b.payTime != null) {
                    toEndorse++;
                    if (b.endorseTime != null) {
                        endorsed++;
                        endorseTime += b.endorseTime - b.payTime;
                    }
                }
                if (b.orderStatus == 5) {
                    sold++;
                    soldAmt = soldAmt.add(b.amount);
                    if (b.fastTrade) light++;
                }
            } else if (b.buyer == a) {
                if (b.verifyTime != null) {
                    toPay++;
                    if (b.payTime != null) {
                        paid++;
                        payTime += b.payTime - b.verifyTime;
                    }
                }
                if (b.endorseTime != null) {
                    toSign++;
                    if (b.submissionTime != null) {
                        signed++;
                        signTime += b.submissionTime - b.endorseTime;
                    }
                }
                if (b.orderStatus == 5) {
                    bought++;
                    boughtAmt = boughtAmt.add(b.amount);
                }
            }
        }
        return map("confirmRate", rate(confirmed, taken), "payRate", rate(paid, toPay), "endorseRate", rate(endorsed, toEndorse),
                "signRate", rate(signed, toSign), "averageConfirmTime", minutes(confirmTime, confirmed),
                "averagePayTime", minutes(payTime, paid), "averageEndorseTime", minutes(endorseTime, endorsed),
                "averageSignTime", minutes(signTime, signed), "sellerSuccessOrderNum", sold, "buyerSuccessOrderNum", bought,
                "totalSuccessOrderNum", sold + bought, "sellerSuccessDraftAmount", amt(soldAmt),
                "buyerSuccessDraftAmount", amt(boughtAmt), "totalSuccessDraftAmount", amt(soldAmt.add(boughtAmt)),
                "saleLightOrderNum", light);
    }

    private static float rate(int part, int whole) {
        return whole == 0 ? 0f : BigDecimal.valueOf(part * 100L).divide(BigDecimal.valueOf(whole), 2, RoundingMode.HALF_UP).floatValue();
    }

    private static long minutes(long total, int n) {
        return n == 0 ? 0 : total / n / 60_000;
    }

    // ---- routes ----

    @Override
    public void routes(Backend b) {
        String o = "/api/platform/draft/order/";
        b.on(o + "listTraderCorpOder", this::list);
        b.onPrefix(o + "getDraftOrderInfo/", req -> {
            Store.Account me = req.me();
            Bill bill = Bill.find(req.rest);
            if (bill.agent && !bill.party(me)) throw new Backend.Fail(500, "订单不存在");
            if (bill.seller != me) bill.viewCount++;
            return bill.detail(me);
        });
        b.onPrefix(o + "getTraderCorpOrderInfo/", req -> party(req, req.rest).detail(req.me()));
        b.on(o + "singleAcceptOrder", this::take);
        b.on(o + "singleAcceptAgentOrder", this::takeAgent);
        b.on(o + "singleExecuteOrderTradeStep", req -> {
            for (String no : req.list("orderNoList")) step(Bill.find(no), req.me(), req.str("orderStepsEnumCode"), req.json, false);
            return null;
        });
        b.on(o + "executeOrderTradeStep", req -> {
            for (String no : req.list("orderNoList")) step(Bill.find(no), req.me(), req.str("orderStepsEnumCode"), req.json, false);
            return null;
        });
        b.on("/order/api/v1/batch/cancelOrder", req -> {
            Store.Account me = req.me();
            String code = req.json.path("cancelRequest").path("validateCode").asText(null);
            boolean codeOk = code != null && Backend.store().checkSms(me.mobile, code);
            int ok = 0, failed = 0;
            for (String no : req.list("orderNoList")) {
                try {
                    step(Bill.find(no), me, req.str("orderStepsEnumCode"), req.json, codeOk);
                    ok++;
                } catch (Backend.Fail f) {
                    failed++;
                }
            }
            return Backend.Envelope.ok().put("successCount", ok).put("failureCount", failed);
        });
        b.on("/order/api/v1/batchRePublishDraft", req -> {
            Store.Account me = req.me();
            for (String no : req.need("draftIds", "请选择订单").split(",")) {
                Bill bill = Bill.find(no.trim());
                if (bill.seller != me || !List.of(1, 6, 7).contains(bill.orderStatus)) throw new Backend.Fail(500, "订单状态已变更");
                republish(bill, null);
            }
            return null;
        });
        b.on(o + "batchSign", req -> {
            Store.Account me = req.me();
            List<Bill> bills = new ArrayList<>();
            for (String no : req.list("orderNoList")) {
                Bill bill = Bill.find(no);
                if (bill.buyer != me || bill.orderStatus != 4 || bill.tx != 16) throw new Backend.Fail(500, "订单" + no + "不在待签收状态");
                bills.add(bill);
            }
            if (!Backend.store().checkSms(me.mobile, req.str("validateCode"))) throw new Backend.Fail(500, "验证码错误");
            for (Bill bill : bills) finish(bill);
            return null;
        });
        b.on("/api/platform/bill/order/accelerateLog/reminders", req -> {
            Bill bill = party(req, req.str("orderNo"));
            if (bill.remindedAt != null && now() - bill.remindedAt < 60_000) throw new Backend.Fail(500, "请勿频繁催单");
            bill.remindedAt = now();
            tell(bill, bill.buyer == req.me(), "对方催单，请及时处理");
            return null;
        });
        b.onPrefix(o + "updateEndorseBankCard/", req -> {
            Store.Account me = req.me();
            String[] ids = req.rest.split("/");
            Bill bill = Bill.find(ids[0]);
            Map<String, Object> card = ids.length > 1 ? Money.card(me, ids[1]) : null;
            if (bill.buyer != me || bill.tx != 13) throw new Backend.Fail(500, "订单状态已变更");
            if (card == null) throw new Backend.Fail(500, "请选择背书账户");
            bill.buyerCard = card;
            return null;
        });
        b.on(o + "signOrder/sendPhoneVerifyCode", req -> sms(req, req.str("orderNo")));
        b.on(o + "cancelOrder/sendPhoneVerifyCode", req -> sms(req, req.str("orderNo")));
        b.on(o + "batchSignOrder/sendPhoneVerifyCode", req -> sms(req, req.list("orderNoList").toArray(new String[0])));
        b.on("/api/platform/order/view/getMobileCode", req -> sms(req));
        b.onPrefix("/api/app/draft/getImgUrl/", req -> Bill.find(req.rest).row().get("imageUrls"));
        b.onPrefix(o + "contractPreview/", req -> contract(party(req, req.rest)));
        b.on("/api/app/protocolRemember/checkRemember", req -> {
            int type = req.integer("protocolType", 2);
            return map("protocolType", type, "remember", REMEMBERED.contains(req.me().id + ":" + type) ? 1 : 0);
        });
        b.on(o + "sellerTabNum", req -> badges(req.me(), true));
        b.on(o + "buyerTabNum", req -> badges(req.me(), false));

        String ev = "/operation/api/v1/evaluate/";
        b.on(ev + "saveFraction", req -> {
            Store.Account me = req.me();
            Bill bill = party(req, req.str("orderId"));
            int type = req.integer("evaluateType", 1);
            if (bill.orderStatus != 5 || (type == 0) != (bill.seller == me)) throw new Backend.Fail(500, "订单暂不可评价");
            String key = bill.no + ":" + type;
            if (RATINGS.containsKey(key)) throw new Backend.Fail(500, "该订单已评价");
            RATINGS.put(key, map("evaluateFraction", req.decimal("evaluateFraction"), "evaluateLabel", req.str("evaluateLabel"),
                    "evaluateContent", req.str("evaluateContent"), "evaluateTime", Refs.time(now())));
            return null;
        });
        b.on(ev + "queryOrderEvaluateFraction", req -> RATINGS.get(party(req, req.str("orderId")).no + ":" + req.integer("evaluateType", 1)));

        b.on("/api/platform/order/mobile/getMobileList", req -> List.of(map("mobile", req.me().mobile)));
        b.on("/api/platform/order/view/getProductList", req -> Refs.list("contactProducts"));
        b.on("/api/platform/order/view/pay", req -> {
            Store.Account me = req.me();
            JsonNode product = null;
            for (JsonNode p : Refs.data("contactProducts"))
                if (p.path("productType").asInt() == req.integer("productType", -1)) product = p;
            if (product == null) throw new Backend.Fail(500, "请选择产品");
            if (req.integer("needCode", 0) == 1 && !Backend.store().checkSms(me.mobile, req.str("code")))
                throw new Backend.Fail(500, "验证码错误");
            Money.spend(me, dec(product.path("productAmt").asText()), 5, "购买联系方式");
            VIEWS.merge(me.id, product.path("productCount").asInt(), Integer::sum);
            return null;
        });
        b.on("/api/platform/contact/getOrderContactByApp", req -> {
            Store.Account me = req.me();
            Bill bill = Bill.find(req.str("orderNo"));
            String key = me.id + ":" + bill.no;
            if (!bill.party(me) && !VIEWED.contains(key)) {
                if (VIEWS.getOrDefault(me.id, 0) <= 0) return List.of();
                VIEWS.merge(me.id, -1, Integer::sum);
                VIEWED.add(key);
            }
            List<Object> out = new ArrayList<>();
            for (String m : Hall.contacts(bill)) out.add(map("mobile", m));
            return out;
        });
        bargainRoutes(b);
    }

    private static Bill party(Req req, String no) throws Backend.Fail {
        Bill bill = Bill.find(no);
        if (!bill.party(req.me())) throw new Backend.Fail(500, "订单不存在");
        return bill;
    }

    /** A code to the caller's mobile, for orders it is a party of. */
    private static Object sms(Req req, String... orders) throws Backend.Fail {
        for (String no : orders) party(req, no);
        Backend.store().sendSms(req.me().mobile);
        return null;
    }

    private Object list(Req req) throws Backend.Fail {
        Store.Account me = req.me();
        boolean seller = req.integer("reqType", 0) == 0, history = req.integer("historical", 0) == 1;
        int tab = req.integer("tabStatus", -1);
        String name = req.str("acceptorName"), six = req.str("lastSixDraftNo"), channel = req.str("paymentChannel");
        long begin = Long.parseLong(req.query.getOrDefault("beginTime", "0"));
        long end = Long.parseLong(req.query.getOrDefault("endTime", String.valueOf(Long.MAX_VALUE - 86_400_000L))) + 86_400_000L;
        List<Bill> found = new ArrayList<>();
        for (Bill bill : Bill.ALL) {
            if ((seller ? bill.seller : bill.buyer) != me || (seller ? bill.sellerDeleted : bill.buyerDeleted) != history) continue;
            if (tab >= 0 && bill.tab() != tab || bill.createdAt < begin || bill.createdAt >= end) continue;
            if (name != null && !bill.acceptorName.contains(name) || six != null && !bill.draftNo.endsWith(six)) continue;
            if (channel != null && !(bill.paymentChannel == null ? bill.pay.getOrDefault(channel, false) : channel.equals(bill.paymentChannel)))
                continue;
            found.add(bill);
        }
        found.sort(Comparator.comparing((Bill x) -> x.createdAt).reversed());
        List<Object> rows = new ArrayList<>();
        for (Bill bill : found) rows.add(bill.detail(me));
        return req.page(rows);
    }

    private static Map<String, Object> badges(Store.Account me, boolean seller) {
        int[] n = new int[11];
        int all = 0;
        for (Bill bill : Bill.ALL) {
            if ((seller ? bill.seller : bill.buyer) != me || (seller ? bill.sellerDeleted : bill.buyerDeleted)) continue;
            n[bill.tab()]++;
            all++;
        }
        return map("all", all, "pend", n[0], "sell", n[1], "confirm", n[2], "payment", n[3], "endorse", n[4], "sign", n[5],
                "check", n[6], "cancel", n[7], "draftDown", n[8], "finish", n[9], "fail", n[10]);
    }

    // ---- taking a bill ----

    /** The buyer's channel and card for an order; refused as the real platform would. */
    private static Map<String, Object> payment(Bill bill, Store.Account me, Req req) throws Backend.Fail {
        String ch = req.str("paymentChannel");
        if (ch == null || !bill.pay.getOrDefault(ch, false)) {
            List<String> names = new ArrayList<>();
            bill.pay.forEach((k, v) -> {
                if (v) names.add(Money.channelName(k));
            });
            throw new Backend.Fail(1016, String.join("、", names));
        }
        if (Money.chan(me, ch) == null) throw new Backend.Fail(1018, Money.channelName(ch));
        Map<String, Object> card = Money.card(me, req.str("buyerTraderCorpBankCardId"));
        if (card == null || (int) card.get("accountStatus") != 5) throw new Backend.Fail(500, "请选择背书账户");
        return card;
    }

    /** Charges the service fee and freezes the buyer's margin of a taken order. */
    private static void settleTake(Bill bill, Store.Account me, String channel, Map<String, Object> card, boolean margin)
            throws Backend.Fail {
        BigDecimal need = bill.serviceFee().add(margin ? bill.marginAmount() : BigDecimal.ZERO);
        if (Money.of(me).balance.compareTo(need) < 0) throw new Backend.Fail(500, "您的深度米不足，请充值");
        Money.spend(me, bill.serviceFee(), 4, "平台服务费");
        if (margin) Money.freeze(me, bill.marginAmount());
        bill.buyerMargin = margin;
        bill.paymentChannel = channel;
        bill.buyerCard = card;
    }

    private Object take(Req req) throws Backend.Fail {
        Store.Account me = req.me();
        synchronized (Bill.ALL) {
            Bill bill = Bill.find(req.str("orderNo"));
            if (!bill.onOffer() || bill.agent) throw new Backend.Fail(500, "该订单已被接单或已下架");
            if (bill.seller == me) throw new Backend.Fail(500, "不能接自己发布的订单");
            String quoted = req.str("quotedPrice");
            if (dec(quoted).compareTo(dec(bill.lakhFee)) != 0)
                return map("oldQuotedPrice", quoted, "newQuotedPrice", bill.lakhFee);
            Map<String, Object> card = payment(bill, me, req);
            settleTake(bill, me, req.str("paymentChannel"), card, bill.margin || req.integer("margin", 0) == 1);
            bill.buyer = me;
            bill.orderStatus = 4;
            bill.buyTime = now();
            bill.tx = 12;
            if (bill.fastTrade) {
                bill.tx = 13;
                bill.verifyTime = bill.buyTime;
            }
            endBargains(bill, null);
            track(me);
            tell(bill, true, bill.fastTrade ? "您的光速订单已被接单，请等待接单方付款" : "您的订单已被接单，请及时确认");
            return null;
        }
    }

    private Object takeAgent(Req req) throws Backend.Fail {
        Store.Account me = req.me();
        Bill bill = Bill.find(req.str("orderNo"));
        if (!bill.agent || bill.buyer != me || bill.orderStatus != 4 || bill.tx != 12) throw new Backend.Fail(500, "订单状态已变更");
        if (dec(req.str("quotedPrice")).compareTo(dec(bill.lakhFee)) != 0) return dec(bill.lakhFee);
        settleTake(bill, me, req.str("paymentChannel"), payment(bill, me, req), bill.margin || req.integer("margin", 0) == 1);
        bill.tx = 13;
        bill.verifyTime = now();
        tell(bill, true, "接单方已确认定向订单，请等待其付款");
        return null;
    }

    // ---- the trade steps ----

    private static void need(boolean ok) throws Backend.Fail {
        if (!ok) throw new Backend.Fail(500, "订单状态已变更，请刷新后重试");
    }

    private static void code(Store.Account me, JsonNode cancel, boolean checked) throws Backend.Fail {
        if (!checked && !Backend.store().checkSms(me.mobile, cancel.path("validateCode").asText(null)))
            throw new Backend.Fail(500, "验证码错误");
    }

    /** One trade step on one order, as singleExecuteOrderTradeStep / executeOrderTradeStep ask. */
    static synchronized void step(Bill b, Store.Account me, String code, JsonNode body, boolean codeChecked) throws Backend.Fail {
        boolean seller = b.seller == me, buyer = b.buyer == me, trading = b.orderStatus == 4;
        JsonNode cancel = body == null ? null : body.path("cancelRequest");
        switch (String.valueOf(code)) {
            case "1" -> {
                need(seller && List.of(0, 2, 3).contains(b.orderStatus));
                b.orderStatus = 7;
                b.belowTime = now();
                release(b, true, false);
                endBargains(b, null);
            }
            case "2", "30" -> {
                need(seller && List.of(1, 6, 7).contains(b.orderStatus));
                republish(b, body.path("republishOrderRequest"));
            }
            case "4" -> {
                need(seller && b.orderStatus == 2);
                b.orderStatus = 3;
                b.publishTime = now();
            }
            case "6" -> {
                need(seller && trading && b.tx == 12 && !b.agent);
                b.tx = 13;
                b.verifyTime = now();
                tell(b, false, "持票方已确认订单，请及时付款");
            }
            case "14" -> {
                need(seller && trading && b.tx == 15);
                b.tx = 16;
                b.endorseTime = now();
                tell(b, false, "持票方已完成背书，请及时签收");
            }
            case "20" -> {
                need(buyer && trading && b.tx == 16);
                if (!Backend.store().checkSms(me.mobile, body.path("validateCode").asText(null)))
                    throw new Backend.Fail(500, "验证码错误");
                finish(b);
            }
            case "26" -> {
                need((seller || buyer) && List.of(1, 5, 6, 7).contains(b.orderStatus));
                if (seller) b.sellerDeleted = true;
                else b.buyerDeleted = true;
            }
            case "27" -> {
                need(seller && (List.of(0, 2, 3).contains(b.orderStatus) || b.agent && trading && b.tx == 12));
                Req r = new Req();
                r.json = body.path("updateQuotedPriceRequest");
                b.billingMethod = r.integer("billingMethod", b.billingMethod);
                b.lakhFee = r.need("lakhDeduction", "请输入每十万扣款");
                b.annualInterest = r.str("annualInterest");
                b.serviceCharge = r.str("serviceCharge");
                b.bargaining = r.integer("bargaining", 0) == 1;
                b.bargainingLimit = b.bargaining ? r.str("bargainingLimit") : null;
                endBargains(b, null);
            }
            case "31" -> {
                need(seller && b.orderStatus == 3);
                Store.Account target = null;
                for (Store.Account a : Backend.store().accounts)
                    if (!a.destroyed && a != me && a.inviteCode.equalsIgnoreCase(body.path("inviteCode").asText())) target = a;
                if (target == null) throw new Backend.Fail(500, "交易对手不存在");
                direct(b, target);
            }
            case "7", "12", "15", "21" -> {
                int tx = switch (code) {
                    case "7" -> 12;
                    case "12" -> 13;
                    case "15" -> 15;
                    default -> 16;
                };
                need(seller && trading && b.tx == tx);
                if (tx == 13 && b.fastTrade && now() < b.verifyTime + 10 * 60_000) need(false);
                if (tx >= 15) code(me, cancel, codeChecked);
                fail(b, 2, cancel, me);
            }
            case "8", "11", "16" -> {
                need(buyer && trading && b.tx == (code.equals("8") ? 12 : code.equals("11") ? 13 : 15));
                fail(b, 1, cancel, me);
            }
            case "22" -> {
                need(buyer && trading && b.tx == 16);
                b.tx = 27;
                b.cancelTime = now();
                cancelInfo(b, 1, cancel);
                tell(b, true, "接单方申请取消订单，请确认票已撤回后同意取消");
            }
            case "18", "24" -> {
                need(seller && trading && b.tx == (code.equals("18") ? 27 : 30));
                code(me, cancel, codeChecked);
                fail(b, b.cancelParty, null, me);
            }
            default -> throw new Backend.Fail(500, "不支持的操作");
        }
    }

    private static void cancelInfo(Bill b, int party, JsonNode cancel) {
        b.cancelParty = party;
        if (cancel == null || cancel.isMissingNode()) return;
        b.cancelType = cancel.path("cancelType").asInt(0);
        b.cancelMsg = cancel.path("cancelMsg").asText(null);
    }

    /** The order fails: margins are released, the fee is refunded and pending bargains end. */
    private static void fail(Bill b, int party, JsonNode cancel, Store.Account actor) throws Backend.Fail {
        cancelInfo(b, party, cancel);
        b.orderStatus = 6;
        b.tx = 0;
        b.failTime = now();
        if (b.cancelTime == null) b.cancelTime = b.failTime;
        if (b.payTime != null) {
            Money.Chan in = Money.chan(b.buyer, b.paymentChannel), out = Money.chan(b.seller, b.paymentChannel);
            if (in != null) in.payable = in.payable.subtract(b.actual());
            if (out != null) out.receivable = out.receivable.subtract(b.actual());
        }
        if (b.paymentChannel != null) Money.move(Money.of(b.buyer), 2, 4, "平台服务费退还", b.serviceFee());
        release(b, true, true);
        tell(b, actor != b.seller, "订单已取消");
    }

    /** The buyer signed: the order completes and the seller's channel account receives the money. */
    private static void finish(Bill b) throws Backend.Fail {
        b.orderStatus = 5;
        b.tx = 18;
        b.submissionTime = b.finishTime = now();
        Money.Chan in = Money.chan(b.buyer, b.paymentChannel), out = Money.chan(b.seller, b.paymentChannel);
        if (in != null) in.payable = in.payable.subtract(b.actual());
        if (out != null) {
            out.receivable = out.receivable.subtract(b.actual());
            out.available = out.available.add(b.actual());
        }
        release(b, true, true);
        tell(b, true, "接单方已签收，订单已完成");
    }

    private static void release(Bill b, boolean seller, boolean buyer) throws Backend.Fail {
        if (seller && b.margin) Money.freeze(b.seller, b.marginAmount().negate());
        if (buyer && b.buyerMargin) Money.freeze(b.buyer, b.marginAmount().negate());
        b.buyerMargin = false;
    }

    /** Puts an off-shelf or failed bill on offer again, with the terms sent (or its old ones). */
    static void republish(Bill b, JsonNode terms) throws Backend.Fail {
        if (terms != null && !terms.isMissingNode()) {
            Req r = new Req();
            r.json = terms;
            b.terms(r);
        }
        b.agent = false;
        if (b.margin) Money.freeze(b.seller, b.marginAmount());
        b.buyer = null;
        b.buyerCard = null;
        b.paymentChannel = null;
        b.tx = b.cancelParty = b.cancelType = 0;
        b.cancelMsg = null;
        b.buyTime = b.verifyTime = b.payTime = b.endorseTime = b.submissionTime = b.finishTime = b.cancelTime = b.failTime = b.belowTime = null;
        b.sellerDeleted = false;
        b.publishTime = now();
        b.orderStatus = Hall.outsideTiming(b.seller) ? 2 : 3;
    }

    private static String contract(Bill b) {
        return "<h3 style=\"text-align:center\">票据收益权转让合同</h3>"
                + "<p>订单号：" + b.no + "</p><p>转让方（持票方）：" + b.seller.corpName + "</p><p>受让方（接单方）："
                + (b.buyer == null ? "" : b.buyer.corpName) + "</p><p>票号：" + b.draftNo + "</p><p>承兑人：" + b.acceptorName
                + "</p><p>票面金额：" + amt(b.amount) + "元</p><p>到期日：" + b.maturityDate + "</p><p>每十万扣款："
                + b.lakhFee + "元，年化" + b.annualInterest + "%</p><p>成交金额：" + amt(b.actual()) + "元</p>";
    }

    // ---- bargaining ----

    /** Pending bargains of the bill end (订单信息已变更), except the one that closed the deal. */
    static void endBargains(Bill b, Bargain except) {
        for (Bargain g : BARGAINS) {
            if (g.bill == b && g != except && (g.state == 0 || g.state == 4)) {
                g.state = 9;
                g.updated = now();
            }
        }
    }

    private static Bargain bargain(Req req) throws Backend.Fail {
        for (Bargain g : BARGAINS) {
            if (g.id.equals(req.str("bargainId"))) {
                expire(g);
                return g;
            }
        }
        throw new Backend.Fail(500, "议价不存在");
    }

    private static void expire(Bargain g) {
        if ((g.state == 0 || g.state == 4) && now() > g.end) g.state = 8;
    }

    private static void move(Bargain g, int from, boolean bySeller, Store.Account me, int to) throws Backend.Fail {
        if (g.state != from || (bySeller ? g.bill.seller : g.buyer) != me) throw new Backend.Fail(500, "议价状态已变更");
        g.state = to;
        g.updated = now();
    }

    /** A bargain agreed: the bargaining buyer takes the bill at the agreed price, waiting for payment. */
    private static void deal(Bargain g, String fee, String rate) throws Backend.Fail {
        Bill bill = g.bill;
        if (!bill.onOffer()) throw new Backend.Fail(500, "订单状态已变更");
        Map<String, Object> card = Money.card(g.buyer, g.cardId);
        bill.lakhFee = fee;
        bill.annualInterest = rate;
        settleTake(bill, g.buyer, g.channel, card, bill.margin);
        bill.buyer = g.buyer;
        bill.orderStatus = 4;
        bill.buyTime = bill.verifyTime = now();
        bill.tx = 13;
        endBargains(bill, g);
        track(g.buyer);
        tell(bill, false, "议价已达成，请及时付款");
    }

    private Map<String, Object> bargainRow(Bargain g) {
        Bill bill = g.bill;
        int group = g.state == 0 || g.state == 4 ? 0 : g.state == 2 || g.state == 6 ? 1 : 2;
        return map("id", g.id, "orderNo", bill.no, "draftNo", bill.draftNo, "frontImageUrl", bill.frontImageUrl,
                "acceptorName", bill.acceptorName, "draftAmount", amt(bill.amount), "maturityDate", bill.maturityDate,
                "lakhFee", bill.lakhFee, "annualInterest", bill.annualInterest, "interestDays", bill.interestDays(),
                "endTime", g.end, "bidLakhFee", g.bid, "bidAnnualInterest", g.bidRate, "dickerLakhFee", g.dicker,
                "dickerAnnualInterest", g.dickerRate, "bargainStatus", group, "bargainingState", g.state,
                "bargainCount", g.count, "isDeleted", bill.onOffer() ? 0 : 1, "isFinished", group == 0 ? 0 : 1,
                "updatedAt", g.updated);
    }

    private void bargainRoutes(Backend b) {
        String bg = "/api/platform/draft/bargain/";
        b.on(bg + "postBargain", req -> {
            Store.Account me = req.me();
            synchronized (Bill.ALL) {
                Bill bill = Bill.find(req.str("orderNo"));
                if (!bill.onOffer() || bill.seller == me) throw new Backend.Fail(500, "该订单不可议价");
                if (!bill.bargaining) throw new Backend.Fail(500, "该订单不接受议价");
                if (dec(req.str("lakhFee")).compareTo(dec(bill.lakhFee)) != 0) throw new Backend.Fail(3015, "价格已更改，请重新发起议价");
                int count = bargainCount(bill, me);
                if (count >= 2) throw new Backend.Fail(500, "每笔订单最多议价两次");
                for (Bargain g : BARGAINS) {
                    expire(g);
                    if (g.bill == bill && g.buyer == me && (g.state == 0 || g.state == 4)) throw new Backend.Fail(500, "您已有进行中的议价");
                }
                BigDecimal bid = req.decimal("bidLakhFee");
                if (bid == null || bid.compareTo(dec(bill.lakhFee)) <= 0) throw new Backend.Fail(500, "请填写您的加价");
                if (bill.bargainingLimit != null && bid.subtract(dec(bill.lakhFee)).compareTo(dec(bill.bargainingLimit)) > 0)
                    throw new Backend.Fail(500, "议价超出持票方可接受的范围");
                Map<String, Object> card = payment(bill, me, withCard(req));
                Bargain g = new Bargain();
                g.id = Backend.store().nextId();
                g.bill = bill;
                g.buyer = me;
                g.bid = bid.toPlainString();
                g.bidRate = req.str("bidAnnualInterest");
                g.channel = req.str("paymentChannel");
                g.cardId = (String) card.get("id");
                g.minutes = "11".equals(req.str("limitTime")) ? 5 : 10;
                g.updated = now();
                g.end = g.updated + g.minutes * 60_000L;
                g.count = count + 1;
                BARGAINS.add(g);
            }
            return null;
        });
        b.on(bg + "revokeBargain", req -> {
            move(bargain(req), 0, false, req.me(), 1);
            return null;
        });
        b.on(bg + "cancelBargain", req -> {
            Bargain g = bargain(req);
            move(g, 0, true, req.me(), 3);
            for (Bargain o : BARGAINS)
                if (o.bill == g.bill && o.state == 0 && dec(o.bid).compareTo(dec(g.bid)) >= 0) o.state = 3;
            return null;
        });
        b.on(bg + "dickerBargain", req -> {
            Bargain g = bargain(req);
            BigDecimal fee = req.decimal("dickerLakhFee");
            if (fee == null) throw new Backend.Fail(500, "请填写您的还价");
            move(g, 0, true, req.me(), 4);
            g.dicker = fee.toPlainString();
            g.dickerRate = req.str("dickerAnnualInterest");
            g.end = now() + g.minutes * 60_000L;
            return null;
        });
        b.on(bg + "revokeDickerBargain", req -> {
            move(bargain(req), 4, true, req.me(), 5);
            return null;
        });
        b.on(bg + "cancelDickerBargain", req -> {
            move(bargain(req), 4, false, req.me(), 7);
            return null;
        });
        b.on(bg + "confirmBargain", req -> {
            Bargain g = bargain(req);
            synchronized (Bill.ALL) {
                move(g, 0, true, req.me(), 2);
                deal(g, g.bid, g.bidRate);
            }
            return null;
        });
        b.on(bg + "confirmDickerBargain", req -> {
            Bargain g = bargain(req);
            synchronized (Bill.ALL) {
                move(g, 4, false, req.me(), 6);
                deal(g, g.dicker, g.dickerRate);
            }
            return null;
        });
        b.on(bg + "traderCorpBargainList", req -> {
            Store.Account me = req.me();
            boolean seller = req.integer("corpTradeRole", 2) == 2;
            int status = req.integer("bargainStatus", 0);
            List<Object> rows = new ArrayList<>();
            for (int i = BARGAINS.size() - 1; i >= 0; i--) {
                Bargain g = BARGAINS.get(i);
                expire(g);
                Map<String, Object> row = bargainRow(g);
                if ((seller ? g.bill.seller : g.buyer) == me && row.get("bargainStatus").equals(status)) rows.add(row);
            }
            return req.page(rows);
        });
        b.on(bg + "bargainTabNum", req -> {
            Store.Account me = req.me();
            int buyer = 0, seller = 0;
            for (Bargain g : BARGAINS) {
                expire(g);
                if (g.state != 0 && g.state != 4) continue;
                if (g.buyer == me) buyer++;
                if (g.bill.seller == me) seller++;
            }
            return map("all", buyer + seller, "buyer", buyer, "seller", seller);
        });
    }

    /** postBargain names the card traderCorpBankCardId; the take check reads buyerTraderCorpBankCardId. */
    private static Req withCard(Req req) {
        Req r = new Req();
        Map<String, Object> body = new LinkedHashMap<>(Backend.JSON.convertValue(req.json, Map.class));
        body.put("buyerTraderCorpBankCardId", body.get("traderCorpBankCardId"));
        r.json = Backend.JSON.valueToTree(body);
        return r;
    }
}
