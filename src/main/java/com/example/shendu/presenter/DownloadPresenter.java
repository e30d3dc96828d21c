/*
 * Downloads a file into the app's external files directory. Progress and completion are forwarded
 * to whichever download view interface the attached view implements.
 */
package com.example.shendu.presenter;

import android.content.Context;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.contract.DownloadContract;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.http.HttpUtil;

import java.io.File;

public class DownloadPresenter<T extends BaseNetView> extends BasePresenter<T> implements DownloadContract.Presenter {

    @Override
    public void downloadFile(Context context, String downUrl, String fileName) {
        // The target path is the external files directory, the platform separator and fileName
        // joined. For example, fileName "a.pdf" becomes that directory followed by "/a.pdf".
        HttpUtil.download(downUrl, FileUtil.getExternalFilesDir(context) + File.separator + fileName, this);
    }

    @Override
    public void onProgress(int progress) {
        super.onProgress(progress);
        // Progress reaches only views that implement DownloadContract.NetView; other views get
        // just the base presenter's handling.
        if (getView() instanceof DownloadContract.NetView) {
            ((DownloadContract.NetView) getView()).onProgress(progress);
        }
    }

    @Override
    public void onSuccess(String url, String fromObj, BaseBean baseBean, String apiTag) {
        super.onSuccess(url, fromObj, baseBean, apiTag);
        // DownloadContract.View is checked first, so a view that implements both interfaces gets
        // the callback only through View.
        if (getView() instanceof DownloadContract.View) {
            ((DownloadContract.View) getView()).onDownloadSuccess(url, fromObj);
        }else if(getView()instanceof DownloadContract.NetView){
            ((DownloadContract.NetView) getView()).onDownloadSuccess(url, fromObj);
        }
    }
}
