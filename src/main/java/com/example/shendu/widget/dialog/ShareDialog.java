/*
 * Shows a bottom sheet for sharing a prepared WeChat message to a chat or to Moments, or for
 * copying a link taken from the message's messageExt. The message is supplied through show or
 * showLink and used when a button is tapped. A persisted MMKV flag makes the first link copy open
 * a success panel and later copies show only a toast.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareDialog extends BottomSheetDialog implements View.OnClickListener {
    /**
     * App id passed to WXAPIFactory and registerApp before each send.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private WXMediaMessage obj;

    public ShareDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.view_share);
        // Clears the Material sheet container's background so that the layout's own shape shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        findViewById(R.id.btnWx).setOnClickListener(this);
        findViewById(R.id.btnCircle).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnLink).setOnClickListener(this);
        findViewById(R.id.btnKnown).setOnClickListener(this);
    }

    /**
     * The caller must use this or showLink rather than the plain show(), because every share and
     * copy action reads obj.
     */
    public void show(WXMediaMessage obj) {
        super.show();
        this.obj = obj;
    }

    public void showLink(WXMediaMessage obj) {
        show(obj);
        // The link button is revealed only on this path; show alone leaves it as the layout
        // defines it.
        findViewById(R.id.btnLink).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnWx || v.getId() == R.id.btnCircle) {
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), WX_APP_ID, true);
            api.registerApp(WX_APP_ID);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds is used as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = obj;
            // btnWx sends to a single chat (session) and btnCircle to the timeline; the rest of
            // the request is the same.
            if (v.getId() == R.id.btnWx)
                req.scene = SendMessageToWX.Req.WXSceneSession;
            else if (v.getId() == R.id.btnCircle)
                req.scene = SendMessageToWX.Req.WXSceneTimeline;

            api.sendReq(req);
            dismiss();
        } else if (v.getId() == R.id.btnLink) {
            UmengUtil.clickEvent(106);
            CViewUtil.copyStr(v.getContext(), "欢迎查看我的待接单票据，请用电脑打开 \n--链接：" + obj.messageExt, null);
            // The first copy finds the flag unset, so it shows the success panel with the link and
            // sets the flag without dismissing. Later copies toast and close the sheet.
            if (MMKVUtil.getBool("SHARE_LINK")) {
                ToastUtil.showToast("复制成功");
                dismiss();
            } else {
                findViewById(R.id.viewSuccess).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tvContent)).setText(obj.messageExt);
                MMKVUtil.putData("SHARE_LINK", true);
            }
        } else {
            // Cancel, Known and any other registered view just close the sheet.
            dismiss();
        }
    }
}
