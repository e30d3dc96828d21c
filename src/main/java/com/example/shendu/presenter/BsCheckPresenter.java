/*
 * Checks whether the current company may publish commercial bills, and whether a given acceptor is
 * on the allowed list with enough limit. checkHallBs sends a GET with the corp id in the path, and
 * checkBsWhite posts the corp id with an optional acceptor. onSuccess tells the two apart by URL
 * prefix. A failed list check shows a dialog with no cancel option whose button reports the fail
 * type to the view. Every other result goes to onSubmitSuccess.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;
import android.view.View;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BsCheckBean;
import com.example.shendu.contract.BsCheckContract;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BsCheckPresenter extends BasePresenter<BsCheckContract.View> implements BsCheckContract.Presenter {
    @Override
    public void checkHallBs() {
        // The corp id stored in MMKVUtil is appended to the path, so the final URL differs for
        // each company.
        HttpUtil.getRequest("https://api.bill-platform.example/api/platform/operation/commercialBillWhiteList/accessCorpCheck/"
                + MMKVUtil.getCorpId(), null, this);
    }

    @Override
    public void checkBsWhite(String accepter, String amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("corpId", MMKVUtil.getCorpId());
        // With an empty acceptor only corpId is sent and accepterList is left out. With an
        // acceptor, the amount is sent as given in a one-element list.
        if (!TextUtils.isEmpty(accepter)) {
            Map<String, String> posParams = new HashMap<>();
            posParams.put("accepter", accepter);
            posParams.put("amount", amount);
            params.put("accepterList", Collections.singletonList(posParams));
        }
        HttpUtil.postJson("https://api.bill-platform.example/api/platform/operation/commercialBillWhiteList/whiteListCheck", params, this);
    }

    @Override
    public void onSuccess(String url, String json, BaseBean result, String clazz) {
        super.onSuccess(url, json, result, clazz);
        // A prefix match is needed because the exact GET URL ends with the corp id.
        if (url.startsWith("https://api.bill-platform.example/api/platform/operation/commercialBillWhiteList/accessCorpCheck/")) {
            Boolean s = JsonUtil.fromBaseData(result, Boolean.class);
            // The Boolean data is reduced to a string: true gives "1", while false or null gives
            // "".
            getView().onSubmitSuccess(url, s != null && s ? "1" : "");
        } else {
            BsCheckBean bean = JsonUtil.fromBaseData(result, BsCheckBean.class);
            // A null bean or a passing check falls through to the success path with the raw json.
            if (bean != null && !bean.isPass()) {
                int failType = bean.getFailType();
                // The progress indicator is dismissed here, since no success callback follows on
                // this path.
                getView().dismissProgress();
                DialogUtils dialogUtils = new DialogUtils();
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before the view is told, so the view handles
                        // failType with the dialog already gone.
                        dialogUtils.closeDialog();
                        getView().onBsCheckError(failType);
                    }
                };
                // This default text stays for any failType other than 1 or 2. Type 1 swaps in a
                // text about the acceptor not being on the list, and type 2 a text about too
                // little remaining limit. For example, failType 3 shows the default.
                String msg = "暂无发布商票订单权限，仍需发布请前往PC端发起申请\n如有疑问可咨询您的客户经理";
                switch (failType) {
                    case 1:
                        msg = "该商票承兑人不在授信名单内，仍需发布请前往PC端发起申请\n如有疑问可咨询您的客户经理";
                        break;
                    case 2:
                        msg = "该承兑人剩余额度不足，若仍需发布请联系您的客户经理或客服小妹13000000000";
                        break;
                }
                dialogUtils.noCancelDialog(getView().getViewContext(), "提示", msg, listener);
            } else {
                getView().onSubmitSuccess(url, json);
            }
        }
    }
}
