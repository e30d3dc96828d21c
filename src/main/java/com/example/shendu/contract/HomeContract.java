/*
 * Declares an empty View, which adds nothing to BaseView, and an empty Presenter.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;

public class HomeContract {


    public interface View extends BaseView {

    }


    public interface Presenter {

    }

}
