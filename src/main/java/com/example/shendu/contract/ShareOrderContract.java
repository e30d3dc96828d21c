/*
 * Shares one order from its OrderBean, or a batch from an id string, with no View declared.
 */
package com.example.shendu.contract;

import com.example.shendu.bean.OrderBean;

public class ShareOrderContract {

    public interface Presenter {

        void shareOrder(OrderBean orderBean);

        void batchShare(String newIds);

    }

}
