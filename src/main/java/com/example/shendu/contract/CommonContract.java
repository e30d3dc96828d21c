/*
 * openMarket and hallSwitch are void, with MarketView.openResult as the declared way back.
 * judgeOpenMarket and judgeOpenLightOrder answer at once with a boolean worked out from a Context.
 */
package com.example.shendu.contract;

import android.content.Context;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.OpenMarketBean;

public class CommonContract {

    public interface MarketView extends BaseNetView {
        void openResult(OpenMarketBean bean);
    }

    public interface Presenter {

        void hallSwitch();

        void openMarket();

        boolean judgeOpenMarket(Context context);

        boolean judgeOpenLightOrder(Context context);

    }

}
