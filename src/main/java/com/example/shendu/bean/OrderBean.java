/*
 * Holds one order record for the trading of a draft: the two trading firms, bank details, amounts,
 * dates, status codes, timestamps and the nested dispute, credit and trade-record data. It also
 * turns these fields into display values. getDraftStatus maps orderStatus, transactionStatus and
 * tabStatus to a single draft status, and isInArgue builds on that result. getCancelInitial and
 * getCancelReason read the cancel message, getDraftAreaBlack and getArea build region text, and
 * getBuyerPayAmount falls back to calculateAmount when no payable amount is set. Equality, hashing
 * and toString cover every field declared here and read most of them through their getters, so
 * derived values take part in them.
 */
package com.example.shendu.bean;

import android.text.TextUtils;

import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.RateUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok skips any member that is already written by hand, so the explicit equals, hashCode,
 * toString and accessors below are the ones in effect. Lombok still generates whatever is missing.
 */
@Data
public class OrderBean extends OrderBaseBean implements Serializable {

    /**
     * 背书次数
     */
    private String endorseCount;

    /**
     * 订单操作类型
     */
    private int transactionStatus;

    /**
     * 买家id
     */
    private String buyerCorpId;

    /**
     * 卖家id
     */
    private String sellerCorpId;

    /**
     * 卖家名称
     */
    private String sellCorpName;

    /**
     * 买家名称
     */
    private String buyCorpName;

    /**
     * 资金账户绑定银行
     */
    private String buyCorpBankName;

    /**
     * 资金账户绑定银行行号
     */
    private String bankCode;

    /**
     * 资金账户绑定银行账号
     */
    private String bankAccount;

    /**
     * 平台服务费
     */
    private String platformServiceFee;

    /**
     * 移动端标识
     */
    private boolean mobileFlag;

    /**
     * 取消订单信息
     */
    private OrderCancelBean billOrderCancelMsg;

    /**
     * 浏览次数
     */
    private int viewCount;

    /**
     * 合同
     */
    private String contractUrl;

    /**
     * 订单经纪状态
     */
    private int orderBrokeStatus;

    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 票据编号
     */
    private String draftNo;
    /**
     * 承兑人名称
     */
    private String acceptorName;
    /**
     * 企业名称
     */
    private String corpName;
    /**
     * 承兑人类型
     */
    private int acceptorType;
    /**
     * 票面金额
     */
    private String draftAmount;
    /**
     * 实际金额
     */
    private String draftActualAmount;
    /**
     * 应付金额
     */
    private String draftPaymentAmount;
    /**
     * 出票日期
     */
    private String issueDate;
    /**
     * 到期日期
     */
    private String maturityDate;
    /**
     * 计息天数
     */
    private int interestDays;
    /**
     * 计费方式
     */
    private int billingMethod;
    /**
     * 标签状态
     */
    private int tabStatus;
    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * 票据状态
     */
    private int draftStatus;

    /**
     * 议价次数
     */
    private int bargainCount;
    /**
     * 发布时间
     */
    private Long publishTime;
    /**
     * 创建时间
     */
    private Long createdAt;
    /**
     * 待接单时间
     */
    private Long waitTakeTime;
    /**
     * 接单时间
     */
    private Long buyTime;
    /**
     * 交易确认时间
     */
    private Long verifyTime;
    /**
     * 交易确认结束时间
     */
    private Long verifyEndTime;
    /**
     * 待打款时间
     */
    private Long payTime;
    /**
     * 打款结束时间
     */
    private Long payEndTime;
    /**
     * 待背书时间
     */
    private Long endorseTime;
    /**
     * 背书结束时间
     */
    private Long endorseEndTime;
    /**
     * 提交时间
     */
    private Long submissionTime;
    /**
     * 提交结束时间
     */
    private Long submissionEndTime;
    /**
     * 完成时间
     */
    private Long finishTime;
    /**
     * 取消时间
     */
    private Long cancelTime;
    /**
     * 取消截止时间
     */
    private Long cancelEndTime;
    /**
     * 失败时间
     */
    private Long failTime;

    /**
     * A nullable Long like the other timestamps. It is compared and hashed the same way, so null
     * equals only another null and hashes as 43.
     */
    private Long belowTime;

    /**
     * 争议信息
     */
    private DisputeInfoDTO disputeInfo;
    /**
     * 对应企业的信用信息
     */
    private OppositeCreditDTO oppositeCreditDTO;

    /**
     * 对应企业的交易记录统计
     */
    private OppositeStatCorpTradeRecordDTO oppositeStatCorpTradeRecordDTO;

    /**
     * 当前时间
     */
    private Long nowTime;

    /**
     * 买方地域黑名单
     */
    private List<AreaBlackBean> buyerRegionBlacklist;

    /**
     * 是否被选中
     */
    private boolean checked;

    /**
     * 票据id
     */
    private String draftIds;

    /**
     * 交易方企业银行卡列表
     */
    private List<BankListBean> traderCorpBankCards;
    /**
     * 交易方账户列表
     */
    private List<BankDefaultAccountBean> traderAccounts;

    /**
     * 上一次支付渠道
     */
    private String prevPayChannel;

    /**
     * 上一次银行卡
     */
    private String prevBankCard;

    /**
     * 省
     */
    private String provinceName;
    /**
     * 市
     */
    private String cityName;

    /**
     * 联系标识
     */
    private boolean contactFlag;

