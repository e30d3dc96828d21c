/*
 * Banner entry satisfying BannerBean by returning imgUrl as the image and imgLinkAddress as the
 * link target.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class HomeBannerBean implements BannerBean {

    private String imgLinkAddress;
    private String imgUrl;

    @Override
    public String getImageUrl() {
        return imgUrl;
    }

    public String getHref() {
        return imgLinkAddress;
    }
}
