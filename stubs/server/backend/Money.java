// Part of the stand-in backend (stubs/server, see Backend.java): margin, recharges, exchanges, electronic accounts, bank cards, income.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Refs.amt;
import static backend.Refs.dec;
import static backend.Refs.map;
import static backend.Refs.now;

/**
 * The stand-in backend's Money domain: the margin deposit (深度米) with its records, recharges and
 * exchanges, the electronic accounts per payment channel, bank cards and income.
 */
public final class Money implements Backend.Module {
    /** Margin detail: one line of queryDetailedForList, kept with its category (searchType 1-4). */
    record Rec(int cat, Map<String, Object> row) {
    }

    static final class Chan {
        String id, cardId;
        BigDecimal payable = BigDecimal.ZERO, available = BigDecimal.ZERO, receivable = BigDecimal.ZERO;
        final List<Map<String, Object>> gains = new ArrayList<>(), withdraws = new ArrayList<>();
    }

    static final class Acct {
        BigDecimal balance = BigDecimal.ZERO, frozen = BigDecimal.ZERO, recharged = BigDecimal.ZERO,
                reward = BigDecimal.ZERO, exchanged = BigDecimal.ZERO;
        final List<Rec> records = new ArrayList<>();
        final List<Map<String, Object>> recharges = new ArrayList<>(), exchanges = new ArrayList<>(), cards = new ArrayList<>();
        final Map<Integer, Chan> chans = new TreeMap<>();
    }

    private static final Map<String, Acct> ACCTS = new HashMap<>();

    @Override
    public void reset() {
        ACCTS.clear();
    }

    static synchronized Acct of(Store.Account a) {
        return ACCTS.computeIfAbsent(a.id, k -> new Acct());
    }

    // ---- outside events (the PC site, the payment provider, platform activities): test hooks ----

    /** A bank card the corp bound and got verified on the PC site; returns its id. */
    public static String addBankCard(Store.Account a, String branchName, String branchCode, String account) {
        String id = Backend.store().nextId();
        of(a).cards.add(map("id", id, "bankAccount", account, "accountStatus", 5, "bankBranchName", branchName,
                "bankAccountName", a.corpName, "bankBranchCode", branchCode));
        return id;
    }

    /** An electronic account of a payment channel (PayTypeEnum type) opened on the PC site with a card. */
    public static void openChannel(Store.Account a, int channel, String cardId) {
        Chan c = of(a).chans.computeIfAbsent(channel, k -> new Chan());
        c.id = Backend.store().nextId();
        c.cardId = cardId;
    }

    /** The payment provider reports a recharge paid: the meters reach the balance. */
    public static synchronized void markRechargePaid(String rechargeNo) {
        for (Acct a : ACCTS.values()) {
            for (Map<String, Object> r : a.recharges) {
                if (r.get("rechargeNo").equals(rechargeNo) && (int) r.get("status") == 1) {
                    r.put("status", 2);
                    r.put("statusDesc", "充值成功");
                    BigDecimal got = dec((String) r.get("reallyAmt"));
                    a.recharged = a.recharged.add(got);
                    move(a, 2, 1, "充值", got);
                }
            }
        }
    }

    /** The corp moves money into a channel's electronic account from its bank card. */
    public static synchronized void deposit(Store.Account a, int channel, String amount) {
        Chan c = of(a).chans.get(channel);
        c.available = c.available.add(dec(amount));
    }

    /** What the margin balance now holds. */
    public static synchronized String balance(Store.Account a) {
        return amt(of(a).balance);
    }

    /** A platform activity grants reward meters, which can be exchanged. */
    public static synchronized void grantReward(Store.Account a, String amount) {
        Acct m = of(a);
        m.reward = m.reward.add(dec(amount));
        move(m, 4, 6, "活动奖励", dec(amount));
    }

