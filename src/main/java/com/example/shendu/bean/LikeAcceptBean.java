/*
 * Stores two acceptor keyword strings, one to include and one to exclude. The class is
 * Serializable so instances can be serialized, and Lombok supplies the setters and toString.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 意向.
 */
@Data
@ToString
public class LikeAcceptBean implements Serializable {

    private String accepterKeyword;
    private String exclusionAccepterKeyword;

    public String getAccepterKeyword() {
        return accepterKeyword;
    }

    public String getExclusionAccepterKeyword() {
        return exclusionAccepterKeyword;
    }
}
