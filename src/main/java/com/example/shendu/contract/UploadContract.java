/*
 * UploadView extends View, so its implementer handles onDraftUpload as well as onUpload. In the
 * void Presenter, uploadOss and uploadSpb take a Context with a path, spbOcr takes a faceToken64
 * string, and the two ocr requests take a key.
 */
package com.example.shendu.contract;

import android.content.Context;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.UploadDraftBean;
import com.example.shendu.bean.UploadImageBean;

public class UploadContract {

    public interface View extends BaseView{

        void onDraftUpload(UploadDraftBean bean);

    }

    public interface UploadView extends View {

        void onUpload(UploadImageBean bean);

    }

    public interface Presenter {

        void uploadOss(Context context, String path, String fileName);

        void uploadSpb(Context context, String filePath);

        void spbOcr(String faceToken64);

        void ocrAskDraft(String key);

        void ocrDraft(String key);

    }

}
