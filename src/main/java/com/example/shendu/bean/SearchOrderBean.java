/*
 * Holds search filter, sort and paging values as a mutable bean; Lombok @Data generates its
 * accessors, equals, hashCode and toString, and Jackson maps it to and from JSON. Most fields are
 * boxed and stay null unless set, a few start with defaults, and a nested type holds interest-day
 * ranges.
 */
package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class SearchOrderBean {

    private Integer orderStatus;
    private Integer acceptYillionpay;
    private Integer acceptHelipay;
    private Integer acceptLianlianpay;
    private Integer acceptAipay;
    private Integer acceptZbankpay;
    private List<Integer> acceptorType;
    private Integer areaTag;
    private Integer successTime;
    private Integer endorseCount;
    private String draftAmountMin;
    private String draftAmountMax;
    /**
     * This and the other initialized fields keep their defaults when Jackson builds the bean
     * through the no-argument constructor and the JSON omits the key; an explicit JSON null
     * replaces them.
     */
    private Integer periodType = 0;
    private List<InterestDaysDTO> interestDays;
    private String beginMaturityDate;
    private String endMaturityDate;
    private Integer margin;
    private Integer allDefects = 1;
    private Integer acceptDefectsWithout;
    private Integer defectsAba;
    private Integer defectsAbca;
    private Integer defectsReturnFront;
    private Integer defectsTurnAround;
    private Integer defectsDuplicated;
    private Integer defectsAbb;
    private Integer defectsPledgeEndorsement;
    private Integer defectsInconformity;
    private Integer defectsPromise;
    private Integer defectsOther;
    private Integer receiveFeeType = 1;
    private String per10Fee;
    private String yearRate;
    private String per10DeductionMin;
    private String per10DeductionMax;
    private Integer amountMultiplier;
    private Integer discernTag;
    private Integer fastTrade;
    private Integer createAtSort;
    private Integer amountSort;
    private Integer interestDaysSort;
    private Integer lakhFeeSort;
    private Integer annualInterestSort;
    private String accepterKeyword;
    private String exclusionAccepterKeyword;
    private Integer pageNum;
    private Integer pageSize = 10;

    private LikeRiskBean corpOrderRisksConfig;

    /**
     * Left out of JSON both ways, so this list is set and read only from Java code.
     */
    @JsonIgnore
    private List<String> items;


    @Data
    public static class InterestDaysDTO {
        /**
         * These names equal the field names, which pins the JSON keys to them.
         */
        @JsonProperty("interestDaysMin")
        private Integer interestDaysMin;
        @JsonProperty("interestDaysMax")
        private Integer interestDaysMax;
    }

    /**
     * Under default Jackson settings this public getter also writes exclusionAccepterKeyword out a
     * second time, under the key unKeywords.
     */
    public String getUnKeywords() {
        return this.exclusionAccepterKeyword;
    }
}
