/*
 * Pairs a View that receives AskResultBean or BsAskBean lists with a Presenter whose two void
 * requests each take a DraftBean, so results can only come back through callbacks such as these.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.AskResultBean;
import com.example.shendu.bean.BsAskBean;
import com.example.shendu.bean.DraftBean;

import java.util.List;

public class AskContract {

    public interface View extends BaseView {

        void askResult(List<AskResultBean> resultBeans);

        void bsAskResult(List<BsAskBean> beans);

    }

    public interface Presenter {

        void askDraft(DraftBean bean);

        void askBsDraft(DraftBean bean);

    }

}
