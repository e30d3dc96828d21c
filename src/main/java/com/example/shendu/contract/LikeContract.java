/*
 * The View adds nothing to BaseView; saveLike takes a bankId and an untyped Object, and deleteLike
 * takes an id.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;

public class LikeContract {

    public interface View extends BaseView {

    }

    public interface Presenter {

        void saveLike(String bankId, Object o);

        void deleteLike(String id);

    }

}
