/*
 * Shows an annual report web page inside an AgentWeb-backed view and turns two kinds of in-page
 * navigation into native actions. onCreate builds the page address from CViewUtil.getWebLink()
 * plus the stored token. It then installs a WebViewClient that catches share and QR-code URLs, and
 * sends every download to saveImg. Share links have their image loaded through Glide and posted to
 * the WeChat timeline. QR-code links and downloads go through saveImg, which asks for storage
 * permission before Glide fetches the bitmap and FileUtil writes it out. onDestroy releases the
 * AgentWeb instance before the base activity's own teardown.
 */
package com.example.shendu.activity.webview;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.shendu.R;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.databinding.ActivityYearReportBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.just.agentweb.WebViewClient;
import com.permissionx.guolindev.PermissionX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

public class YearReportActivity extends BaseNoPresenterActivity<ActivityYearReportBinding> {
    @Override
    protected ActivityYearReportBinding getLayoutView() {
        return ActivityYearReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the content extend under the status bar instead of being padded below it.
        UltimateBarX.with(this).fitWindow(false).applyStatusBar();

        // The token is sent as a query parameter on the page address, so the page receives the
        // user's identity with the first request.
        String url = CViewUtil.getWebLink() + "/mobile.html/annual-report-2022" + "?token=" + MMKVUtil.getToken();

        // Logs only the base address, without the token query.
        Log.i("---", CViewUtil.getWebLink() + "/mobile.html/annual-report-2022");

        //自定义的WebViewClient
        mBinding.webView.getBuilder().setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();

                if (url.startsWith("https://www.jsbridge.com/shareImg?imgUrl=")) {
                    String imgUrl = url.replace("https://www.jsbridge.com/shareImg?imgUrl=", "");
                    Glide.with((Context) mContext)
                            .asBitmap()
                            .load(imgUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    WXImageObject imgObj = new WXImageObject(resource);
                                    WXMediaMessage msg = new WXMediaMessage(imgObj);

                                    // A new WeChat API object is created and registered on every
                                    // share, just before the request is sent.
                                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
                                    api.registerApp("YOUR_WECHAT_APP_ID");
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    // The current time in milliseconds gives each share request
                                    // its own transaction id.
                                    req.transaction = String.valueOf(System.currentTimeMillis());
                                    req.message = msg;
                                    // Targets the WeChat timeline rather than a chat.
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                    api.sendReq(req);
                                }
                            });

                    // Returning true stops the WebView from navigating to the bridge address. The
                    // Glide load and the WeChat send finish later, asynchronously.
                    return true;
                }


                // A URL ending in app-qr-code.png is saved to the device instead of being opened
                // in the page.
                if (url.endsWith("app-qr-code.png")) {
                    saveImg(url);
                    return true;
                }

                // Every other URL gets AgentWeb's default handling.
                return super.shouldOverrideUrlLoading(view, request);
            }

            // The older String overload does no interception of its own and only defers to the
            // parent.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Every download URL is passed to saveImg, whatever its mime type or size.
        mBinding.webView.getAgentWeb().getWebCreator().getWebView().setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                saveImg(url);
            }
        });

        // With LOAD_NO_CACHE, the report page and its resources are fetched fresh on each load.
        mBinding.webView.getAgentWeb().getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Loads only after the client and download listener are installed, so the first
        // navigations are already intercepted.
        mBinding.webView.loadUrl(url);
    }

    /**
     * Asks for read and write storage together and goes on only when both are granted. A denial
     * shows a toast about the storage permission. When granted, Glide loads the URL as a bitmap.
     */
    private void saveImg(String imgUrl) {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Glide.with((Context) mContext)
                                .asBitmap()
                                .load(imgUrl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // From Android Q on, the bitmap goes through
                                        // FileUtil.saveBitmap; older versions use
                                        // saveImageToGallery. The success toast is shown after
                                        // either call.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            FileUtil.saveBitmap(mContext, resource);

                                        } else {
                                            FileUtil.saveImageToGallery(mContext, resource);
                                        }
                                        ToastUtil.showToast("已保存到您的相册");
                                    }
                                });
                    } else {
                        ToastUtil.showToast("需要获取存储权限");
                    }
                });
    }

    public void onClick(View v) {
        // Only the ivBack view is handled, and any other view is ignored.
        if (v.getId() == R.id.ivBack) {
            finishView();
        }
    }

    @Override
    protected boolean isImmers() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Releases the AgentWeb WebView before the base class runs its own teardown.
        mBinding.webView.getAgentWeb().destroy();
        super.onDestroy();
    }
}
