/*
 * Two Views carry the same onDownloadSuccess(path, fileName): View on BaseView, and NetView on
 * BaseNetView, which alone adds onProgress(int). downloadFile's isShowProgress is a String, not a
 * boolean.
 */
package com.example.shendu.contract;

import android.content.Context;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BaseView;

public class DownloadContract {

    public interface View extends BaseView {

        void onDownloadSuccess(String path, String fileName);
    }


    public interface NetView extends BaseNetView {

        void onProgress(int progress);

        void onDownloadSuccess(String path, String fileName);

    }


    public interface Presenter {

        void downloadFile(Context context, String isShowProgress, String keyName);

    }

}
