/*
 * Lombok data holder grouping general label aliases with one commercial-ticket alias.
 */
package com.example.shendu.bean;

import java.util.List;

import lombok.Data;

@Data
public class DraftMemoBean {
    List<DraftAliasBean> generalLabelList;
    DraftAliasBean commercialTicket;
}
