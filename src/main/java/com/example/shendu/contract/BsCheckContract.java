/*
 * The View learns of failures only as an int errorType; one check takes no arguments, the other a
 * ticket and a seller string.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;

public class BsCheckContract {

    public interface View extends BaseView {
        void onBsCheckError(int errorType);
    }

    public interface Presenter {
        void checkHallBs();
        void checkBsWhite(String ticket, String seller);
    }

}
