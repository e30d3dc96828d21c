/*
 * checkUpdate takes nothing; its View callback carries a version, a url and an isForce flag.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;

public class MainContract {

    public interface View extends BaseView{

        void onUpdate(String version, String url, boolean isForce);

    }

    public interface Presenter{

        void checkUpdate();

    }

}
