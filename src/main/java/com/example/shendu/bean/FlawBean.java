/*
 * Serializable Lombok holder with one int field for each defect category, plus free text for the
 * other category.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class FlawBean implements Serializable {
    private int defectsAba;
    private int defectsAbca;
    private int defectsReturnFront;
    private int defectsTurnAround;
    private int defectsDuplicated;
    private int defectsAbb;
    private int defectsPledgeEndorsement;
    private int defectsInconformity;
    private int defectsPromise;
    private int defectsOther;
    /**
     * Text paired with defectsOther.
     */
    private String defectsOtherDesc;
}
