/*
 * Uploads images and recognizes drafts. uploadOss and uploadSpb store the file path and request
 * temporary credentials, and onSuccess turns the credential reply into POST form fields. upload
 * then posts the file to the storage host and records that host in uploadUrl. onResponse diverts
 * replies from that host away from the normal JSON handling: an empty body means success and
 * onUpload receives the key and full URL, while anything else is reported as an error. spbOcr,
 * ocrAskDraft and ocrDraft post an image reference, and each recognition reply becomes an
 * UploadDraftBean passed to onDraftUpload.
 */
package com.example.shendu.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.SpbOcrBean;
import com.example.shendu.bean.SpbStsBean;
import com.example.shendu.bean.StsBean;
import com.example.shendu.bean.UploadDraftBean;
import com.example.shendu.bean.UploadImageBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.UploadContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.io.File;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;

/**
 * 图片上传与票面识别：先取上传凭证，再表单直传OSS，地址由onUpload返回；识别结果由onDraftUpload返回
 */
public class UploadPresenter<V extends UploadContract.View> extends BasePresenter<V> implements UploadContract.Presenter {

    /**
     * This state carries over from the start call into the credential callback and the upload
     * reply. A new upload started before the previous reply arrives replaces it.
     */
    private String filePath;
    private String fileName;
    private String uploadUrl;//正在上传的OSS地址
    private String key;//上传的文件名

    @Override
    public void uploadOss(Context context, String path, String fileName) {
        this.filePath = path;
        this.fileName = fileName;
        // The reply is handled by the STS_IMAGE case in onSuccess.
        HttpUtil.getRequest(UrlConstant.STS_IMAGE, null, this);
    }

    @Override
    public void uploadSpb(Context context, String filePath) {
        this.filePath = filePath;
        // Sent with the same terminaltype header that spbOcr uses. The reply is handled by the
        // STS_SPB case.
        HttpUtil.getRequest(UrlConstant.STS_SPB, Headers.of("terminaltype", "4"), null, null, this);
    }

    @Override
    public void spbOcr(String faceToken64) {
        Map<String, Object> map = new HashMap<>();
        // faceToken64 is sent unchanged under the "url" field.
        map.put("url", faceToken64);
        HttpUtil.postJson(UrlConstant.SPB_OCR, Headers.of("terminaltype", "4"), map, false, this);
    }

    @Override
    public void ocrAskDraft(String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("imgUrl", key);
        HttpUtil.postJson(UrlConstant.DRAFT_OCR_ASK, map, this);
    }

    @Override
    public void ocrDraft(String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("imgUrl", key);
        HttpUtil.postJson(UrlConstant.DRAFT_OCR, map, this);
    }

