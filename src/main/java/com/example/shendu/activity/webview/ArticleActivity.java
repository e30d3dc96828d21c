/*
 * Shows one notice as a title, a source and date line, and HTML body in a WebView. The id, type
 * and title come from the launch bundle. The detail presenter is asked for the notice in onCreate,
 * and its answer arrives in onDetail, which fills the text views and loads the rewritten HTML.
 */
package com.example.shendu.activity.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.databinding.ActivityArticleBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.util.SpanUtil;
import com.just.agentweb.WebViewClient;

public class ArticleActivity extends BaseActivity<DetailContract.View<NoticeBean>
        , DetailPresenter<NoticeBean>, ActivityArticleBinding> implements DetailContract.View<NoticeBean> {

    private String id;
    private int mType;
    private NoticeBean noticeBean;

    @Override
    protected ActivityArticleBinding getLayoutView() {
        return ActivityArticleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DetailPresenter<NoticeBean> createPresenter() {
        return new DetailPresenter<>();
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        id=extras.getString("id");
        // Type defaults to 2 and the title defaults to a fixed heading when the caller omits them.
        mType=extras.getInt("type",2);
        mBinding.titleBar.setTitle(extras.getString("title","详情"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Type 4 keeps the view's default client. Every other type installs one that returns true
        // after loading each clicked link into this same view.
        if (mType!=4){
            mBinding.webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    mBinding.webView.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
        }
        // The notice arrives asynchronously in onDetail.
        mPresenter.noticeDetail(id);
    }

    @Override
    public void onDetail(String url, NoticeBean inviteBean) {
        noticeBean=inviteBean;
        mBinding.tvTitle.setText(noticeBean.getTitle());
        String source = "示例平台  ";
        // Only the text before the first space of the update date is appended. An empty date
        // leaves the prefix alone.
        if(!TextUtils.isEmpty(noticeBean.getUpdateDate()))source=source+ noticeBean.getUpdateDate().split(" ")[0];
        mBinding.tvTime.setText(SpanUtil.colorSpan(ContextCompat.getColor(mContext, R.color.primary_red), source,"示例平台  "));
        // Resets margins, padding and borders for all elements, scales images to the view width,
        // and lets long link text wrap. A 1px transparent paragraph is appended at the end.
        String html="<style>*,body,html,div,p,img{border:0;margin:0;padding:0;}</style>"+noticeBean.getContent()
                .replace("<img", "<img style=\"height:auto; max-width:100%\"")
                .replace("<a", "<a style=\"word-wrap:break-word\"")+
                "<p style=\"font-size:1px;color:transparent\">.</p>";
		// A null base URL means relative links in the content are not resolved against any site.
		mBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
