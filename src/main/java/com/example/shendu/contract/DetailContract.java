/*
 * The generic View<T> has one callback, onDetail(title, t), while the Presenter lists ten
 * unrelated requests. An implementer therefore fixes T for its screen, and a title string travels
 * with each payload.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.databinding.ActivityCalculatorBinding;

public class DetailContract {

    public interface View<T> extends BaseNetView {

        void onDetail(String title, T t);

    }

    public interface Presenter {

        void yearReportPeriod();

        void getRealTimeData();

        void noticeDetail(String id);

        void myCreditData();

        void targetCreditData(String personId);

        void aboutUs(String type);

        void marginPrice();

        void yjStatus();

        /**
         * Takes the calculator screen's generated binding rather than plain values.
         */
        void calculate(ActivityCalculatorBinding binding);

        void searchAcceptor(String key);

    }

}
