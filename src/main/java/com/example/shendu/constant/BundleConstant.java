/*
 * String keys and one int request code, shared as interface fields, which are implicitly public
 * static final.
 */
package com.example.shendu.constant;

public interface BundleConstant {

    String BUNDLE_ID = "id";
    String BUNDLE_TYPE = "type";
    String BUNDLE_TITLE = "title";
    String BUNDLE_URL = "url";
    String BUNDLE_STEP = "step";
    String BUNDLE_DATA = "data";
    String BUNDLE_POSITION = "position";
    String BUNDLE_FROM = "from";
    String BUNDLE_IDENTITY = "identity";

    int DEFAULT_REQUEST_CODE = 97;
}
