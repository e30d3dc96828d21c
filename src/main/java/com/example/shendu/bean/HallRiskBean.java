/*
 * Carries risk flags, keyword lists and dated endorsement entries for one order, reached from
 * HallListEntity through its discernEndorseConfig field; Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package com.example.shendu.bean;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class HallRiskBean {

    private boolean todayEndorseCountMaxMarker;
    private boolean everyDayEndorseCountMarker;
    private boolean numberOfDaysCountMaxMarker;
    private boolean endorseCountMaxMarker;
    private boolean riskMarker;
    private List<String> fontKeyWords;
    private List<String> endorseKeyWords;
    private List<DraftEndorseInfosDTO> draftEndorseInfos;

    @NoArgsConstructor
    @Data
    public static class DraftEndorseInfosDTO {
        private String endorseTime;
        private String endorseNum;
    }
}
