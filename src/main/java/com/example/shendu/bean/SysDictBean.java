/*
 * Key/value dictionary entry; Lombok @Data generates its getters, setters and equals.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class SysDictBean {

    private String paramKey;
    private String paramValue;

}
