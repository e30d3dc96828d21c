/*
 * The only result callback is onSubmitSuccess, with a message and a code, on a BaseNetView. It
 * faces six void Presenter actions: five keyed by an id string, and apply, which takes a free-form
 * map.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;

import java.util.Map;

public class BargainingContract {

    public interface View extends BaseNetView {

        void onSubmitSuccess(String successMsg, String code);

    }

    public interface Presenter {

        void cancelBargaining(String id);

        void recall(String id);

        void refuse(String id, boolean isTarget);

        void confirm(String id, boolean isTarget);

        void apply(Map<String, Object> map);

        void rePrice(String id, String price, String remark);

    }

}
