/*
 * Wraps a single shared OkHttp client and turns JSON, query-string, multipart, download and
 * blocking calls into requests against it. Each asynchronous method builds a Request, hands it to
 * the client, and relays the outcome to a RequestListener through a main-looper Handler. Most
 * listener callbacks therefore arrive on the UI thread; download progress is the exception. Every
 * request passes through an interceptor that appends fixed headers plus the token stored in
 * MMKVUtil. The JSON variants all converge on submitJson and then callRequest, and they forward a
 * tag and a cache flag untouched to the listener.
 */
package com.example.shendu.util.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtil {
    /**
     * Created on the first getClient call and reused by every method below, so all requests share
     * one connection pool and one set of interceptors.
     */
    private static OkHttpClient client;
    private static final String TAG = "---ok---";

    /**
     * Lazily builds the client on first use; later calls return the same instance.
     */
    public static OkHttpClient getClient() {

        if (null == client) {
            client = getDefaultOkHttpClient();
        }
        return client;
    }

    /**
     * Assembles the client: 30-second connect, read and write timeouts, the header interceptor,
     * optional logging, and the custom TLS socket factory paired with its trust manager.
     */
    private static OkHttpClient getDefaultOkHttpClient() {

        final X509TrustManagerImpl xtm = new X509TrustManagerImpl();
        final SSLSocketFactoryImpl sslSocketFactory = new SSLSocketFactoryImpl(xtm);


        // Runs for every request. MMKVUtil.getToken is read at send time, so a token saved after
        // the client was built still reaches later requests. addHeader appends rather than
        // replaces, so a caller-supplied header with the same name ends up carrying two values.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();

                Request.Builder requestBuilder = originalRequest.newBuilder();
                requestBuilder
                        .addHeader("content-type", "application/json")
                        .addHeader("channel", "sd")
                        .addHeader("appChannel", "9")
                        .addHeader("serialId", UUID.randomUUID().toString() + new Random().nextInt(9999))
                        .addHeader("appVersion", "2.2.40")
                        .addHeader("accessToken", MMKVUtil.getToken());  //添加一些头信息

                Request request = requestBuilder.build();

                return chain.proceed(request);
            }
        };

        // Logs full request and response bodies under the shared tag.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(TAG);
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        OkHttpClient.Builder build = new OkHttpClient.Builder();
        build.connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor);
        // Added after the header interceptor, so in debug builds the logged request already
        // contains the appended headers.
        if(CViewUtil.isDebug()){
            build.addInterceptor(loggingInterceptor);
        }

        build.sslSocketFactory(sslSocketFactory, xtm);//支持https

        return build.build();
    }

    /**
     * Bound to the main looper so posted listener callbacks run on the UI thread rather than on
     * OkHttp's worker threads.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Non-paged POST: no extra headers, no tag, and the cache flag is false.
     */
    public static void postJson(String url, Map<String, Object> params, RequestListener listener) {

        postJson(url, null, params, false, listener);
    }

    /**
     * Fills in pageNum and pageSize (10) only where they are absent, writing into the caller's
     * map. The cache flag comes from the pageNum argument, not from the map. For example, a map
     * already holding pageNum 2 with argument 1 still sends 2 but reports cache as true.
     */
    public static void postJson(String url, Map<String, Object> params, int pageNum, RequestListener listener) {
        if(params==null){
            params = new HashMap<>();
        }
        if(!params.containsKey("pageNum"))
            params.put("pageNum",pageNum);
        if(!params.containsKey("pageSize"))
            params.put("pageSize",10);
        if(!params.containsKey("pageSize"))
            params.put("pageSize",10);
        postJson(url, null, params, pageNum==1, listener);
    }

    /**
     * Tagged POST without extra headers.
     */
    public static void postJson(String url, Map<String, Object> params, String tag, boolean cache, RequestListener listener) {

        postJson(url, null, params, tag, cache, listener);
    }

    public static void getRequest(String url, Map<String, Object> params, RequestListener listener){
        getRequest(url,params,null,listener);
    }
        public static void getRequest(String url, Map<String, Object> params, String tag, RequestListener listener){
        getRequest(url,null,params,tag,listener);
    }
    /**
     * Copies each non-null parameter into the query string via toString; null-valued entries are
     * dropped. HttpUrl.parse returns null for a malformed URL, so newBuilder then throws a
     * NullPointerException.
     */
    public static void getRequest(String url, Headers headers, Map<String, Object> params, String tag, RequestListener listener){
        Request.Builder builder = new Request.Builder();
        HttpUrl parse = HttpUrl.parse(url);
        HttpUrl.Builder builder1 = parse.newBuilder();
        if(params!=null){
            Set<String> keySet = params.keySet();
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()){
                String key =iterator.next();
                if(params.get(key)!=null)
                    builder1.addQueryParameter(key,params.get(key).toString());
            }
        }
        builder.url(builder1.build()).get();
        // headers() replaces the builder's whole header set; the interceptor's headers are still
        // appended afterwards.
        if(headers!=null)
            builder.headers(headers);

        Request build = builder.build();

        // Cache is true only when params has a pageNum that parses to 1. A non-numeric pageNum
        // throws NumberFormatException, and a null pageNum value throws NullPointerException.
        callRequest(url,build,tag,params!=null&&params.containsKey("pageNum")&&Integer.parseInt(params.get("pageNum").toString())==1,listener);
    }

    /**
     * Raw Map overload, forwarded as the JSON body with no tag.
     */
    public static void postJson(String url, Headers headers, Map map, boolean cache, RequestListener
            listener) {

        postJson(url, headers, map, null, cache, listener);
    }

    /**
     * Posts any object serialised as JSON, with no headers, tag or caching.
     */
    public static void postJson(String url, Object json, RequestListener
            listener) {

        postJson(url, null, json, null, false,listener);
    }

    //post 请求
    public static void postJson(String url, Headers headers, Object json, String tag, boolean cache, RequestListener
            listener) {
        // Each of these three public methods only selects the HTTP verb passed to submitJson.
        submitJson(url,headers,json,tag,cache,0,listener);
    }
    public static void putJson(String url, Headers headers, Object json, String tag, boolean cache, RequestListener
            listener) {
        submitJson(url,headers,json,tag,cache,1,listener);
    }
    public static void deleteJson(String url, Headers headers, Object json, String tag, boolean cache, RequestListener
            listener) {
        submitJson(url,headers,json,tag,cache,2,listener);
    }
    // type: 1 = PUT, 2 = DELETE, anything else = POST
    public static void submitJson(String url, Headers headers, Object json, String tag, boolean cache, int type, RequestListener
            listener){
        // The object is serialised once, and the same body is used for whichever verb is chosen
        // below.
        String j = JsonUtil.obj2json(json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                j);

        Request.Builder builder = new Request.Builder()
                .url(url);

        switch (type){
            case 1:
                builder.put(requestBody);
                break;
            case 2:
                builder.delete(requestBody);
                break;
            default:
                builder.post(requestBody);
        }

        // Replaces any headers on the builder with the caller's set.
        if(headers!=null)
        builder.headers(headers);

        Request request = builder.build();

        callRequest(url, request,tag,cache,listener);
    }

    /**
     * Sends asynchronously and returns immediately. Only status 200 counts as success, so 201 or
     * 204 reach onFailed with that code. Transport errors and body-read errors report code -1 with
     * the exception. With a null listener the request still runs, but its result is discarded.
     */
    public static void callRequest(final String url, Request request, String tag,boolean cache, final RequestListener listener) {

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (null != listener) {
                    Log.e(TAG + url, "error");
                    e.printStackTrace();
                    handler.post(() -> listener.onFailed(url, -1, e));
                }

            }

            @Override
            public void onResponse(Call call, final Response response)  {
                String res = null;
                try {
                    // The body is read before the status check, so it is consumed and closed on
                    // error responses as well.
                    res = response.body().string();
                    if (response.code() == 200) {
                        if (null != listener) {
                            String finalRes = res;
                            handler.post(() -> listener.onResponse(url, finalRes, tag, cache));
                        }
                    }else if (null != listener) {
                        handler.post(() -> listener.onFailed(url,response.code(),null));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (null != listener) {
                        handler.post(() -> listener.onFailed(url, -1, e));
                    }
                }


            }
        });
    }

    /**
     * The file checks throw IllegalArgumentException on the calling thread before any network work
     * starts. Each field is converted with String.valueOf, so a null value is sent as the text
     * null. The file part is added last, under the given part name, with a media type chosen by
     * FileUtil from the file name.
     */
    public static void postForm(String url, Map<String, Object> fields, String name, String filePath, RequestListener listener) {
        File file = new File(filePath);
        if(!file.exists()){
            throw new IllegalArgumentException("File '" + file.getAbsolutePath() + "' does not exist");
        }
        if(!file.isFile()){
            throw new IllegalArgumentException("File '" + file.getAbsolutePath() + "' is not a file");
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (null != fields) {
            for (String key : fields.keySet()) {
                builder.addFormDataPart(key, String.valueOf(fields.get(key)));
            }
        }

        // Passing the File lets OkHttp stream its contents when the request is written, instead of
        // loading it into memory here.
        RequestBody body = RequestBody.create(FileUtil.getMediaType(file.getName()), file);
        builder.addFormDataPart(name, file.getName(), body);

        Request request = new Request.Builder().url(url).post(builder.build()).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (null != listener) {
                    Log.e(TAG + url, "error");
                    e.printStackTrace();
                    handler.post(() -> listener.onFailed(url, -1, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String res = response.body().string();
                    // Unlike callRequest, any 2xx status counts as success here. On success,
                    // filePath is passed in the tag position and cache is always false.
                    if (null != listener && !response.isSuccessful()) {
                        handler.post(() -> listener.onFailed(url, response.code(), null));
                    } else if (null != listener) {
                        handler.post(() -> listener.onResponse(url, res, filePath, false));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (null != listener) {
                        handler.post(() -> listener.onFailed(url, -1, e));
                    }
                }
            }


        });
    }
    /**
     * Blocks the calling thread, so it cannot run on Android's main thread. The status code is not
     * checked, so an error page's body is returned like a normal one. An empty string is returned
     * when there is no body or an IOException occurs.
     */
    public static String getSync(String url){

        Request request = new Request.Builder().url(url).get().build();
        try {
            Response response = getClient().newCall(request).execute();
            if (response!=null && response.body()!=null) {
                return response.body().string();
            }else {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }
    /**
     * Blocking POST with an empty JSON body; the caller's headers replace the builder's set. It
     * returns an empty string in the same cases as getSync.
     */
    public static String postSync(String url,Headers headers){

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "");

        Request.Builder builder = new Request.Builder();
        if(headers!=null){
            builder.headers(headers);
        }

        Request request = builder
                .url(url)
                .post(requestBody)
                .build();
        try {
            Response response = getClient().newCall(request).execute();
            if (response!=null && response.body()!=null) {
                return response.body().string();
            }else {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * The dir argument is used as the full path of the output file. Any existing file at that path
     * is deleted and rewritten from the first byte.
     */
    public static void download(final String url, final String dir, final RequestListener listener) {

        Request request = new Request.Builder().url(url).get().build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                if (null != listener) {
                    Log.e(TAG+url,"error");
                    e.printStackTrace();
                    handler.post(() -> listener.onFailed(url, -1, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response)  {

                try {
                    ResponseBody body = response.body();
                    // A non-2xx response is closed without touching the body and reported with its
                    // status code.
                    if (!response.isSuccessful()) {
                        response.close();
                        if (null != listener) {
                            handler.post(() -> listener.onFailed(url, response.code(), null));
                        }
                        return;
                    }

                    // Copies the body in 1024-byte chunks straight to disk, so large files never
                    // sit in memory.
                    InputStream is = body.byteStream();
                    long total = body.contentLength();
                    final File file = new File(dir);
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream fos = new FileOutputStream(file);
                    long sum = 0;
                    byte[] buf = new byte[1024];
                    int len = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        if (null != listener) {

                            // Example: after 512 of 2048 bytes, 512 / 2048 * 100 gives 25.
                            // onProgress is called directly on OkHttp's thread, not posted through
                            // the handler.
                            sum += len;
                            final long finalSum = sum;
                            // percentage of the content length received so far
                            final int progress = (int) (finalSum * 1.0f / total * 100);
                            listener.onProgress(progress);

                        }

                    }
                    // Both streams are closed only on the success path; completion is then posted
                    // with dir as the second argument.
                    fos.flush();
                    is.close();
                    fos.close();
                    if (null != listener) {
                        handler.post(() -> listener.onSuccess(url, dir, null, null));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (null != listener) {
                        handler.post(() -> listener.onFailed(url, -1, e));
                    }
                }
            }
        });

    }

    /**
     * Returns a new mutable one-entry map on every call, so callers may add to it without
     * affecting each other.
     */
    public static Map<String,Object> getNoMap(){
        Map<String,Object> map = new HashMap<>();
        map.put("1","");
        return map;
    }
}
