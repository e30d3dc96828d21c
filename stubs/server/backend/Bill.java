// Part of the stand-in backend (stubs/server, see Backend.java): a bill and the order it becomes.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Refs.amt;
import static backend.Refs.dec;
import static backend.Refs.map;

/**
 * A published bill and the order it becomes (the app's OrderBean): orderStatus 0-7 as
 * Constant.ORDER_STATUS, and while trading (4) the transactionStatus as Constant.TRANS_STATUS.
 */
final class Bill {
    static final List<Bill> ALL = new ArrayList<>();
    /** The acceptor-pay flags of the publish request, with their PayTypeEnum types. */
    static final String[][] PAY = {{"acceptYillionpay", "1"}, {"acceptHelipay", "4"}, {"acceptLianlianpay", "3"},
            {"acceptAipay", "2"}, {"acceptZbankpay", "5"}};
    static final String[] DEFECTS = {"defectsAba", "defectsAbca", "defectsReturnFront", "defectsTurnAround",
            "defectsDuplicated", "defectsAbb", "defectsPledgeEndorsement", "defectsInconformity", "defectsPromise", "defectsOther"};

    String no, draftNo, acceptorName, maturityDate, issueDate, endorseCount, acceptorBank, accepterBankName,
            drawerName, takerName, frontImageUrl, lakhFee, annualInterest, serviceCharge, bargainingLimit, mobile,
            paymentChannel, cancelMsg, defectsOtherDesc;
    List<Object> backImages = new ArrayList<>(), notes = new ArrayList<>(), blackRegions = new ArrayList<>();
    final Map<String, Integer> defects = new LinkedHashMap<>();
    final Map<String, Boolean> pay = new LinkedHashMap<>();
    int acceptorType, billingMethod, orderStatus, tx, cancelParty, cancelType, viewCount;
    boolean margin, fastTrade, bargaining, discernTag, agent, buyerMargin, sellerDeleted, buyerDeleted;
    BigDecimal amount = BigDecimal.ZERO;
    Store.Account seller, buyer;
    Map<String, Object> buyerCard;
    Long publishTime, createdAt, buyTime, verifyTime, payTime, endorseTime, submissionTime, finishTime, cancelTime,
            failTime, belowTime, remindedAt;

    static Bill find(String no) throws Backend.Fail {
        for (Bill b : ALL) if (b.no.equals(no)) return b;
        throw new Backend.Fail(500, "订单不存在");
    }

    /** Takes the bill terms a publish or republish request sends. */
    void terms(Req req) {
        billingMethod = req.integer("billingMethod", billingMethod);
        if (req.str("lakhDeduction") != null) lakhFee = req.str("lakhDeduction");
        if (req.str("annualInterest") != null) annualInterest = req.str("annualInterest");
        if (req.str("serviceCharge") != null) serviceCharge = req.str("serviceCharge");
        margin = req.integer("margin", margin ? 1 : 0) == 1;
        fastTrade = req.integer("fastTrade", fastTrade ? 1 : 0) == 1;
        bargaining = req.integer("bargaining", 0) == 1;
        bargainingLimit = bargaining ? req.str("bargainingLimit") : null;
        if (req.str("mobile") != null) mobile = req.str("mobile");
        for (String[] p : PAY) if (req.str(p[0]) != null) pay.put(p[1], req.integer(p[0], 0) == 1);
        for (String d : DEFECTS) defects.put(d, req.integer(d, 0));
        defectsOtherDesc = req.str("defectsOtherDesc");
        if (req.json != null && req.json.path("blackRegionList").isArray())
            blackRegions = Backend.JSON.convertValue(req.json.get("blackRegionList"), List.class);
    }

    int interestDays() {
        return (int) Home.days(LocalDate.parse(maturityDate));
    }

    /** The endorsements (手数) the seller gave, or -1 when not given. */
    int hands() {
        return endorseCount != null && endorseCount.matches("\\d+") ? Integer.parseInt(endorseCount) : -1;
    }

    /** What the seller receives and the buyer pays: the face amount less the per-100k deduction. */
    BigDecimal actual() {
        return amount.subtract(amount.multiply(dec(lakhFee)).divide(BigDecimal.valueOf(100000), 2, RoundingMode.HALF_UP));
    }

    private BigDecimal perWan(String rule) {
        return amount.divide(BigDecimal.valueOf(10000), 6, RoundingMode.HALF_UP)
                .multiply(dec(Refs.data("orderRules").path(rule).asText())).setScale(2, RoundingMode.HALF_UP);
    }

    /** The platform's service fee in meters, charged to the buyer. */
    BigDecimal serviceFee() {
        return perWan("serviceFeePerWan");
    }

    /** The margin in meters a margin order freezes (capped). */
    BigDecimal marginAmount() {
        return perWan("marginPerWan").min(dec(Refs.data("orderRules").path("marginMax").asText()));
    }

