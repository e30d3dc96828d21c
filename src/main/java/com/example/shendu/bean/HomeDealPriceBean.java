/*
 * Holds a title plus three rates (average, minimum, maximum), each paired with a difference value,
 * all as strings. Setters store values as given. Getters swap in display defaults so callers never
 * receive null: a missing rate reads as "0.00" and a missing difference as "0".
 */
package com.example.shendu.bean;

public class HomeDealPriceBean {

    private String title;
    private String avgRate;//'均值'
    private String avgRateDiff;//'均值增量'
    private String minRate;//'最小'
    private String minRateDiff;//'最小增量'
    private String maxRate;//'最大'
    private String maxRateDiff;//'最大增量'

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMinRate() {
        // A null rate reads as "0.00"; any other string, including "" or "0", is returned
        // unchanged. The average and maximum getters follow the same rule.
        if (minRate == null) return "0.00";
        return minRate;
    }

    public String getMinRateDiff() {
        // A difference of null or exactly "0.00" reads as "0". The test is exact string equality,
        // so "0.0" or "-0.00" is returned as stored. The average and maximum differences follow
        // the same rule.
        if (minRateDiff == null || "0.00".equals(minRateDiff)) return "0";
        return minRateDiff;
    }

    public void setMinRate(String minRate) {
        this.minRate = minRate;
    }

    public String getAvgRate() {
        if (avgRate == null) return "0.00";
        return avgRate;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public String getAvgRateDiff() {
        if (avgRateDiff == null || "0.00".equals(avgRateDiff)) return "0";
        return avgRateDiff;
    }

    public void setAvgRateDiff(String avgRateDiff) {
        this.avgRateDiff = avgRateDiff;
    }

    public void setMinRateDiff(String minRateDiff) {
        this.minRateDiff = minRateDiff;
    }

    public String getMaxRate() {
        if (maxRate == null) return "0.00";
        return maxRate;
    }

    public void setMaxRate(String maxRate) {
        this.maxRate = maxRate;
    }

    public String getMaxRateDiff() {
        if (maxRateDiff == null || "0.00".equals(maxRateDiff)) return "0";
        return maxRateDiff;
    }

    public void setMaxRateDiff(String maxRateDiff) {
        this.maxRateDiff = maxRateDiff;
    }
}
