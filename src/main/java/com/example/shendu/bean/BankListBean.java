/*
 * Serializable Lombok data holder for one bank account, which a picker view lists by its branch
 * name.
 */
package com.example.shendu.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

import lombok.Data;

@Data
public class BankListBean implements IPickerViewData, Serializable {
    private String id;
    private String bankAccount;
    private int accountStatus;//账户是否有效
    private String bankBranchName; //开户支行
    private String bankAccountName; //开户行信息
    private String bankBranchCode;//开户支行编号
    @Override
    public String getPickerViewText() {
        return bankBranchName;
    }
    /**
     * Returns the same value as the Lombok-generated getBankBranchName.
     */
    public String getBankBranch(){
        return bankBranchName;
    }
}
