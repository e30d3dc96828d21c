package com.example.shendu.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 描述:基本搜索
 */
@Data
public class LikeFormBean implements Serializable {
    private String draftAmountRadio; //自定义金额 objectId:3 amountFrom:120  amountTo:999
    private String draftDeadline4Day;//汇票期限 1、2、3、4、5、6、 null
    private List<String> draftDeadline4Month;//汇票期限 1、2、3、4、5、6、
    private String draftDeadline4StartDate;//开始时间
    private String draftDeadline4EndDate;//结束时间
    /**
     * Boxed Integer, so a null value means no limit was chosen, which differs from zero.
     */
    private Integer endorseNumber;//支持背书次数 0、1、2、3、4
    private Integer orderStatus;//2：执行 4:进场
    private Integer successTime;//资金到账时间、1、2、
    /**
     * Declared as Object, so any shape is accepted here; the parsed value is carried by
     * checkboxForm in LikeCheckBean.
     */
    private Object payChannel;//支付渠道多选，0：线上转账，1：通汇宝，2：线上 底层已经放到checkBoxForm
    private Integer depositSelect;//是否可用保证金 1 可用  0 不限
}