    /**
     * Part of the Lombok equality pattern. equals asks the other object's canEqual, so a subclass
     * that overrides this to accept only its own type will refuse to equal a plain OrderBean, and
     * the result is the same whichever side is asked first.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof OrderBean;
    }

    /**
     * Two beans are equal only if the base-class fields match and every field below matches. Each
     * field except nowTime is read through its getter, not the raw field. So draftStatus is compared as the value
     * derived from orderStatus, transactionStatus and tabStatus, and sellCorpName falls back to
     * corpName. nowTime is compared as the stored field value. Any field added to
     * the class must be added here and to hashCode in the same order.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut. It also makes a bean equal to itself even though getNowTime changes
        // on every call, because the nowTime field rather than the getter is compared.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here and never reaches a
        // getter.
        if (!(o instanceof OrderBean)) return false;
        OrderBean other = (OrderBean) o;
        // This runs after the instanceof check so that a subclass instance passed as o gets its
        // own say. A subclass overriding canEqual makes the result false in both directions.
        if (!other.canEqual((Object) this)) return false;
        // The base-class fields are compared through the parent's equals before any field declared
        // here. Passing o rather than other makes no difference to the result.
        if (!super.equals(o)) return false;
        final Object this$endorseCount = this.getEndorseCount();
        final Object other$endorseCount = other.getEndorseCount();
        if (this$endorseCount == null ? other$endorseCount != null : !this$endorseCount.equals(other$endorseCount))
            return false;
        // Primitive ints are compared with != directly, so no null handling is needed for them.
        if (this.getTransactionStatus() != other.getTransactionStatus()) return false;
        final Object this$buyerCorpId = this.getBuyerCorpId();
        final Object other$buyerCorpId = other.getBuyerCorpId();
        if (this$buyerCorpId == null ? other$buyerCorpId != null : !this$buyerCorpId.equals(other$buyerCorpId))
            return false;
        final Object this$sellerCorpId = this.getSellerCorpId();
        final Object other$sellerCorpId = other.getSellerCorpId();
        if (this$sellerCorpId == null ? other$sellerCorpId != null : !this$sellerCorpId.equals(other$sellerCorpId))
            return false;
        // Compared through getSellCorpName, which falls back to corpName. For example, bean A has
        // sellCorpName null and corpName "X", and bean B has sellCorpName "X" and corpName "X".
        // Both getters return "X", and corpName is equal at the later check, so the two beans are
        // equal.
        final Object this$sellCorpName = this.getSellCorpName();
        final Object other$sellCorpName = other.getSellCorpName();
        if (this$sellCorpName == null ? other$sellCorpName != null : !this$sellCorpName.equals(other$sellCorpName))
            return false;
        final Object this$buyCorpName = this.getBuyCorpName();
        final Object other$buyCorpName = other.getBuyCorpName();
        if (this$buyCorpName == null ? other$buyCorpName != null : !this$buyCorpName.equals(other$buyCorpName))
            return false;
        final Object this$buyCorpBankName = this.getBuyCorpBankName();
        final Object other$buyCorpBankName = other.getBuyCorpBankName();
        if (this$buyCorpBankName == null ? other$buyCorpBankName != null : !this$buyCorpBankName.equals(other$buyCorpBankName))
            return false;
        final Object this$bankCode = this.getBankCode();
        final Object other$bankCode = other.getBankCode();
        if (this$bankCode == null ? other$bankCode != null : !this$bankCode.equals(other$bankCode)) return false;
        final Object this$bankAccount = this.getBankAccount();
        final Object other$bankAccount = other.getBankAccount();
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
            return false;
        final Object this$platformServiceFee = this.getPlatformServiceFee();
        final Object other$platformServiceFee = other.getPlatformServiceFee();
        if (this$platformServiceFee == null ? other$platformServiceFee != null : !this$platformServiceFee.equals(other$platformServiceFee))
            return false;
        // Boolean flags are compared by value. A fresh bean has false for all of them.
        if (this.isMobileFlag() != other.isMobileFlag()) return false;
        final Object this$billOrderCancelMsg = this.getBillOrderCancelMsg();
        final Object other$billOrderCancelMsg = other.getBillOrderCancelMsg();
        if (this$billOrderCancelMsg == null ? other$billOrderCancelMsg != null : !this$billOrderCancelMsg.equals(other$billOrderCancelMsg))
            return false;
        if (this.getViewCount() != other.getViewCount()) return false;
        final Object this$contractUrl = this.getContractUrl();
        final Object other$contractUrl = other.getContractUrl();
        if (this$contractUrl == null ? other$contractUrl != null : !this$contractUrl.equals(other$contractUrl))
            return false;
        if (this.getOrderBrokeStatus() != other.getOrderBrokeStatus()) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$draftNo = this.getDraftNo();
        final Object other$draftNo = other.getDraftNo();
        if (this$draftNo == null ? other$draftNo != null : !this$draftNo.equals(other$draftNo)) return false;
        final Object this$acceptorName = this.getAcceptorName();
        final Object other$acceptorName = other.getAcceptorName();
        if (this$acceptorName == null ? other$acceptorName != null : !this$acceptorName.equals(other$acceptorName))
            return false;
        final Object this$corpName = this.getCorpName();
        final Object other$corpName = other.getCorpName();
        if (this$corpName == null ? other$corpName != null : !this$corpName.equals(other$corpName)) return false;
        if (this.getAcceptorType() != other.getAcceptorType()) return false;
        final Object this$draftAmount = this.getDraftAmount();
        final Object other$draftAmount = other.getDraftAmount();
        if (this$draftAmount == null ? other$draftAmount != null : !this$draftAmount.equals(other$draftAmount))
            return false;
        final Object this$draftActualAmount = this.getDraftActualAmount();
        final Object other$draftActualAmount = other.getDraftActualAmount();
        if (this$draftActualAmount == null ? other$draftActualAmount != null : !this$draftActualAmount.equals(other$draftActualAmount))
            return false;
        final Object this$draftPaymentAmount = this.getDraftPaymentAmount();
        final Object other$draftPaymentAmount = other.getDraftPaymentAmount();
        if (this$draftPaymentAmount == null ? other$draftPaymentAmount != null : !this$draftPaymentAmount.equals(other$draftPaymentAmount))
            return false;
        final Object this$issueDate = this.getIssueDate();
        final Object other$issueDate = other.getIssueDate();
        if (this$issueDate == null ? other$issueDate != null : !this$issueDate.equals(other$issueDate)) return false;
        final Object this$maturityDate = this.getMaturityDate();
        final Object other$maturityDate = other.getMaturityDate();
        if (this$maturityDate == null ? other$maturityDate != null : !this$maturityDate.equals(other$maturityDate))
            return false;
        if (this.getInterestDays() != other.getInterestDays()) return false;
        if (this.getBillingMethod() != other.getBillingMethod()) return false;
        if (this.getTabStatus() != other.getTabStatus()) return false;
        if (this.getOrderStatus() != other.getOrderStatus()) return false;
        if (this.getDraftStatus() != other.getDraftStatus()) return false;
        if (this.getBargainCount() != other.getBargainCount()) return false;
        final Object this$publishTime = this.getPublishTime();
        final Object other$publishTime = other.getPublishTime();
        if (this$publishTime == null ? other$publishTime != null : !this$publishTime.equals(other$publishTime))
            return false;
        final Object this$createdAt = this.getCreatedAt();
        final Object other$createdAt = other.getCreatedAt();
        if (this$createdAt == null ? other$createdAt != null : !this$createdAt.equals(other$createdAt)) return false;
        final Object this$waitTakeTime = this.getWaitTakeTime();
        final Object other$waitTakeTime = other.getWaitTakeTime();
        if (this$waitTakeTime == null ? other$waitTakeTime != null : !this$waitTakeTime.equals(other$waitTakeTime))
            return false;
        final Object this$buyTime = this.getBuyTime();
        final Object other$buyTime = other.getBuyTime();
        if (this$buyTime == null ? other$buyTime != null : !this$buyTime.equals(other$buyTime)) return false;
        final Object this$verifyTime = this.getVerifyTime();
        final Object other$verifyTime = other.getVerifyTime();
        if (this$verifyTime == null ? other$verifyTime != null : !this$verifyTime.equals(other$verifyTime))
            return false;
        final Object this$verifyEndTime = this.getVerifyEndTime();
        final Object other$verifyEndTime = other.getVerifyEndTime();
        if (this$verifyEndTime == null ? other$verifyEndTime != null : !this$verifyEndTime.equals(other$verifyEndTime))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$payEndTime = this.getPayEndTime();
        final Object other$payEndTime = other.getPayEndTime();
        if (this$payEndTime == null ? other$payEndTime != null : !this$payEndTime.equals(other$payEndTime))
            return false;
        final Object this$endorseTime = this.getEndorseTime();
        final Object other$endorseTime = other.getEndorseTime();
        if (this$endorseTime == null ? other$endorseTime != null : !this$endorseTime.equals(other$endorseTime))
            return false;
        final Object this$endorseEndTime = this.getEndorseEndTime();
        final Object other$endorseEndTime = other.getEndorseEndTime();
        if (this$endorseEndTime == null ? other$endorseEndTime != null : !this$endorseEndTime.equals(other$endorseEndTime))
            return false;
        final Object this$submissionTime = this.getSubmissionTime();
        final Object other$submissionTime = other.getSubmissionTime();
        if (this$submissionTime == null ? other$submissionTime != null : !this$submissionTime.equals(other$submissionTime))
            return false;
        final Object this$submissionEndTime = this.getSubmissionEndTime();
        final Object other$submissionEndTime = other.getSubmissionEndTime();
        if (this$submissionEndTime == null ? other$submissionEndTime != null : !this$submissionEndTime.equals(other$submissionEndTime))
            return false;
        final Object this$finishTime = this.getFinishTime();
        final Object other$finishTime = other.getFinishTime();
        if (this$finishTime == null ? other$finishTime != null : !this$finishTime.equals(other$finishTime))
            return false;
        final Object this$cancelTime = this.getCancelTime();
        final Object other$cancelTime = other.getCancelTime();
        if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime))
            return false;
        final Object this$cancelEndTime = this.getCancelEndTime();
        final Object other$cancelEndTime = other.getCancelEndTime();
        if (this$cancelEndTime == null ? other$cancelEndTime != null : !this$cancelEndTime.equals(other$cancelEndTime))
            return false;
        final Object this$failTime = this.getFailTime();
        final Object other$failTime = other.getFailTime();
        if (this$failTime == null ? other$failTime != null : !this$failTime.equals(other$failTime)) return false;
        final Object this$belowTime = this.getBelowTime();
        final Object other$belowTime = other.getBelowTime();
        if (this$belowTime == null ? other$belowTime != null : !this$belowTime.equals(other$belowTime)) return false;
        // DisputeInfoDTO and the other two nested DTOs carry @Data and write no equals of their
        // own. Lombok therefore gives them field-by-field equality, and two separately decoded
        // copies with the same contents compare equal here.
        final Object this$disputeInfo = this.getDisputeInfo();
        final Object other$disputeInfo = other.getDisputeInfo();
        if (this$disputeInfo == null ? other$disputeInfo != null : !this$disputeInfo.equals(other$disputeInfo))
            return false;
        final Object this$oppositeCreditDTO = this.getOppositeCreditDTO();
        final Object other$oppositeCreditDTO = other.getOppositeCreditDTO();
        if (this$oppositeCreditDTO == null ? other$oppositeCreditDTO != null : !this$oppositeCreditDTO.equals(other$oppositeCreditDTO))
            return false;
        final Object this$oppositeStatCorpTradeRecordDTO = this.getOppositeStatCorpTradeRecordDTO();
        final Object other$oppositeStatCorpTradeRecordDTO = other.getOppositeStatCorpTradeRecordDTO();
        if (this$oppositeStatCorpTradeRecordDTO == null ? other$oppositeStatCorpTradeRecordDTO != null : !this$oppositeStatCorpTradeRecordDTO.equals(other$oppositeStatCorpTradeRecordDTO))
            return false;
        // getNowTime returns System.currentTimeMillis, so the stored field is compared instead
        // of the getter.
        final Object this$nowTime = this.nowTime;
        final Object other$nowTime = other.nowTime;
        if (this$nowTime == null ? other$nowTime != null : !this$nowTime.equals(other$nowTime)) return false;
        // List.equals compares element by element in order. The same regions in a different order
        // make two beans unequal, and an empty list is not equal to a null list.
        final Object this$buyerRegionBlacklist = this.getBuyerRegionBlacklist();
        final Object other$buyerRegionBlacklist = other.getBuyerRegionBlacklist();
        if (this$buyerRegionBlacklist == null ? other$buyerRegionBlacklist != null : !this$buyerRegionBlacklist.equals(other$buyerRegionBlacklist))
            return false;
        // The checked flag takes part in equality. Toggling selection on a bean makes it unequal
        // to an otherwise identical copy, and it also changes the hash.
        if (this.isChecked() != other.isChecked()) return false;
        final Object this$draftIds = this.getDraftIds();
        final Object other$draftIds = other.getDraftIds();
        if (this$draftIds == null ? other$draftIds != null : !this$draftIds.equals(other$draftIds)) return false;
        final Object this$traderCorpBankCards = this.getTraderCorpBankCards();
        final Object other$traderCorpBankCards = other.getTraderCorpBankCards();
        if (this$traderCorpBankCards == null ? other$traderCorpBankCards != null : !this$traderCorpBankCards.equals(other$traderCorpBankCards))
            return false;
        final Object this$traderAccounts = this.getTraderAccounts();
        final Object other$traderAccounts = other.getTraderAccounts();
        if (this$traderAccounts == null ? other$traderAccounts != null : !this$traderAccounts.equals(other$traderAccounts))
            return false;
        final Object this$prevPayChannel = this.getPrevPayChannel();
        final Object other$prevPayChannel = other.getPrevPayChannel();
        if (this$prevPayChannel == null ? other$prevPayChannel != null : !this$prevPayChannel.equals(other$prevPayChannel))
            return false;
        final Object this$prevBankCard = this.getPrevBankCard();
        final Object other$prevBankCard = other.getPrevBankCard();
        if (this$prevBankCard == null ? other$prevBankCard != null : !this$prevBankCard.equals(other$prevBankCard))
            return false;
        final Object this$provinceName = this.getProvinceName();
        final Object other$provinceName = other.getProvinceName();
        if (this$provinceName == null ? other$provinceName != null : !this$provinceName.equals(other$provinceName))
            return false;
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) return false;
        if (this.isContactFlag() != other.isContactFlag()) return false;
        // Reached only when the base fields and every field listed above match.
        return true;
    }

    /**
     * Must agree with equals: every field used there is mixed in here, read the same way.
     * The result starts from the base-class hash, and each step multiplies by 59 before adding the
     * next field. For example, a result of 1 followed by a null String field gives 1 * 59 + 43 =
     * 102. Overflow wraps silently, which is expected for int hashes.
     */
    @Override
    public int hashCode() {
        // Lombok's multiplier. Each field's contribution is shifted by one more factor of 59, so
        // swapping two field values usually changes the hash.
        int PRIME = 59;
        // Seeds the hash with the parent's hash, so beans that differ only in base-class fields
        // usually hash differently too, which matches super.equals in equals.
        int result = super.hashCode();
        final Object $endorseCount = this.getEndorseCount();
        // A null reference adds 43 in place of a hash. A null field and a field whose own hash
        // happens to be 43 therefore collide, which equals then tells apart.
        result = result * PRIME + ($endorseCount == null ? 43 : $endorseCount.hashCode());
        // An int field is added as its own value. For example, result 2 with transactionStatus 27
        // becomes 2 * 59 + 27 = 145.
        result = result * PRIME + this.getTransactionStatus();
        final Object $buyerCorpId = this.getBuyerCorpId();
        result = result * PRIME + ($buyerCorpId == null ? 43 : $buyerCorpId.hashCode());
        final Object $sellerCorpId = this.getSellerCorpId();
        result = result * PRIME + ($sellerCorpId == null ? 43 : $sellerCorpId.hashCode());
        final Object $sellCorpName = this.getSellCorpName();
        result = result * PRIME + ($sellCorpName == null ? 43 : $sellCorpName.hashCode());
        final Object $buyCorpName = this.getBuyCorpName();
        result = result * PRIME + ($buyCorpName == null ? 43 : $buyCorpName.hashCode());
        final Object $buyCorpBankName = this.getBuyCorpBankName();
        result = result * PRIME + ($buyCorpBankName == null ? 43 : $buyCorpBankName.hashCode());
        final Object $bankCode = this.getBankCode();
        result = result * PRIME + ($bankCode == null ? 43 : $bankCode.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $platformServiceFee = this.getPlatformServiceFee();
        result = result * PRIME + ($platformServiceFee == null ? 43 : $platformServiceFee.hashCode());
        // Booleans add 79 when true and 97 when false, following Lombok's convention. For example,
        // result 1 with mobileFlag true becomes 1 * 59 + 79 = 138.
        result = result * PRIME + (this.isMobileFlag() ? 79 : 97);
        final Object $billOrderCancelMsg = this.getBillOrderCancelMsg();
        result = result * PRIME + ($billOrderCancelMsg == null ? 43 : $billOrderCancelMsg.hashCode());
        result = result * PRIME + this.getViewCount();
        final Object $contractUrl = this.getContractUrl();
        result = result * PRIME + ($contractUrl == null ? 43 : $contractUrl.hashCode());
        result = result * PRIME + this.getOrderBrokeStatus();
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $draftNo = this.getDraftNo();
        result = result * PRIME + ($draftNo == null ? 43 : $draftNo.hashCode());
        final Object $acceptorName = this.getAcceptorName();
        result = result * PRIME + ($acceptorName == null ? 43 : $acceptorName.hashCode());
        final Object $corpName = this.getCorpName();
        result = result * PRIME + ($corpName == null ? 43 : $corpName.hashCode());
        result = result * PRIME + this.getAcceptorType();
        final Object $draftAmount = this.getDraftAmount();
        result = result * PRIME + ($draftAmount == null ? 43 : $draftAmount.hashCode());
        final Object $draftActualAmount = this.getDraftActualAmount();
        result = result * PRIME + ($draftActualAmount == null ? 43 : $draftActualAmount.hashCode());
        final Object $draftPaymentAmount = this.getDraftPaymentAmount();
        result = result * PRIME + ($draftPaymentAmount == null ? 43 : $draftPaymentAmount.hashCode());
        final Object $issueDate = this.getIssueDate();
        result = result * PRIME + ($issueDate == null ? 43 : $issueDate.hashCode());
        final Object $maturityDate = this.getMaturityDate();
        result = result * PRIME + ($maturityDate == null ? 43 : $maturityDate.hashCode());
        result = result * PRIME + this.getInterestDays();
        result = result * PRIME + this.getBillingMethod();
        result = result * PRIME + this.getTabStatus();
        result = result * PRIME + this.getOrderStatus();
        // Uses the derived status from getDraftStatus, matching equals, so hashing stays
        // consistent with equality as long as orderStatus, transactionStatus and tabStatus are
        // unchanged.
        result = result * PRIME + this.getDraftStatus();
        result = result * PRIME + this.getBargainCount();
        final Object $publishTime = this.getPublishTime();
        // Long.hashCode folds the high and low 32 bits with XOR. A small value such as 5L adds 5,
        // while a millisecond timestamp adds a folded value.
        result = result * PRIME + ($publishTime == null ? 43 : $publishTime.hashCode());
        final Object $createdAt = this.getCreatedAt();
        result = result * PRIME + ($createdAt == null ? 43 : $createdAt.hashCode());
        final Object $waitTakeTime = this.getWaitTakeTime();
        result = result * PRIME + ($waitTakeTime == null ? 43 : $waitTakeTime.hashCode());
        final Object $buyTime = this.getBuyTime();
        result = result * PRIME + ($buyTime == null ? 43 : $buyTime.hashCode());
        final Object $verifyTime = this.getVerifyTime();
        result = result * PRIME + ($verifyTime == null ? 43 : $verifyTime.hashCode());
        final Object $verifyEndTime = this.getVerifyEndTime();
        result = result * PRIME + ($verifyEndTime == null ? 43 : $verifyEndTime.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $payEndTime = this.getPayEndTime();
        result = result * PRIME + ($payEndTime == null ? 43 : $payEndTime.hashCode());
        final Object $endorseTime = this.getEndorseTime();
        result = result * PRIME + ($endorseTime == null ? 43 : $endorseTime.hashCode());
        final Object $endorseEndTime = this.getEndorseEndTime();
        result = result * PRIME + ($endorseEndTime == null ? 43 : $endorseEndTime.hashCode());
        final Object $submissionTime = this.getSubmissionTime();
        result = result * PRIME + ($submissionTime == null ? 43 : $submissionTime.hashCode());
        final Object $submissionEndTime = this.getSubmissionEndTime();
        result = result * PRIME + ($submissionEndTime == null ? 43 : $submissionEndTime.hashCode());
        final Object $finishTime = this.getFinishTime();
        result = result * PRIME + ($finishTime == null ? 43 : $finishTime.hashCode());
        final Object $cancelTime = this.getCancelTime();
        result = result * PRIME + ($cancelTime == null ? 43 : $cancelTime.hashCode());
        final Object $cancelEndTime = this.getCancelEndTime();
        result = result * PRIME + ($cancelEndTime == null ? 43 : $cancelEndTime.hashCode());
        final Object $failTime = this.getFailTime();
        result = result * PRIME + ($failTime == null ? 43 : $failTime.hashCode());
        final Object $belowTime = this.getBelowTime();
        result = result * PRIME + ($belowTime == null ? 43 : $belowTime.hashCode());
        final Object $disputeInfo = this.getDisputeInfo();
        result = result * PRIME + ($disputeInfo == null ? 43 : $disputeInfo.hashCode());
        final Object $oppositeCreditDTO = this.getOppositeCreditDTO();
        result = result * PRIME + ($oppositeCreditDTO == null ? 43 : $oppositeCreditDTO.hashCode());
        final Object $oppositeStatCorpTradeRecordDTO = this.getOppositeStatCorpTradeRecordDTO();
        result = result * PRIME + ($oppositeStatCorpTradeRecordDTO == null ? 43 : $oppositeStatCorpTradeRecordDTO.hashCode());
        // The stored field is used, not the clock value from getNowTime, so the hash stays stable
        // on an unchanged bean.
        final Object $nowTime = this.nowTime;
        result = result * PRIME + ($nowTime == null ? 43 : $nowTime.hashCode());
        final Object $buyerRegionBlacklist = this.getBuyerRegionBlacklist();
        // List.hashCode depends on element order and each element's hash, so the order-sensitive
        // equality above is matched here.
        result = result * PRIME + ($buyerRegionBlacklist == null ? 43 : $buyerRegionBlacklist.hashCode());
        result = result * PRIME + (this.isChecked() ? 79 : 97);
        final Object $draftIds = this.getDraftIds();
        result = result * PRIME + ($draftIds == null ? 43 : $draftIds.hashCode());
        final Object $traderCorpBankCards = this.getTraderCorpBankCards();
        result = result * PRIME + ($traderCorpBankCards == null ? 43 : $traderCorpBankCards.hashCode());
        final Object $traderAccounts = this.getTraderAccounts();
        result = result * PRIME + ($traderAccounts == null ? 43 : $traderAccounts.hashCode());
        final Object $prevPayChannel = this.getPrevPayChannel();
        result = result * PRIME + ($prevPayChannel == null ? 43 : $prevPayChannel.hashCode());
        final Object $prevBankCard = this.getPrevBankCard();
        result = result * PRIME + ($prevBankCard == null ? 43 : $prevBankCard.hashCode());
        final Object $provinceName = this.getProvinceName();
        result = result * PRIME + ($provinceName == null ? 43 : $provinceName.hashCode());
        final Object $cityName = this.getCityName();
        result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
        result = result * PRIME + (this.isContactFlag() ? 79 : 97);
        // The value changes whenever any compared field changes. A bean must not be mutated while
        // it is a key in a HashMap or HashSet, or it can no longer be found there.
        return result;
    }

    /**
     * Changing the acceptor name changes equals and hashCode.
     */
    public void setAcceptorName(String acceptorName) {
        this.acceptorName = acceptorName;
    }

    /**
     * isBs reads this value; only 9 makes it true.
     */
    public void setAcceptorType(int acceptorType) {
        this.acceptorType = acceptorType;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBargainCount(int bargainCount) {
        this.bargainCount = bargainCount;
    }

    /**
     * Stored only; no method here derives anything from it.
     */
    public void setBelowTime(Long belowTime) {
        this.belowTime = belowTime;
    }

    /**
     * getCancelInitial and getCancelReason both read this object. Setting null makes
     * getCancelReason return an empty string and leaves getCancelInitial to the transactionStatus
     * check.
     */
    public void setBillOrderCancelMsg(OrderCancelBean billOrderCancelMsg) {
        this.billOrderCancelMsg = billOrderCancelMsg;
    }

    public void setBillingMethod(int billingMethod) {
        this.billingMethod = billingMethod;
    }

    public void setBuyCorpBankName(String buyCorpBankName) {
        this.buyCorpBankName = buyCorpBankName;
    }

    public void setBuyCorpName(String buyCorpName) {
        this.buyCorpName = buyCorpName;
    }

    public void setBuyTime(Long buyTime) {
        this.buyTime = buyTime;
    }

    public void setBuyerCorpId(String buyerCorpId) {
        this.buyerCorpId = buyerCorpId;
    }

    /**
     * getDraftAreaBlack distinguishes null, which gives null, from an empty list, which gives an
     * empty string.
     */
    public void setBuyerRegionBlacklist(List<AreaBlackBean> buyerRegionBlacklist) {
        this.buyerRegionBlacklist = buyerRegionBlacklist;
    }

    public void setCancelEndTime(Long cancelEndTime) {
        this.cancelEndTime = cancelEndTime;
    }

    public void setCancelTime(Long cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * Part of equals and hashCode, so setting it changes the bean's hash.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * getArea returns an empty string unless both this and the province name are non-empty.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContactFlag(boolean contactFlag) {
        this.contactFlag = contactFlag;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    /**
     * getSellCorpName returns this value whenever sellCorpName is null, so changing corpName can
     * change the seller name seen by callers.
     */
    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * isInArgue returns false while this is null, without reading any other field.
     */
    public void setDisputeInfo(DisputeInfoDTO disputeInfo) {
        this.disputeInfo = disputeInfo;
    }

    public void setDraftActualAmount(String draftActualAmount) {
        this.draftActualAmount = draftActualAmount;
    }

    /**
     * One of the three inputs to calculateAmount, which getBuyerPayAmount uses when no payable
     * amount is set.
     */
    public void setDraftAmount(String draftAmount) {
        this.draftAmount = draftAmount;
    }

    public void setDraftIds(String draftIds) {
        this.draftIds = draftIds;
    }

    public void setDraftNo(String draftNo) {
        this.draftNo = draftNo;
    }

    /**
     * getBuyerPayAmount passes this to Double.parseDouble unless it is null or empty, so a
     * non-empty value must be numeric text or that getter throws NumberFormatException.
     */
    public void setDraftPaymentAmount(String draftPaymentAmount) {
        this.draftPaymentAmount = draftPaymentAmount;
    }

    public void setDraftStatus(int draftStatus) {
        this.draftStatus = draftStatus;
    }

    public void setEndorseCount(String endorseCount) {
        this.endorseCount = endorseCount;
    }

    public void setEndorseEndTime(Long endorseEndTime) {
        this.endorseEndTime = endorseEndTime;
    }

    public void setEndorseTime(Long endorseTime) {
        this.endorseTime = endorseTime;
    }

    public void setFailTime(Long failTime) {
        this.failTime = failTime;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Passed with draftAmount to calculateAmount, so it affects the computed payable amount.
     */
    public void setInterestDays(int interestDays) {
        this.interestDays = interestDays;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setMobileFlag(boolean mobileFlag) {
        this.mobileFlag = mobileFlag;
    }

    /**
     * The stored value is used only by equals and hashCode. getNowTime and therefore toString
     * report the system clock instead.
     */
    public void setNowTime(Long nowTime) {
        this.nowTime = nowTime;
    }

    public void setOppositeCreditDTO(OppositeCreditDTO oppositeCreditDTO) {
        this.oppositeCreditDTO = oppositeCreditDTO;
    }

    public void setOppositeStatCorpTradeRecordDTO(OppositeStatCorpTradeRecordDTO oppositeStatCorpTradeRecordDTO) {
        this.oppositeStatCorpTradeRecordDTO = oppositeStatCorpTradeRecordDTO;
    }

    public void setOrderBrokeStatus(int orderBrokeStatus) {
        this.orderBrokeStatus = orderBrokeStatus;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Drives the outer switch of getDraftStatus. Changing it can change the derived status,
     * isInArgue, equals and hashCode.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayEndTime(Long payEndTime) {
        this.payEndTime = payEndTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public void setPlatformServiceFee(String platformServiceFee) {
        this.platformServiceFee = platformServiceFee;
    }

    public void setPrevBankCard(String prevBankCard) {
        this.prevBankCard = prevBankCard;
    }

    public void setPrevPayChannel(String prevPayChannel) {
        this.prevPayChannel = prevPayChannel;
    }

    /**
     * Read by getArea together with cityName.
     */
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Setting null makes getSellCorpName return corpName. An empty string is kept as is and
     * returned.
     */
    public void setSellCorpName(String sellCorpName) {
        this.sellCorpName = sellCorpName;
    }

    public void setSellerCorpId(String sellerCorpId) {
        this.sellerCorpId = sellerCorpId;
    }

    public void setSubmissionEndTime(Long submissionEndTime) {
        this.submissionEndTime = submissionEndTime;
    }

    public void setSubmissionTime(Long submissionTime) {
        this.submissionTime = submissionTime;
    }

    /**
     * Read only inside getDraftStatus, and only when orderStatus is 4 and transactionStatus is 0.
     */
    public void setTabStatus(int tabStatus) {
        this.tabStatus = tabStatus;
    }

    public void setTraderAccounts(List<BankDefaultAccountBean> traderAccounts) {
        this.traderAccounts = traderAccounts;
    }

    public void setTraderCorpBankCards(List<BankListBean> traderCorpBankCards) {
        this.traderCorpBankCards = traderCorpBankCards;
    }

    /**
     * The values 27 and 30 are grouped together by getDraftStatus, getCancelInitial and
     * showAgreeCancel. 12, 13 and 15 to 18 select other statuses when orderStatus is 4.
     */
    public void setTransactionStatus(int transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setVerifyEndTime(Long verifyEndTime) {
        this.verifyEndTime = verifyEndTime;
    }

    public void setVerifyTime(Long verifyTime) {
        this.verifyTime = verifyTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setWaitTakeTime(Long waitTakeTime) {
        this.waitTakeTime = waitTakeTime;
    }

    /**
     * Built from the getters, so sellCorpName shows the corpName fallback, draftStatus shows the
     * derived value and nowTime shows the current clock rather than the stored field. Only the
     * fields declared here are listed; the base-class fields are not.
     */
    public String toString() {
        return "OrderBean(endorseCount=" + this.getEndorseCount() + ", transactionStatus=" + this.getTransactionStatus() + ", buyerCorpId=" + this.getBuyerCorpId() + ", sellerCorpId=" + this.getSellerCorpId() + ", sellCorpName=" + this.getSellCorpName() + ", buyCorpName=" + this.getBuyCorpName() + ", buyCorpBankName=" + this.getBuyCorpBankName() + ", bankCode=" + this.getBankCode() + ", bankAccount=" + this.getBankAccount() + ", platformServiceFee=" + this.getPlatformServiceFee() + ", mobileFlag=" + this.isMobileFlag() + ", billOrderCancelMsg=" + this.getBillOrderCancelMsg() + ", viewCount=" + this.getViewCount() + ", contractUrl=" + this.getContractUrl() + ", orderBrokeStatus=" + this.getOrderBrokeStatus() + ", orderNo=" + this.getOrderNo() + ", draftNo=" + this.getDraftNo() + ", acceptorName=" + this.getAcceptorName() + ", corpName=" + this.getCorpName() + ", acceptorType=" + this.getAcceptorType() + ", draftAmount=" + this.getDraftAmount() + ", draftActualAmount=" + this.getDraftActualAmount() + ", draftPaymentAmount=" + this.getDraftPaymentAmount() + ", issueDate=" + this.getIssueDate() + ", maturityDate=" + this.getMaturityDate() + ", interestDays=" + this.getInterestDays() + ", billingMethod=" + this.getBillingMethod() + ", tabStatus=" + this.getTabStatus() + ", orderStatus=" + this.getOrderStatus() + ", draftStatus=" + this.getDraftStatus() + ", bargainCount=" + this.getBargainCount() + ", publishTime=" + this.getPublishTime() + ", createdAt=" + this.getCreatedAt() + ", waitTakeTime=" + this.getWaitTakeTime() + ", buyTime=" + this.getBuyTime() + ", verifyTime=" + this.getVerifyTime() + ", verifyEndTime=" + this.getVerifyEndTime() + ", payTime=" + this.getPayTime() + ", payEndTime=" + this.getPayEndTime() + ", endorseTime=" + this.getEndorseTime() + ", endorseEndTime=" + this.getEndorseEndTime() + ", submissionTime=" + this.getSubmissionTime() + ", submissionEndTime=" + this.getSubmissionEndTime() + ", finishTime=" + this.getFinishTime() + ", cancelTime=" + this.getCancelTime() + ", cancelEndTime=" + this.getCancelEndTime() + ", failTime=" + this.getFailTime() + ", belowTime=" + this.getBelowTime() + ", disputeInfo=" + this.getDisputeInfo() + ", oppositeCreditDTO=" + this.getOppositeCreditDTO() + ", oppositeStatCorpTradeRecordDTO=" + this.getOppositeStatCorpTradeRecordDTO() + ", nowTime=" + this.getNowTime() + ", buyerRegionBlacklist=" + this.getBuyerRegionBlacklist() + ", checked=" + this.isChecked() + ", draftIds=" + this.getDraftIds() + ", traderCorpBankCards=" + this.getTraderCorpBankCards() + ", traderAccounts=" + this.getTraderAccounts() + ", prevPayChannel=" + this.getPrevPayChannel() + ", prevBankCard=" + this.getPrevBankCard() + ", provinceName=" + this.getProvinceName() + ", cityName=" + this.getCityName() + ", contactFlag=" + this.isContactFlag() + ")";
    }

    /**
     * Fields start at Java defaults: null for objects and Long, 0 for int and false for boolean. A
     * fresh bean therefore has orderStatus 0, and getDraftStatus returns the DSH status.
     */
    public OrderBean() {
    }

    public String getEndorseCount() {
        return this.endorseCount;
    }

    /**
     * Raw operation code. getDraftStatus reads it only when orderStatus is 4.
     */
    public int getTransactionStatus() {
        return this.transactionStatus;
    }

    public String getBuyerCorpId() {
        return this.buyerCorpId;
    }

    public String getSellerCorpId() {
        return this.sellerCorpId;
    }

    public String getBuyCorpName() {
        return this.buyCorpName;
    }

    public String getBuyCorpBankName() {
        return this.buyCorpBankName;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }

    public String getPlatformServiceFee() {
        return this.platformServiceFee;
    }

    public boolean isMobileFlag() {
        return this.mobileFlag;
    }

    public OrderCancelBean getBillOrderCancelMsg() {
        return this.billOrderCancelMsg;
    }

    public int getViewCount() {
        return this.viewCount;
    }

    public String getContractUrl() {
        return this.contractUrl;
    }

    public int getOrderBrokeStatus() {
        return this.orderBrokeStatus;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getDraftNo() {
        return this.draftNo;
    }

    public String getAcceptorName() {
        return this.acceptorName;
    }

    public String getCorpName() {
        return this.corpName;
    }

    public int getAcceptorType() {
        return this.acceptorType;
    }

    public String getDraftAmount() {
        return this.draftAmount;
    }

    public String getDraftActualAmount() {
        return this.draftActualAmount;
    }

    public String getDraftPaymentAmount() {
        return this.draftPaymentAmount;
    }

    public String getIssueDate() {
        return this.issueDate;
    }

    public String getMaturityDate() {
        return this.maturityDate;
    }

    public int getInterestDays() {
        return this.interestDays;
    }

    public int getBillingMethod() {
        return this.billingMethod;
    }

    /**
     * Raw tab value. Only the innermost switch of getDraftStatus reads it.
     */
    public int getTabStatus() {
        return this.tabStatus;
    }

    /**
     * The first key of getDraftStatus. Values 0 to 7 have their own branches, and anything else
     * maps to DDSB.
     */
    public int getOrderStatus() {
        return this.orderStatus;
    }

    public int getBargainCount() {
        return this.bargainCount;
    }

    public Long getPublishTime() {
        return this.publishTime;
    }

    public Long getCreatedAt() {
        return this.createdAt;
    }

    public Long getWaitTakeTime() {
        return this.waitTakeTime;
    }

    public Long getBuyTime() {
        return this.buyTime;
    }

    public Long getVerifyTime() {
        return this.verifyTime;
    }

    public Long getVerifyEndTime() {
        return this.verifyEndTime;
    }

    public Long getPayTime() {
        return this.payTime;
    }

    public Long getPayEndTime() {
        return this.payEndTime;
    }

    public Long getEndorseTime() {
        return this.endorseTime;
    }

    public Long getEndorseEndTime() {
        return this.endorseEndTime;
    }

    public Long getSubmissionTime() {
        return this.submissionTime;
    }

    public Long getSubmissionEndTime() {
        return this.submissionEndTime;
    }

    public Long getFinishTime() {
        return this.finishTime;
    }

    public Long getCancelTime() {
        return this.cancelTime;
    }

    public Long getCancelEndTime() {
        return this.cancelEndTime;
    }

    public Long getFailTime() {
        return this.failTime;
    }

    public Long getBelowTime() {
        return this.belowTime;
    }

    public DisputeInfoDTO getDisputeInfo() {
        return this.disputeInfo;
    }

    public OppositeCreditDTO getOppositeCreditDTO() {
        return this.oppositeCreditDTO;
    }

    public OppositeStatCorpTradeRecordDTO getOppositeStatCorpTradeRecordDTO() {
        return this.oppositeStatCorpTradeRecordDTO;
    }

    public List<AreaBlackBean> getBuyerRegionBlacklist() {
        return this.buyerRegionBlacklist;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public String getDraftIds() {
        return this.draftIds;
    }

    public List<BankListBean> getTraderCorpBankCards() {
        return this.traderCorpBankCards;
    }

    public List<BankDefaultAccountBean> getTraderAccounts() {
        return this.traderAccounts;
    }

    public String getPrevPayChannel() {
        return this.prevPayChannel;
    }

    public String getPrevBankCard() {
        return this.prevBankCard;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getCityName() {
        return this.cityName;
    }

    public boolean isContactFlag() {
        return this.contactFlag;
    }

    /**
     * 卖票方的企业名称，为空时取企业名称
     */
    public String getSellCorpName() {

        // Falls back only on null. For sellCorpName null and corpName "Acme" the result is "Acme".
        // For sellCorpName "" the result stays "", and if both are null the result is null.
        return sellCorpName == null ? corpName : sellCorpName;
    }

    /**
     * 承兑人类型是否为9
     *
     * @return
     */
    public boolean isBs() {
        // acceptorType is 0 on a new bean, so this stays false until 9 is set.
        return acceptorType == 9;
    }

    /**
     * 是否有争议
     */
    public boolean isInArgue() {
        // The null check comes first, so a missing disputeInfo yields false without a
        // NullPointerException. With dispute true, the result is false only when the derived
        // status is DDSB. For example, orderStatus 6 gives DDSB and therefore false, while
        // orderStatus 3 gives true.
        return disputeInfo != null && disputeInfo.isDispute() && getDraftStatus() != DraftStatusEnum.DDSB.status;
    }

    public Long getNowTime() {
        // Returns the device clock in milliseconds on each call, ignoring the stored field. Two
        // calls can differ, which is why equals and hashCode read the field directly.
        return System.currentTimeMillis();
    }


    /**
     * 根据订单状态、操作类型和标签状态返回票据状态
     *
     * @return status
     */
    public int getDraftStatus() {
        // Outer switch on orderStatus. 1 and 7 share DDXJ. 0, 2, 3 and 6 map to one status each, 5
        // maps to DDWC, and 4 defers to transactionStatus. Any other value, including negatives,
        // maps to DDSB.
        switch (orderStatus) {
            case 7:
            case 1:
                return DraftStatusEnum.DDXJ.status;
            case 0:
                return DraftStatusEnum.DSH.status;
            case 6:
                return DraftStatusEnum.DDSB.status;
            case 2:
                return DraftStatusEnum.DSJ.status;
            case 3:
                return DraftStatusEnum.DJD.status;
            case 4:
                // Only reached for orderStatus 4. For example, orderStatus 4 with
                // transactionStatus 16 gives DQS, and with 27 or 30 gives QXZ.
                switch (transactionStatus) {
                    case 30:
                    case 27:
                        return DraftStatusEnum.QXZ.status;
                    case 17:
                        return DraftStatusEnum.JYZ.status;
                    case 18:
                        return DraftStatusEnum.DDWC.status;
                    case 13:
                        return DraftStatusEnum.DZF.status;
                    case 12:
                        return DraftStatusEnum.DQR.status;
                    case 16:
                        return DraftStatusEnum.DQS.status;
                    case 15:
                        return DraftStatusEnum.DBS.status;
                    case 0:
                        // Only reached for orderStatus 4 and transactionStatus 0. For example,
                        // tabStatus 5 gives DQS and tabStatus 9 gives DDWC. Values 0 to 10 each
                        // return inside this switch.
                        switch (tabStatus) {
                            case 0:
                                return DraftStatusEnum.DSH.status;
                            case 1:
                                return DraftStatusEnum.DJD.status;
                            case 2:
                                return DraftStatusEnum.DQR.status;
                            case 8:
                                return DraftStatusEnum.DDXJ.status;
                            case 5:
                                return DraftStatusEnum.DQS.status;
                            case 4:
                                return DraftStatusEnum.DBS.status;
                            case 7:
                                return DraftStatusEnum.QXZ.status;
                            case 6:
                                return DraftStatusEnum.JYZ.status;
                            case 9:
                                return DraftStatusEnum.DDWC.status;
                            case 3:
                                return DraftStatusEnum.DZF.status;
                            case 10:
                                return DraftStatusEnum.DDSB.status;
                        }
                    // A tabStatus outside 0 to 10 falls out of the inner switch into this default,
                    // as does any unlisted transactionStatus. For example, orderStatus 4,
                    // transactionStatus 0 and tabStatus 11 give DDSB, the same status as tabStatus
                    // 10.
                    default:
                        return DraftStatusEnum.DDSB.status;
                }
            // Not reached by falling through, because every path in the case 4 block returns.
            case 5:
                return DraftStatusEnum.DDWC.status;
            default:
                return DraftStatusEnum.DDSB.status;
        }
    }

    /**
     * 取消的发起方
     *
     * @return
     */
    public String getCancelInitial() {
        // The default label returned for the cancel statuses 27 and 30 when no cancel party
        // decides the answer.
        String cancelInitial = "接单方";
        // A recognised cancelParty of 1, 2 or 3 wins over transactionStatus. For example, party 2
        // returns 持票方 even when transactionStatus is 17.
        if (billOrderCancelMsg != null) {
            if (billOrderCancelMsg.getCancelParty() == 3) {
                return "系统";
            }
            if (billOrderCancelMsg.getCancelParty() == 2) {
                return "持票方";
            }
            if (billOrderCancelMsg.getCancelParty() == 1) {
                return "接单方";
            }
        }
        if (TextUtils.isEmpty("")) {
            //取消
            if (transactionStatus == 27 || transactionStatus == 30) {
                return cancelInitial;
            }
        }
        // Reached when no cancel message gives a known party and transactionStatus is neither 27
        // nor 30. For example, a null message with transactionStatus 18 returns an empty string.
        return "";
    }


    public String getCancelReason() {
        // Stays empty when there is no cancel message, so callers get "" rather than null in that
        // case.
        String cancelReason = "";
        if (billOrderCancelMsg != null) {
            // The free-text message is preferred whenever it is non-empty.
            cancelReason = billOrderCancelMsg.getCancelMsg();
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the text
            // that CancelTypeEnum maps from the cancel type.
            if (TextUtils.isEmpty(cancelReason)) {
                //取消原因为空，则取取消类型
                cancelReason = CancelTypeEnum.getValue(billOrderCancelMsg.getCancelType());
            }
        }
        return cancelReason;
    }


    /**
     * 获取输出地域黑名单
     *
     * @return
     */
    public String getDraftAreaBlack() {
        // A null list returns null, while an empty list skips the loop and returns an empty
        // string. Callers must handle both.
        if (buyerRegionBlacklist == null) {
            return null;
        }
        // Each entry contributes its province name followed directly by its city name.
        // StringBuilder appends a null part as the text null.
        StringBuilder builder = new StringBuilder();
        for (AreaBlackBean blackBean : buyerRegionBlacklist) {
            // The full-width comma goes only between entries. For example, entries (P1, C1) and
            // (P2, C2) give "P1C1，P2C2", with no leading or trailing separator.
            if (builder.length() > 0) {
                builder.append("，");
            }
            builder.append(blackBean.getProvinceName());
            builder.append(blackBean.getCityName());
        }

        return builder.toString();
    }


    /**
     * 订单操作类型为27或30时返回传入值，否则返回false
     */
    public boolean showAgreeCancel(boolean cancelOrder) {
        //取消
        return transactionStatus != 27 && transactionStatus != 30 ? false : cancelOrder;
    }

    /**
     * 根据票面金额计算接单方应付金额
     *
     * @return String
     */
    public String calculateAmount() {

        // Computes from draftAmount, the base-class lakhFee and interestDays through RateUtils.
        // The result depends on those three fields at call time.
        return RateUtils.discountByLakh(draftAmount, lakhFee, interestDays)
                .getDiscountAmt();
    }

    /**
     * 获取买票方应付金额
     */
    public String getBuyerPayAmount() {
        // The emptiness check runs first so that null or "" never reaches Double.parseDouble,
        // which would throw. Text such as "0.00" parses to 0, so the amount is computed in that
        // case too.
        if (TextUtils.isEmpty(draftPaymentAmount) || Double.parseDouble(draftPaymentAmount) == 0) {
            // Adds "0" through MoneyUtil to the computed amount, so the fallback value goes
            // through MoneyUtil's formatting like other amounts.
            return MoneyUtil.add(calculateAmount(), "0");
        } else {
            // A non-zero stored amount is returned unchanged. For example, "12345.60" comes back
            // as "12345.60", with no recomputation and no reformatting.
            return draftPaymentAmount;
        }
    }

    public String getArea() {
        // Both parts must be non-empty. A province without a city gives an empty string, not the
        // province alone.
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)) {
            return "";
        }
        // Joined with no separator. For example, province "P" and city "C" give "PC".
        return provinceName + cityName;
    }


    /**
     * 对手信用信息
     */
    @Data
    public static class OppositeCreditDTO implements Serializable {

        private String currentCreditPoints;

        /**
         * Written by hand, so Lombok generates only the setter, equals, hashCode and toString for
         * this class.
         */
        public String getCurrentCreditPoints() {
            return currentCreditPoints;
        }
    }

    /**
     * 对手交易记录统计
     */
    @Data
    public static class OppositeStatCorpTradeRecordDTO implements Serializable {
        /**
         * 确认率
         */
        private String confirmRate;

        /**
         * 付款率
         */
        private float payRate;

        /**
         * 背书率
         */
        private String endorseRate;


        /**
         * Returned as stored. Lombok supplies the matching setter and value-based equality.
         */
        public String getConfirmRate() {

            return confirmRate;
        }


        /**
         * A primitive float, unlike the two String rates, so it defaults to 0.0 when never set.
         */
        public float getPayRate() {
            return payRate;
        }


        public String getEndorseRate() {

            return endorseRate;
        }

    }


    /**
     * 争议信息
     */
    @Data
    public static class DisputeInfoDTO implements Serializable {

        private int disputeSource;
        private int invokeThirdPartyTimes;
        /**
         * The only field of this class that OrderBean reads itself; isInArgue needs it to be true.
         */
        private boolean dispute;
        private int replenishEvidenceTimes;
        private int remainSignTimeOutValue;
        private int remainEndorseTimeOutValue;


        public int getDisputeSource() {
            return disputeSource;
        }


        public int getInvokeThirdPartyTimes() {
            return invokeThirdPartyTimes;
        }


        /**
         * Lombok names a boolean getter with "is", so this hand-written getter replaces the
         * generated one of the same name.
         */
        public boolean isDispute() {
            return dispute;
        }


        public int getReplenishEvidenceTimes() {
            return replenishEvidenceTimes;
        }


        public int getRemainSignTimeOutValue() {
            return remainSignTimeOutValue;
        }


        public int getRemainEndorseTimeOutValue() {
            return remainEndorseTimeOutValue;
        }

    }
}
