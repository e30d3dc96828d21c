/*
 * Shows the about screen, whose rows open in-app pages and whose protocol links open a dialog.
 * onLinkClick sends the tapped row's tag as "id", its title, and type 3 to WebViewActivity.
 * protocolClick closes any dialog still held in dialogUtils, picks one of two page URLs by the
 * tapped view's id, and opens a protocol dialog showing that page with a single button.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.databinding.ActivityAboutBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.widget.SettingRow;

public class AboutActivity extends BaseNoPresenterActivity<ActivityAboutBinding>{

    private DialogUtils dialogUtils;

    @Override
    protected ActivityAboutBinding getLayoutView() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The view must be a SettingRow with a non-null tag, or the cast or toString throws.
     */
    public void onLinkClick(View view) {
        SettingRow row = (SettingRow) view;
        Bundle bundle=new Bundle();
        bundle.putString("id",row.getTag().toString());
        bundle.putString("title",row.getTitle());
        bundle.putInt("type",3);
        goActivity(WebViewActivity.class,bundle);
    }

    public void protocolClick(View view){
        int id = view.getId();
        // Closing the previous dialog first means repeated taps never leave an earlier dialog open
        // behind the new one.
        if (dialogUtils != null) {
            dialogUtils.closeDialog();
        }
        String url = null;
        if (id == R.id.protocol1) {
            url = "https://cdn.app.example/static/webview/RegistrationServiceAgreement.html";
        }else if (id == R.id.protocol2) {
            url = "https://cdn.app.example/static/webview/PrivacyPolicy.html?v=3";
        }
        dialogUtils = CViewUtil.showProtocolDialog(mContext, url, v ->{
            dialogUtils.closeDialog();
        });
        // The disagree button is hidden and the agree button relabelled, so the dialog has one
        // button, and its handler only closes the dialog.
        dialogUtils.getView().findViewById(R.id.btn_disagree).setVisibility(View.GONE);
        TextView btnAgree = dialogUtils.getView().findViewById(R.id.btn_agree);
        btnAgree.setText("确定");
    }
}
