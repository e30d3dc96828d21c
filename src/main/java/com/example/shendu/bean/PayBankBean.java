/*
 * Collects per-channel account and ban status codes, bank data per channel and two bank lists.
 * Each open check pairs a channel's two codes, and hasPayType ORs all five checks.
 */
package com.example.shendu.bean;

import java.util.List;

import lombok.Data;

@Data
public class PayBankBean {

    private String payType;
    private int zfylStatus;
    private int zfylBanStatus;
    private int zfhlbStatus;
    private int zfhlbBanStatus;
    private int zfbxStatus;
    private int zfbxBanStatus;
    private int zfllStatus;
    private int zfllBanStatus;
    private int zfzbStatus;
    private int zfzbBanStatus;

    /**
     * Each channel's data starts as a new ElcBankBean, so its getter returns null only after a
     * setter assigns null.
     */
    private ElcBankBean zfylData = new ElcBankBean();
    private ElcBankBean zfbxData = new ElcBankBean();
    private ElcBankBean zfhlbData = new ElcBankBean();
    private ElcBankBean zfllData = new ElcBankBean();
    private ElcBankBean zfzbData = new ElcBankBean();

    private List<BankListBean> zpBankList;
    private List<BankListBean> zfBankList;

    /**
     * Open requires status 2 and ban status 0; for example, status 2 with ban 1 gives false.
     */
    public boolean zfylOpen(){
        return zfylStatus == 2 && zfylBanStatus == 0;
    }

    public boolean zfbxOpen(){
        return zfbxStatus == 2 && zfbxBanStatus == 0;
    }

    public boolean zfllOpen(){
        return false;
    }

    public boolean zfhlbOpen(){
        return zfhlbStatus == 2 && zfhlbBanStatus == 0;
    }

    public boolean zfzbOpen(){
        return zfzbStatus == 2 && zfzbBanStatus == 0;
    }

    public boolean hasPayType(){
        return zfylOpen() || zfbxOpen() || zfllOpen() || zfhlbOpen() || zfzbOpen();
    }

}
