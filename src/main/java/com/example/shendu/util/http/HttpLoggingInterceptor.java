/*
 * OkHttp interceptor that logs each call through a java.util.logging Logger at a configurable
 * level. BASIC logs the request line and the response line with elapsed time, HEADERS adds both
 * header sets, and BODY also logs request and response bodies whose content type looks textual.
 * With NONE the request passes straight through; a network failure is logged and rethrown.
 */
package com.example.shendu.util.http;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 打印请求和响应的日志（java.util.logging）
 */
public class HttpLoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        NONE,       //不打印
        BASIC,      //请求/响应行
        HEADERS,    //请求/响应行 + 头
        BODY        //请求/响应行 + 头 + 体
    }

    private final Logger logger;
    /**
     * Volatile so a level set on one thread is seen by calls running on other threads.
     */
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once, so one call is logged at one level even if it changes meanwhile.
        Level level = printLevel;
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        log("--> " + request.method() + ' ' + request.url());
        RequestBody requestBody = request.body();
        if (level != Level.BASIC) {
            logHeaders(request.headers());
            if (level == Level.BODY && requestBody != null && isText(requestBody.contentType())) {
                Buffer buffer = new Buffer();
                // Copies the body into a local buffer and decodes it as UTF-8 whatever charset the
                // content type declares.
                requestBody.writeTo(buffer);
                log(buffer.readString(UTF8));
            }
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // The failure is logged and the same exception rethrown, so the caller still receives
            // it.
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + ms + "ms)");
        if (level != Level.BASIC) {
            logHeaders(response.headers());
            ResponseBody body = response.body();
            if (level == Level.BODY && body != null && isText(body.contentType())) {
                // peekBody copies the body without consuming it, so the caller can still read the
                // whole response; Long.MAX_VALUE puts no size limit on the copy.
                log(response.peekBody(Long.MAX_VALUE).string());
            }
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            log(headers.name(i) + ": " + headers.value(i));
        }
    }

    /**
     * 只打印文本内容，文件等二进制内容不打印
     */
    private static boolean isText(MediaType type) {
        if (type == null) return false;
        String subtype = type.subtype().toLowerCase();
        // Text when the main type is text or the subtype mentions json, xml or form encoding, e.g.
        // application/json; a body with no content type is never logged.
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }
}
