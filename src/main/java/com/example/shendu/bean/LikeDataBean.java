/*
 * Groups the parsed parts of a saved search into six sections. Each getter creates and stores an
 * empty section when its field is null, so callers can chain into any section without null checks.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 描述:常用搜索参数
 * getter在字段为空时创建默认对象
 */
@Data
public class LikeDataBean implements Serializable {


    private LikeFormBean form;
    private LikeInputBean inputForm;
    private LikeCheckBean checkboxForm;
    private LikeFilterBean tableFilterData;
    private LikeAcceptBean acceptInput;
    private LikeRiskBean corpOrderRisksConfig;


    public LikeFormBean getForm() {
        // The new object is stored in the field, so repeated calls return the same instance and
        // changes made through it stay on this bean.
        if (form == null){
            form = new LikeFormBean();
        }
        return form;
    }

    public LikeInputBean getInputForm() {
        if (inputForm == null){
            inputForm = new LikeInputBean();
        }
        return inputForm;
    }

    public LikeCheckBean getCheckboxForm() {
        // The checkbox section itself never comes back null here, though its list getters still
        // can.
        if (checkboxForm == null){
            checkboxForm = new LikeCheckBean();
        }
        return checkboxForm;
    }

    public LikeFilterBean getTableFilterData() {
        if (tableFilterData == null){
            tableFilterData = new LikeFilterBean();
        }
        return tableFilterData;
    }

    public LikeAcceptBean getAcceptInput() {
        if (acceptInput == null){
            acceptInput = new LikeAcceptBean();
        }
        return acceptInput;
    }

    public LikeRiskBean getCorpOrderRisksConfig() {
        if (corpOrderRisksConfig == null){
            corpOrderRisksConfig = new LikeRiskBean();
        }
        return corpOrderRisksConfig;
    }
}