    boolean onOffer() {
        return orderStatus == 3;
    }

    boolean party(Store.Account a) {
        return a == seller || a == buyer;
    }

    /** The tab of MyOrderActivity (and the badge) the order falls in. */
    int tab() {
        return switch (orderStatus) {
            case 0 -> 0;
            case 2, 3 -> 1;
            case 5 -> 9;
            case 6 -> 10;
            case 1, 7 -> 8;
            default -> switch (tx) {
                case 12 -> 2;
                case 13, 14 -> 3;
                case 15 -> 4;
                case 16 -> 5;
                case 17 -> 6;
                case 27, 30 -> 7;
                case 18 -> 9;
                default -> 10;
            };
        };
    }

    /** Deadlines of the steps, from the time the step before was reached. */
    private Long end(Long from, long minutes) {
        return from == null ? null : from + minutes * 60_000;
    }

    /** The fields a hall row shows. */
    Map<String, Object> row() {
        List<Object> images = new ArrayList<>();
        if (frontImageUrl != null) images.add(frontImageUrl);
        images.addAll(backImages);
        Map<String, Object> flaw = new LinkedHashMap<>(defects);
        if (defectsOtherDesc != null) flaw.put("defectsOtherDesc", defectsOtherDesc);
        Map<String, Object> payFlags = new LinkedHashMap<>();
        for (String[] p : PAY) payFlags.put(p[0], pay.getOrDefault(p[1], false));
        return map("orderNo", no, "draftNo", draftNo, "acceptorName", acceptorName, "acceptorType", acceptorType,
                "draftAmount", amt(amount), "billingMethod", billingMethod, "endorseCount", endorseCount,
                "interestDays", interestDays(), "orderStatus", orderStatus, "viewCount", viewCount,
                "maturityDate", maturityDate, "publishTime", publishTime, "margin", margin, "fastTrade", fastTrade,
                "discernTag", discernTag, "agentOrder", agent, "bargaining", bargaining, "bargainingLimit", bargainingLimit,
                "lakhFee", lakhFee, "annualInterest", annualInterest, "frontImageUrl", frontImageUrl,
                "imageUrls", images, "defects", flaw, "draftOrderPay", payFlags, "marginAmount", margin ? amt(marginAmount()) : null);
    }

    /** The order as its parties (and a buyer looking at it from the hall) see it. */
    Map<String, Object> detail(Store.Account viewer) {
        Map<String, Object> m = row();
        Map<String, Object> card = buyerCard == null ? Map.of() : buyerCard;
        boolean isBuyer = viewer != seller;
        m.putAll(map("issueDate", issueDate, "transactionStatus", tx, "tabStatus", tab(),
                "sellerCorpId", seller.corpId, "sellCorpName", seller.corpName, "corpName", seller.corpName,
                "buyerCorpId", buyer == null ? null : buyer.corpId, "buyCorpName", buyer == null ? null : buyer.corpName,
                "buyCorpBankName", card.get("bankBranchName"), "bankCode", card.get("bankBranchCode"),
                "bankAccount", card.get("bankAccount"), "paymentChannel", paymentChannel,
                "draftActualAmount", amt(actual()), "draftPaymentAmount", amt(actual()),
                "platformServiceFee", amt(serviceFee()), "mobileFlag", mobile != null,
                "createdAt", createdAt, "buyTime", buyTime, "verifyTime", verifyTime, "payTime", payTime,
                "endorseTime", endorseTime, "submissionTime", submissionTime, "finishTime", finishTime,
                "cancelTime", cancelTime, "failTime", failTime, "belowTime", belowTime,
                "verifyEndTime", end(buyTime, 8), "payEndTime", end(verifyTime, fastTrade ? 10 : 20),
                "endorseEndTime", end(payTime, fastTrade ? 10 : 20), "submissionEndTime", end(endorseTime, fastTrade ? 15 : 20),
                "cancelEndTime", end(cancelTime, 20), "buyerRegionBlacklist", blackRegions,
                "showSellerConfirm", buyerMargin && !margin, "marginBalanceAmount", Money.of(viewer).balance.doubleValue(),
                "bargainCount", isBuyer ? Orders.bargainCount(this, viewer) : null,
                "traderCorpBankCards", isBuyer ? Money.passedCards(viewer) : null));
        if (cancelParty > 0) m.put("billOrderCancelMsg", map("cancelParty", cancelParty, "cancelType", cancelType, "cancelMsg", cancelMsg));
        Store.Account other = isBuyer ? seller : buyer;
        if (other != null) {
            Map<String, Object> s = Orders.stats(other);
            m.put("oppositeStatCorpTradeRecordDTO", map("confirmRate", s.get("confirmRate").toString(),
                    "payRate", s.get("payRate"), "endorseRate", s.get("endorseRate").toString()));
        }
        return m;
    }
}
