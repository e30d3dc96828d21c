/*
 * getCommonAlias looks up by an int memoId plus content and getBsAlias by a number string; both
 * face one View callback, onAlias with a DraftMemoBean.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.DraftMemoBean;

public class DraftAliasContract {

    public interface View extends BaseNetView {

        void onAlias(DraftMemoBean memoBean);

    }

    public interface Presenter {

        void getCommonAlias(int memoId, String content);

        void getBsAlias(String number);

    }

}
