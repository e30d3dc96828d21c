/*
 * Contract for anything a banner shows, which needs only an image URL.
 */
package com.example.shendu.bean;

public interface BannerBean {
    String getImageUrl();
}
