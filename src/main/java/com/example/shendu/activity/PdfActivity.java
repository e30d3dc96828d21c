/*
 * Downloads a PDF and shows it. newInstance packs the title and url into the bundle that getBundle
 * reads back. onCreate sets the title and asks DownloadPresenter to fetch the file, and
 * onDownloadSuccess opens the saved path in the PDF view.
 */
package com.example.shendu.activity;

import android.net.Uri;
import android.os.Bundle;

import com.example.shendu.base.BaseActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.contract.DownloadContract;
import com.example.shendu.databinding.ActivityPdfBinding;
import com.example.shendu.presenter.DownloadPresenter;

import java.io.File;
import java.io.IOException;

/**
 * PDF协议页：下载"url"的文件后显示
 */
public class PdfActivity extends BaseActivity<DownloadContract.View, DownloadPresenter<DownloadContract.View>, ActivityPdfBinding>
        implements DownloadContract.View {

    private String title;
    private String url;

    /**
     * Lets any BaseView open this page with only a title and a url; the bundle keys match those in
     * getBundle.
     */
    public static void newInstance(BaseView baseView, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        baseView.goActivity(PdfActivity.class, bundle);
    }

    @Override
    protected ActivityPdfBinding getLayoutView() {
        return ActivityPdfBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DownloadPresenter<DownloadContract.View> createPresenter() {
        return new DownloadPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        title = bundle.getString("title");
        url = bundle.getString("url");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle(title);
        showProgress();
        // The saved file is named after the URL's last path segment, so a URL ending in
        // "/rules.pdf" is saved as "rules.pdf".
        mPresenter.downloadFile(mContext, url, Uri.parse(url).getLastPathSegment());
    }

    @Override
    public void onDownloadSuccess(String url, String path) {
        dismissProgress();
        try {
            mBinding.pdfView.open(new File(path));
        } catch (IOException e) {
            showToast("文件打开失败");
        }
    }
}