    /** A day's earnings of a channel account: annual rate in percent on its available balance. */
    public static synchronized void addGain(Store.Account a, int channel, String annualRate) {
        Chan c = of(a).chans.get(channel);
        BigDecimal gain = c.available.multiply(dec(annualRate)).divide(BigDecimal.valueOf(36500), 2, RoundingMode.DOWN);
        String day = LocalDate.now().toString();
        c.gains.add(0, map("id", Backend.store().nextId(), "earningsDate", day, "gainDate", day, "balance", amt(c.available),
                "rate", annualRate, "gain", amt(gain), "gainStatus", 0));
    }

    /** The corp withdraws its channel earnings in the provider's user center: a withdraw record. */
    public static synchronized void withdrawGain(Store.Account a, int channel) {
        Acct m = of(a);
        Chan c = m.chans.get(channel);
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> g : c.gains) {
            if ((int) g.get("gainStatus") == 0) {
                sum = sum.add(dec((String) g.get("gain")));
                g.put("gainStatus", 1);
            }
        }
        Map<String, Object> card = card(a, c.cardId);
        c.withdraws.add(0, map("createdAt", now(), "amount", amt(sum), "accountNo", card == null ? null : card.get("bankAccount"),
                "bankChildName", card == null ? null : card.get("bankBranchName"), "withdrawType", 2, "withdrawStatus", 1));
    }

    // ---- used by the order domains ----

    /** Moves meters: into (in &gt; 0) or out of the balance, with a detail line of the category. */
    static synchronized void move(Acct a, int cat, int type, String des, BigDecimal in) {
        a.balance = a.balance.add(in);
        a.records.add(0, new Rec(cat, map("createTime", now(), "detailType", type, "detailTypeDes", des,
                "intoAmt", in.signum() > 0 ? in : BigDecimal.ZERO, "outAmt", in.signum() < 0 ? in.negate() : BigDecimal.ZERO,
                "balanceAmt", amt(a.balance))));
    }

    /** Spends meters from the balance; refused when the balance is short. */
    static synchronized void spend(Store.Account a, BigDecimal v, int type, String des) throws Backend.Fail {
        Acct m = of(a);
        if (m.balance.compareTo(v) < 0) throw new Backend.Fail(500, "您的深度米不足，请充值");
        if (v.signum() > 0) move(m, 2, type, des, v.negate());
    }

    /** Freezes (or with a negative amount releases) margin meters. */
    static synchronized void freeze(Store.Account a, BigDecimal v) throws Backend.Fail {
        Acct m = of(a);
        if (v.signum() > 0 && m.balance.compareTo(v) < 0) throw new Backend.Fail(500, "您的深度米不足，请充值");
        m.frozen = m.frozen.add(v);
        move(m, 1, v.signum() > 0 ? 2 : 3, v.signum() > 0 ? "保证金冻结" : "保证金解冻", v.negate());
    }

    static Chan chan(Store.Account a, String channel) {
        return channel == null || !channel.matches("\\d+") ? null : of(a).chans.get(Integer.parseInt(channel));
    }

    static Map<String, Object> card(Store.Account a, String id) {
        for (Map<String, Object> c : of(a).cards) if (c.get("id").equals(id)) return c;
        return null;
    }

    static List<Object> passedCards(Store.Account a) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : of(a).cards) if ((int) c.get("accountStatus") == 5) out.add(c);
        return out;
    }

    static String channelName(String channel) {
        return Refs.data("payChannels").path(String.valueOf(channel)).asText();
    }

    // ---- routes ----

    @Override
    public void routes(Backend b) {
        String mg = "/api/platform/margin/";
        b.on(mg + "queryByCorpId", req -> {
            Acct a = of(req.me());
            BigDecimal left = a.reward.subtract(a.exchanged).min(a.balance).max(BigDecimal.ZERO);
            return map("balanceAmt", amt(a.balance), "frozenAmt", amt(a.frozen), "rechargeAmt", amt(a.recharged),
                    "givingAmt", amt(BigDecimal.ZERO), "rewardAmt", amt(a.reward), "exchangeAmt", amt(a.exchanged),
                    "exchangeReward", amt(left));
        });
        b.on(mg + "queryDetailedForList", req -> {
            int cat = req.integer("searchType", 1);
            List<Object> rows = new ArrayList<>();
            for (Rec r : of(req.me()).records) if (r.cat() == cat) rows.add(r.row());
            return req.page(rows);
        });
        b.on(mg + "getServiceFeeByPayDictType", req -> Refs.list("rechargeFees"));
        b.on(mg + "recharge", req -> {
            BigDecimal total = req.decimal("totalAmt");
            int type = req.integer("dictPayType", 0);
            if (total == null || total.compareTo(BigDecimal.TEN) < 0 || total.compareTo(BigDecimal.valueOf(20000)) > 0)
                throw new Backend.Fail(500, "充值金额为10-20000元");
            String rate = null;
            for (var f : Refs.data("rechargeFees")) if (f.path("payType").asInt() == type) rate = f.path("fee").asText();
            if (rate == null) throw new Backend.Fail(500, "请选择支付方式");
            BigDecimal fee = total.multiply(dec(rate)).setScale(2, RoundingMode.HALF_UP);
            String no = "CZ" + Backend.store().nextId();
            String url = Refs.data("rechargePayUrl").asText() + no;
            of(req.me()).recharges.add(0, map("createTime", now(), "rechargeNo", no,
                    "dictPayTypeDesc", type == 4 ? "支付宝" : "微信", "rechargeAmt", amt(total), "status", 1,
                    "serviceAmt", amt(fee), "dictPayType", type, "statusDesc", "待支付", "url", url,
                    "reallyAmt", amt(total.subtract(fee))));
            return map("url", url, "channelSerialNo", no, "dictPayType", type);
        });
        b.on(mg + "getResultBySerialNo", req -> {
            String no = req.need("channelSerialNo", "流水号不能为空");
            for (Map<String, Object> r : of(req.me()).recharges) if (r.get("rechargeNo").equals(no)) return r;
            throw new Backend.Fail(500, "充值记录不存在");
        });
        b.on(mg + "rechargeList", req -> req.page(of(req.me()).recharges));
        b.on(mg + "queryExchangeForList", req -> {
            List<Object> out = new ArrayList<>();
            for (Object p : Refs.list("exchangeProducts"))
                if (((Map<?, ?>) p).get("productType").equals(req.integer("productType", 1))) out.add(p);
            return out;
        });
        b.on(mg + "exchange", req -> {
            Acct a = of(req.me());
            Map<?, ?> product = null;
            for (Object p : Refs.list("exchangeProducts"))
                if (((Map<?, ?>) p).get("marketProductId").equals(req.str("marketProductId"))) product = (Map<?, ?>) p;
            if (product == null) throw new Backend.Fail(500, "请选择要兑换的红包");
            BigDecimal price = dec((String) product.get("price"));
            if (price.compareTo(a.reward.subtract(a.exchanged).min(a.balance)) > 0)
                throw new Backend.Fail(500, "可兑换米不足");
            a.exchanged = a.exchanged.add(price);
            move(a, 4, 7, "兑换红包", price.negate());
            String id = Backend.store().nextId();
            a.exchanges.add(0, map("marketExchangeOrderId", id, "createTime", now(), "exchangeNo", "DH" + id,
                    "orderStatus", 2, "orderStatusDes", "待领取", "originalAmt", amt(price), "productName", product.get("name")));
            return lastSecond(a.exchanges.get(0));
        });
        b.on(mg + "queryExchangeOrderLastSecond", req -> lastSecond(exchange(req)));
        b.on(mg + "cancelExchange", req -> {
            Map<String, Object> e = exchange(req);
            if ((int) e.get("orderStatus") != 2) throw new Backend.Fail(500, "该兑换不可取消");
            e.put("orderStatus", 4);
            e.put("orderStatusDes", "已取消");
            Acct a = of(req.me());
            BigDecimal v = dec((String) e.get("originalAmt"));
            a.exchanged = a.exchanged.subtract(v);
            move(a, 4, 8, "取消兑换", v);
            return null;
        });
        b.on(mg + "queryExchangeOrderForList", req -> req.page(of(req.me()).exchanges));

        String corp = "/api/platform/corp/";
        b.on(corp + "paymentAccountList", req -> {
            Store.Account me = req.me();
            List<Object> out = new ArrayList<>();
            List<String> sort = List.of("1", "4", "3", "2", "5");
            of(me).chans.forEach((ch, c) -> out.add(map("id", c.id, "traderCorpId", me.corpId, "paymentChannel", ch,
                    "paymentChannelSort", sort.indexOf(String.valueOf(ch)), "traderCorpBankCardId", c.cardId,
                    "accountStatus", 2, "banStatus", 0, "jdAccountNo", c.id)));
            return out;
        });
        b.onPrefix(corp + "paymentAccountFund/", req -> {
            Chan c = chan(req.me(), req.rest);
            if (c == null) return null;
            BigDecimal total = BigDecimal.ZERO, open = BigDecimal.ZERO, out = BigDecimal.ZERO;
            for (Map<String, Object> g : c.gains) {
                total = total.add(dec((String) g.get("gain")));
                if ((int) g.get("gainStatus") == 0) open = open.add(dec((String) g.get("gain")));
            }
            for (Map<String, Object> w : c.withdraws) out = out.add(dec((String) w.get("amount")));
            return map("name", channelName(req.rest), "status", 2, "banStatus", 0, "payableAmount", amt(c.payable),
                    "availableAmount", amt(c.available), "receivableAmount", amt(c.receivable), "rewardAmount", amt(open),
                    "totalRewardAmount", amt(total), "totalWithdrawAmount", amt(out), "paymentChannel", req.rest,
                    "rewardProfit", c.gains.isEmpty() ? null : c.gains.get(0).get("rate"));
        });
        b.on(corp + "passedBankCardList", req -> passedCards(req.me()));
        b.on(corp + "bankCardList", req -> of(req.me()).cards);
        b.on(corp + "userCenterUrl", req -> Refs.data("userCenterUrl").asText() + req.me().corpId);
        b.on("/pay/api/v1/payType/getJdBankAccountList", req -> {
            Store.Account me = req.me();
            Chan c = chan(me, req.str("payType"));
            Map<String, Object> card = c == null ? null : card(me, c.cardId);
            List<Object> rows = new ArrayList<>();
            if (card != null) rows.add(map("corpName", me.corpName, "bankChildName", card.get("bankBranchName"),
                    "bankCnaps", card.get("bankBranchCode"), "accountNo", card.get("bankAccount"), "accountType", 1, "bindType", 0));
            Map<String, Object> page = req.page(rows);
            return Backend.Envelope.ok().put("page", map("total", page.get("totalRecord"), "size", page.get("pageSize"),
                    "pages", page.get("totalPage"), "current", page.get("pageNum"), "records", page.get("rowList")));
        });
        // The withdraw code dialog's picture (exchangeQrUrl): a QR of the exchange's own code.
        b.on("/redpacket/qr.png", req -> Home.qr(req.need("exchangeNo", "兑换码不存在")));
        String jd = "/api/platform/activity/jd/";
        b.on(jd + "gainDetail/listPage", req -> {
            Chan c = chan(req.me(), req.str("paymentChannel"));
            return req.page(c == null ? List.of() : c.gains);
        });
        b.on(jd + "gainWithdraw/listPage", req -> {
            Chan c = chan(req.me(), req.str("paymentChannel"));
            return req.page(c == null ? List.of() : c.withdraws);
        });
    }

    private static Map<String, Object> exchange(Req req) throws Backend.Fail {
        for (Map<String, Object> e : of(req.me()).exchanges)
            if (e.get("marketExchangeOrderId").equals(req.str("marketExchangeOrderId"))) return e;
        throw new Backend.Fail(500, "兑换记录不存在");
    }

    private static Map<String, Object> lastSecond(Map<String, Object> e) {
        long left = Math.max(0, ((long) e.get("createTime") + 5 * 60 * 1000 - now()) / 1000);
        return map("url", Refs.data("exchangeQrUrl").asText() + e.get("exchangeNo"), "lastSecond", left);
    }
}
