package com.example.shendu.bean;

import java.util.List;

import lombok.Data;

/**
 * Field comments use the codes 1 for bank and 9 for individual for both party types; isBs relies
 * on that coding.
 */
@Data
public class UploadDraftBean {

    /**
     * ocr流水号
     */
    private String ocrSerialId;
    /**
     * 票据号码
     */
    private String draftNo;
    /**
     * 票面金额
     */
    private String draftAmount;
    /**
     * 承兑人 1银行 9个人
     */
    private int accepterType;
    /**
     * 出票人 1银行 9个人
     */
    private int acceptorType;

    /**
     * 出票日yyyyMMdd
     */
    private String issueDate;
    /**
     * 汇票到期日yyyyMMdd
     */
    private String maturityDate;
    /**
     * 承兑信息 1左上 2右上 3中间上 4中间下 5左下 6右下 7中间
     */
    private List<String> acceptorNotes;

    /**
     * 出票人名称
     */
    private String drawerName;
    /**
     * 出票人开户行名称
     */
    private String drawerBankName;
    /**
     * 出票人开户行联行号
     */
    private String drawerBank;
    /**
     * 出票人账号
     */
    private String drawerAccount;

    /**
     * 承兑人名称
     */
    private String accepterName;
    /**
     * 承兑人开户行名称
     */
    private String accepterBankName;
    /**
     * 承兑人开户行联行号
     */
    private String accepterBank;
    /**
     * 承兑人账号
     */
    private String accepterAccount;

    /**
     * 收款人名称
     */
    private String payeeName;
    /**
     * 收款人开户行名称
     */
    private String payeeBankName;
    /**
     * 收款人开户行联行号
     */
    private String payeeBank;
    /**
     * 收款人账号
     */
    private String payeeAccount;

    /**
     * 上传的票像path key
     */
    private String imgUrl;

    /**
     * True when either the acceptor or the drawer type is 9, so one individual party is enough to
     * flag the draft.
     */
    public boolean isBs() {
        return accepterType == 9 || acceptorType == 9;
    }
}
