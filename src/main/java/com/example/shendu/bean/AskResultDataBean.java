/*
 * Holds one AskResultBean on top of BaseBean's fields, and its equality also compares the
 * inherited fields.
 */
package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class AskResultDataBean extends BaseBean {

    /**
     * Jackson maps this field to the JSON key ADDSHuaRun.
     */
    @JsonProperty("ADDSHuaRun")
    private AskResultBean hrData;
}
