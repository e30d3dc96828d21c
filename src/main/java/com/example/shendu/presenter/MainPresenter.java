/*
 * Asks the version endpoint whether a newer app build exists. From the reply, it either forces an
 * update, offers an optional one at most once per day on the main screen, or reports that the app
 * is current. The same reply handler serves every view that calls checkUpdate and branches on the
 * view's concrete class.
 */
package com.example.shendu.presenter;

import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.setting.SettingActivity;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.UpdateBean;
import com.example.shendu.contract.MainContract;
import com.example.shendu.fragment.main.LiteMineFragment;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    @Override
    public void checkUpdate() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        HttpUtil.getRequest("https://api.trade-platform.example/api/app/noauth/appversion/getVersionInfo", map, this);
    }

    @Override
    public void onSuccess(String url, String responseString, BaseBean bean, String tag) {
        super.onSuccess(url, responseString, bean, tag);
        if ("https://api.trade-platform.example/api/app/noauth/appversion/getVersionInfo".equals(url)) {
            UpdateBean updateBean = JsonUtil.fromBaseData(bean, UpdateBean.class);
            // 221231 is the version code of this build
            if (updateBean != null && updateBean.getVersion() > 221231) {
                // A lowest supported version above this build makes the update mandatory, so it is
                // shown on every check with the forced flag set.
                if (updateBean.getLowestVersion() > 221231) {
                    getView().onUpdate(updateBean.getDownloadUrl(), updateBean.getContent(), true);
                } else {
                    String updateDate = MMKVUtil.getString("UPDATE_DATE");
                    String today = DateUtil.getToday();
                    // The daily gate applies only on MainActivity: there, a stored date whose
                    // DateUtil.compare against today returns above -1 skips the prompt. Other
                    // views always prompt and overwrite UPDATE_DATE.
                    boolean sameDay = updateDate != null && getView() instanceof MainActivity &&
                            DateUtil.compare(DateUtil.stringToDate(updateDate, DateStyle.YYYY_MM_DD),
                                    DateUtil.stringToDate(today, DateStyle.YYYY_MM_DD)) > -1;
                    if (!sameDay) {
                        MMKVUtil.putData("UPDATE_DATE", today);
                        getView().onUpdate(updateBean.getDownloadUrl(), updateBean.getContent(), false);
                    }
                }
            } else if (getView() instanceof SettingActivity || getView() instanceof LiteMineFragment) {
                ToastUtil.showToast("当前版本已为最新版本");
            } else {
                getView().onSubmitSuccess(url, responseString);
            }
        }
    }
}