    @Override
    public void onSuccess(String url, String json, BaseBean bean, String extra) {
        super.onSuccess(url, json, bean, extra);
        Map<String, Object> fields = new HashMap<>();
        switch (url) {
            case UrlConstant.STS_IMAGE:
                // The key is dir + fileName + "_" + millis + "_" + file name. For example, dir
                // "img/", fileName "avatar", millis 123 and path "/sdcard/a.jpg" give
                // "img/avatar_123_a.jpg".
                StsBean sts = JsonUtil.fromBaseData(bean, StsBean.class);
                key = sts.getDir() + fileName + "_" + System.currentTimeMillis() + "_" + new File(filePath).getName();
                // In this case the server supplies the policy and signature ready-made, unlike in
                // the STS_SPB case.
                fields.put("policy", sts.getPolicy());
                fields.put("OSSAccessKeyId", sts.getAccessKeyId());
                fields.put("signature", sts.getSignature());
                upload(sts.getHost(), fields);
                break;
            case UrlConstant.STS_SPB:
                // 临时凭证自行签名上传策略
                SpbStsBean spbSts = JsonUtil.fromBaseData(bean, SpbStsBean.class);
                // No directory or prefix here, e.g. "123_a.jpg" at the root of the bucket.
                key = System.currentTimeMillis() + "_" + new File(filePath).getName();
                // The policy takes its expiration from the credential and limits the body to 0 to
                // 10485760 bytes, which is 10 MiB. NO_WRAP keeps newlines out of the form field.
                String policy = Base64.encodeToString(("{\"expiration\":\"" + spbSts.getExpiration()
                        + "\",\"conditions\":[[\"content-length-range\",0,10485760]]}").getBytes(), Base64.NO_WRAP);
                try {
                    // The signature is the HMAC-SHA1 of the Base64 policy string, keyed with the
                    // secret and then Base64-encoded. This field is named "Signature",
                    // capitalized, unlike "signature" in the STS_IMAGE case.
                    Mac mac = Mac.getInstance("HmacSHA1");
                    mac.init(new SecretKeySpec(spbSts.getAccessKeySecret().getBytes(), "HmacSHA1"));
                    fields.put("Signature", Base64.encodeToString(mac.doFinal(policy.getBytes()), Base64.NO_WRAP));
                } catch (GeneralSecurityException e) {
                    // Reported with the same code as a failed upload, and no upload is attempted.
                    getView().onNetError(url, 1991, "图片上传失败", json);
                    return;
                }
                fields.put("policy", policy);
                fields.put("OSSAccessKeyId", spbSts.getAccessKeyId());
                // The token accompanies the temporary key ID and is required for this credential
                // to be accepted.
                fields.put("x-oss-security-token", spbSts.getSecurityToken());
                // OSS域名前加bucket，自定义域名直接使用
                String host = spbSts.getEndPoint().replaceFirst("^https?://", "");
                upload("https://" + (host.endsWith(".aliyuncs.com") ? spbSts.getBucketName() + "." : "") + host, fields);
                break;
            case UrlConstant.SPB_OCR:
                SpbOcrBean ocr = JsonUtil.fromBaseData(bean, SpbOcrBean.class);
                UploadDraftBean draft = new UploadDraftBean();
                draft.setDraftNo(ocr.getCounterfoilNo());
                draft.setDraftAmount(ocr.getCounterfoilAmt());
                draft.setAccepterName(ocr.getAcceptor());
                draft.setAccepterAccount(ocr.getAcceptorAccount());
                draft.setAccepterBank(ocr.getAcceptorBankNo());
                draft.setDrawerBankName(ocr.getDrawerBankName());
                // The expiry is epoch milliseconds, formatted in the device's default time zone.
                // When it is null, maturityDate stays unset.
                if (ocr.getExpiryDate() != null) {
                    draft.setMaturityDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(ocr.getExpiryDate())));
                }
                getView().onDraftUpload(draft);
                break;
            case UrlConstant.DRAFT_OCR:
            case UrlConstant.DRAFT_OCR_ASK:
                // Both draft OCR endpoints return the same bean shape.
                getView().onDraftUpload(JsonUtil.fromBaseData(bean, UploadDraftBean.class));
                break;
        }
    }

    private void upload(String url, Map<String, Object> fields) {
        uploadUrl = url;
        // success_action_status 200 makes the storage service answer a successful upload with
        // status 200 and an empty body, which onResponse relies on.
        fields.put("key", key);
        fields.put("success_action_status", 200);
        // The file is sent under the form field "file", together with the fields built above.
        HttpUtil.postForm(url, fields, "file", filePath, this);
    }

    /**
     * OSS表单上传的回复不是接口格式：成功为空内容，失败为错误XML
     */
    @Override
    public void onResponse(String url, String json, String extra, boolean isShowProgress) {
        // Only the reply from the recorded upload host comes here; API replies go through the base
        // parsing instead.
        if (!url.equals(uploadUrl)) {
            super.onResponse(url, json, extra, isShowProgress);
        } else if (getView() != null) {
            if (TextUtils.isEmpty(json)) {
                UploadImageBean bean = new UploadImageBean();
                bean.setKey(key);
                bean.setImgUrl(url + "/" + key);
                ((UploadContract.UploadView) getView()).onUpload(bean);
            } else {
                // Any non-empty body, such as an error XML, is passed along as the data of the
                // error.
                getView().onNetError(url, 1991, "图片上传失败", json);
            }
        }
    }
}
