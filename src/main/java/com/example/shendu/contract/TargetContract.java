/*
 * The View, on BaseNetView, receives a titled TargetPersonBean list and a submit message with a
 * targetId, while the Presenter declares only firmRecord.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.TargetPersonBean;

import java.util.List;

public class TargetContract {

    public interface View extends BaseNetView{

        void onList(String title, List<TargetPersonBean> list);

        void onSubmitSuccess(String successMsg, String targetId);

    }

    public interface Presenter{

        void firmRecord();

    }

}
