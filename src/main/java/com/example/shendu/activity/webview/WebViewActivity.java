/*
 * A WebView screen that shows content in one of four modes chosen by the bundle's type. The modes
 * are a URL, an HTML string passed in, a notice fetched by id, or an about page fetched by id. URL
 * mode may first append session values from MMKV to the address. Payment pages are watched through
 * resource loads and through link interception in judgeUrl; either path can post "pay_success" and
 * close the screen, and judgeUrl can also open other screens. Fetched HTML comes back in onDetail
 * and goes through the same loadHtml rewrite as passed-in HTML.
 */
package com.example.shendu.activity.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.PdfActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.activity.setting.InviteActivity;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.databinding.ActivityWebViewBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MMKVUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class WebViewActivity extends BaseActivity<DetailContract.View<NoticeBean>
        , DetailPresenter<NoticeBean>, ActivityWebViewBinding> implements DetailContract.View<NoticeBean> {

    //url类型
    public static final int TYPE_URL = 0;
    //xml
    public static final int TYPE_XML = 1;
    //其他三级页面
    public static final int TYPE_ID = 2;
    /**
     * Content for this mode comes from the aboutUs request, which is also answered in onDetail.
     */
    public static final int TYPE_ABOUT = 3;

    private String content;
    private String url;
    private String title;
    private int type;
    private String id;
    /**
     * Only forwarded to the order detail screen opened from judgeUrl.
     */
    private double lakhFee;
    /**
     * Becomes true once a resource loads from outside the payment prefix. After that, any resource
     * under the prefix ends the payment flow.
     */
    private boolean firstZF;

    /**
     * Starts this screen in URL mode. The title may be empty, in which case the page's own title
     * is used.
     */
    public static void loadUrl(String url, String title, BaseView baseView) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putInt("type", TYPE_URL);
        baseView.goActivity(WebViewActivity.class, bundle);
    }

    @Override
    protected ActivityWebViewBinding getLayoutView() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DetailPresenter<NoticeBean> createPresenter() {
        return new DetailPresenter<>();
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        title = extras.getString("title");
        content = extras.getString("data");
        url = extras.getString("url");
        type = extras.getInt("type");
        id = extras.getString("id");
        lakhFee = extras.getDouble("lakhFee");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle(title);
        mBinding.webView.getBuilder().setWebViewClient(new WebViewClient() {
            //离开支付页面后再回到支付页面时，视为支付结束
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // The payment watch applies only when the address this screen opened starts with
                // the payment prefix.
                if (!TextUtils.isEmpty(WebViewActivity.this.url)
                        && WebViewActivity.this.url.startsWith(CViewUtil.getZfHtml())) {
                    if (!firstZF) {
                        // Example: while firstZF is false, a resource equal to the bare prefix
                        // ends the flow at once. A resource from another host sets firstZF, and
                        // after that any prefixed resource ends it.
                        if (!url.startsWith(CViewUtil.getZfHtml())) {
                            firstZF = true;
                        }
                        if (CViewUtil.getZfHtml().equals(url)) {
                            EventBusUtil.postString("pay_success");
                            finish();
                        }
                    } else {
                        if (url.startsWith(CViewUtil.getZfHtml())) {
                            EventBusUtil.postString("pay_success");
                            finish();
                        }
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // When judgeUrl returns true the load is consumed here. Otherwise the library's
                // default handling runs.
                if (judgeUrl(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // Only when no title was passed is the page's own title used. Titles longer than 15
        // characters are ignored and the bar stays as is.
        if (TextUtils.isEmpty(title)) {
            //获取网页标题
            mBinding.webView.getBuilder().setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (!TextUtils.isEmpty(title) && title.length() <= 15) {
                        mBinding.titleBar.setTitle(title);
                    }
                }
            });
        }
        //初始化 webSettings
        mBinding.webView.getBuilder().setAgentWebWebSettings(new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

            }

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                // Pinch zoom works through the built-in zoom, while the on-screen zoom buttons
                // stay hidden.
                iAgentWebSettings.getWebSettings().setDisplayZoomControls(false);//隐藏webview缩放按钮
                iAgentWebSettings.getWebSettings().setBuiltInZoomControls(true);//启用内置缩放装置
                return iAgentWebSettings;
            }
        });
        // Every load bypasses the cache, so pages and appended query values are fetched fresh.
        mBinding.webView.getAgentWeb().getAgentWebSettings()
                .getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        loadContent();
    }

    /**
     * Returns true only for the protocol and invite links, which open another screen instead of
     * loading. The payment-close and risk-success branches end this screen but return false.
     */
    private boolean judgeUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("billsite.example") && url.contains("BankClosePage")) {
                EventBusUtil.postString("pay_success");
                finish();
            } else if (url.contains("baidu.com/bsriskSuccess")) {
                OrderDetailActivity.goOrderDetail(this, id, lakhFee, false, false);
                finishView();
            } else if (url.endsWith("baidu.com/lightProtocol")) {
                // Both protocol links open the same PDF address, each under its own title.
                PdfActivity.newInstance(this, "《光速交易订单规则》",
                        "https://cdn.billsite.example/static/app/pdf/%E5%85%89%E9%80%9F%E4%BA%A4%E6%98%93%E8%AE%A2%E5%8D%95%E8%A7%84%E5%88%99-%E6%96%B0.pdf");
                return true;
            } else if (url.endsWith("baidu.com/radarProtocol")) {
                PdfActivity.newInstance(this, "《雷达扫票订单规则》",
                        "https://cdn.billsite.example/static/app/pdf/%E5%85%89%E9%80%9F%E4%BA%A4%E6%98%93%E8%AE%A2%E5%8D%95%E8%A7%84%E5%88%99-%E6%96%B0.pdf");
                return true;
            } else if (url.endsWith("baidu.com/invitePerson")) {
                // Logged-in users open the invite screen on top of this one. Otherwise this screen
                // is replaced by the login screen.
                if (isLogin()) goActivity(InviteActivity.class);
                else goActivityFinish(LoginActivity.class);
                return true;
            }
        }
        return false;
    }

    private void loadContent() {
        // URL mode needs a non-null url, since endsWith is called on it directly.
        if (type == TYPE_URL) {
            // Example: with token t the address becomes
            // ".../dealReward?token=t&mobile=...&corpId=...", while with no token it is only
            // ".../dealReward?token=0".
            if (url.endsWith("dealReward")) {
                StringBuilder stringBuilder = new StringBuilder(url);
                stringBuilder.append("?");
                stringBuilder.append("token=");
                String token=MMKVUtil.getToken();
                if (TextUtils.isEmpty(token)) stringBuilder.append("0");
                else {
                    stringBuilder.append(token);
                    stringBuilder.append("&mobile=");
                    stringBuilder.append(MMKVUtil.getUserMobile());
                    stringBuilder.append("&corpId=");
                    stringBuilder.append(MMKVUtil.getString("cord_id",""));
                    stringBuilder.append("&corpName=");
                    stringBuilder.append(MMKVUtil.getString("CORP_NAME",""));
                    int status= MMKVUtil.getInstance().getInt("CORP_STATUS",-1);
                    // -1 means no stored status. Then status is 0 when there is no corp id and 1
                    // when there is one.
                    if (status==-1){
                        if (TextUtils.isEmpty(MMKVUtil.getCorpId())) status=0;
                        else status=1;
                    }
                    stringBuilder.append("&corpStatus=");
                    stringBuilder.append(status);
                    stringBuilder.append("&clientManager=");
                    stringBuilder.append(MMKVUtil.getString("CLIENT_MANAGER",""));
                }
                url=stringBuilder.toString();
            } else if (url.startsWith(CViewUtil.getZfHtml())) {
                StringBuilder stringBuilder = new StringBuilder(url);
                String env;
                if (CViewUtil.isStaging()) env="staging";
                else if (CViewUtil.isProd())env="prod";
                else env="dev";
                stringBuilder.append("&env=");
                stringBuilder.append(env);
                stringBuilder.append("&token=");
                stringBuilder.append(MMKVUtil.getToken());
                url=stringBuilder.toString();
            }
            loadUrl(url);
        } else if (type == TYPE_XML) {
            loadHtml(content);
        } else if (type == TYPE_ID) {
            // Progress shown here is dismissed in onDetail once the content arrives.
            showProgress();
            mPresenter.noticeDetail(id);
        } else if (type == TYPE_ABOUT) {
            showProgress();
            mPresenter.aboutUs(id);
        }
    }

    private void loadUrl(String url) {
        mBinding.webView.loadUrl(url);
        dismissProgress();
    }

    @Override
    public void onDetail(String url, NoticeBean inviteBean) {
        loadHtml(inviteBean.getContent());
        dismissProgress();
    }

    private void loadHtml(String content) {
        // A null body loads as an empty page instead of failing at replace.
        if (content == null) {
            content = "";
        }
        // For the id and about modes, the entry whose id equals the h_contact string is loaded
        // unchanged. All other content gets the image-width and link-wrap styles.
        if ((TYPE_ID == type || TYPE_ABOUT == type) &&
                getString(R.string.h_contact).equals(id)) {
        } else {
            content = content.replace("<img", "<img style=\"height:auto; max-width:100%\"")
                    .replace("<a", "<a style=\"word-wrap:break-word\"");
        }
        mBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // The AgentWeb instance is destroyed before the base class finishes tearing down the
        // screen.
        mBinding.webView.getAgentWeb().destroy();
        super.onDestroy();
    }
}
