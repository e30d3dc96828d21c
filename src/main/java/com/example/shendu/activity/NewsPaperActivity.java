/*
 * Shows one issue of the morning paper in a WebView, with a row for each issue below to switch
 * between them. getNewsPaper receives the bundle's "position". onNotice builds a NewsPaperView for
 * each returned issue, wires each to show that issue when tapped, and displays the issue whose id
 * equals "id", or the first one if none matches.
 */
package com.example.shendu.activity;

import android.os.Bundle;

import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.NoticeContract;
import com.example.shendu.databinding.ActivityNewspaperBinding;
import com.example.shendu.presenter.NoticePresenter;
import com.example.shendu.widget.NewsPaperView;

import java.util.List;

/**
 * 深度早报：从"position"起取4期（首页进入时从最新一期起），显示"id"那一期，其余列在下方可切换
 */
public class NewsPaperActivity extends BaseActivity<NoticeContract.View, NoticePresenter, ActivityNewspaperBinding>
        implements NoticeContract.View {

    private String id;
    private int position;

    @Override
    protected ActivityNewspaperBinding getLayoutView() {
        return ActivityNewspaperBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        id = bundle.getString("id");
        position = bundle.getInt("position");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress();
        mPresenter.getNewsPaper(position);
    }

    @Override
    public void onNotice(String type, List<NoticeBean> list) {
        dismissProgress();
        mBinding.container.removeAllViews();
        // The container is cleared first, so a repeated callback does not duplicate rows. An empty
        // or null list leaves it blank and the WebView untouched.
        if (list == null || list.isEmpty()) return;
        NoticeBean current = list.get(0);
        for (NoticeBean bean : list) {
            // If several issues match, the last match wins. Issues without an id are never
            // matched.
            if (bean.getId() != null && bean.getId().equals(id)) current = bean;
            NewsPaperView paperView = new NewsPaperView(mContext);
            paperView.setTitle(bean.getTitle());
            paperView.setOnClickListener(v -> showPaper(bean));
            mBinding.container.addView(paperView);
        }
        ((NewsPaperView) mBinding.container.getChildAt(list.size() - 1)).hideDivider();
        showPaper(current);
    }

    private void showPaper(NoticeBean bean) {
        mBinding.tvPaper.setText(bean.getTitle());
        // The style block zeroes borders, margins and padding. Each "<img" gets an inline style,
        // so "<img src=…>" becomes "<img style=\"height:auto; max-width:100%\" src=…>" and wide
        // images shrink to the WebView width.
        String html = "<style>*,body,html,div,p,img{border:0;margin:0;padding:0;}</style>" + bean.getContent()
                .replace("<img", "<img style=\"height:auto; max-width:100%\"");
        // The HTML is loaded as UTF-8 data with no base URL.
        mBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
