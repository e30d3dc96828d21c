/*
 * Holds a level number and name with point, credit and efficiency strings. Lombok supplies the
 * setters and toString.
 */
package com.example.shendu.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class LevelBean {

    /**
     * Being an int, the level reads 0 until set.
     */
    private int level;
    private String levelName;
    private String point;
    private String credit;
    private String efficiency;

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getPoint() {
        return point;
    }

    public String getCredit() {
        return credit;
    }

    public String getEfficiency() {
        return efficiency;
    }
}
