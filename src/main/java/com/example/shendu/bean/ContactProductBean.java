/*
 * Describes one product line: its id, name, type, count, current and original price, remark, and
 * flags for whether it is selected and whether it needs verification. It implements Serializable,
 * and each field is a String or a primitive, so an instance can go through Java serialization as a
 * whole.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContactProductBean implements Serializable {
    /**
     * 商品id
     */
    private String id;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品类型
     */
    private int productType;
    /**
     * 商品数量
     */
    private String productCount;
    /**
     * 当前折扣价格
     */
    private String productAmt;
    /**
     * 初始原始价格
     */
    private String productOriginalAmt;
    /**
     * 备注
     */
    private String remark;
    /**
     * 商品是否已经勾选
     */
    private boolean checked;
    /**
     * 是否需要校验
     */
    private boolean needVerify;

    public void setId(String id) {
        this.id = id;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * productType is a primitive int, so an unset value reads as 0 rather than null.
     */
    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * The count and both prices are kept as strings, so any arithmetic on them needs parsing by
     * the caller. No format is enforced here.
     */
    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setProductAmt(String productAmt) {
        this.productAmt = productAmt;
    }

    public void setProductOriginalAmt(String productOriginalAmt) {
        this.productOriginalAmt = productOriginalAmt;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * checked and needVerify are primitive booleans, so they start as false on a new instance.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setNeedVerify(boolean needVerify) {
        this.needVerify = needVerify;
    }

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductCount() {
        return productCount;
    }

    public String getProductAmt() {
        return productAmt;
    }

    public String getProductOriginalAmt() {
        return productOriginalAmt;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Boolean getters use the is prefix, which is the form JavaBean tools expect for primitive
     * boolean properties.
     */
    public boolean isChecked() {
        return checked;
    }

    public boolean isNeedVerify() {
        return needVerify;
    }
}
