/*
 * Holds two View–Presenter pairs, both on BaseNetView. The product pair has one request and one
 * callback. The other Presenter's getContactList and getOrderContact(id) face a View with the
 * single onContactList callback.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.ContactProductBean;
import com.example.shendu.bean.OrderContactBean;

import java.util.List;

public class ContactContract {

    public interface ProductView extends BaseNetView {
        void onContactProduct(List<ContactProductBean> beans);
    }

    public interface ProductPresenter {
        void contactProduct();
    }

    public interface View extends BaseNetView {
        void onContactList(List<OrderContactBean> beans);
    }

    public interface Presenter {
        void getContactList();
        void getOrderContact(String id);
    }

}
