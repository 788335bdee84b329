/*
 * Singleton that lazily creates one shared OkHttp builder and one Retrofit builder and hands out
 * service proxies for the main API or the WeChat base URL. Every getService call sets the
 * requested base URL on the shared Retrofit builder and then builds a fresh Retrofit, so each
 * proxy keeps the URL it was created with. All requests go through CustomInterceptor, which
 * appends common query parameters: client type, version, a timestamp signature and the stored
 * token. destoryInstance drops the singleton, so the next getInstance starts with new builders.
 */
package com.cyrelix.com.rx;

import android.content.Context;
import android.util.Log;

import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.utils.CommonUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceManager {

    /**
     * True only if logging for this class's tag is enabled at DEBUG. It is read once, when the
     * class loads.
     */
    public static final boolean LOG_TAG = Log.isLoggable(ServiceManager.class.getSimpleName(), Log.DEBUG);

    /**
     * Connect timeout in seconds. The read and write timeouts are fixed separately at 15 and 20
     * seconds.
     */
    private long DEFAULT_TIMEOUT = 10;

    private static ServiceManager instance = null;

    private Retrofit.Builder mRetrofit;
    private OkHttpClient.Builder mOkHttpClient;

    private ServiceManager() {
    }

    /**
     * 单例模式
     *
     * @return ServiceManager实例
     */
    public static ServiceManager getInstance() {
        if (instance == null) {
            instance = new ServiceManager();
        }
        return instance;
    }

    public static void destoryInstance() {
        instance = null;
    }


    /**
     * 创建接口服务对象
     */

    public <T> T getService(Class<T> service, Context applicationContext) {
        // The base URL is read from the cyrelix.api.url system property on every call, falling
        // back to the built-in default, so setting the property redirects later proxies.
        return getService(System.getProperty("cyrelix.api.url", "https://api.shop.example/mall/app/"), service, applicationContext);
    }
    public <T> T getWeChatService(Class<T> service, Context applicationContext) {
        return getService(System.getProperty("cyrelix.wechat.url", "https://wechat.shop.example/mall/"), service, applicationContext);
    }

    /**
     * BODY level logs the request and response lines, headers and bodies of every call.
     */
    private HttpLoggingInterceptor setLogInterceptor() {
        HttpLoggingInterceptor result = new HttpLoggingInterceptor();
        // 可以控制显示级别
        result.setLevel(HttpLoggingInterceptor.Level.BODY);
        return result;
    }

    /**
     * Retrofit requires the base URL to end with "/". Example: calling getService and then
     * getWeChatService first builds the Retrofit builder with the API URL, then resets it to the
     * WeChat URL. The first proxy is unaffected because it holds its own built Retrofit.
     */
    public <T> T getService(String baseUrl, Class<T> service, Context applicationContext) {

        if (mOkHttpClient == null) {
            // The OkHttp builder is built into a client only once, when the Retrofit builder is
            // first created, so later changes to mOkHttpClient never reach existing Retrofit
            // builds.
            mOkHttpClient = getOkHttpClient();
        }
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mOkHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create());


        }
        mRetrofit.baseUrl(baseUrl);
        return mRetrofit.build().create(service);
    }

    private OkHttpClient.Builder getOkHttpClient() {

        // The interceptor is given the application instance from BaseApplication, not the caller's
        // context, so the token lookup does not depend on any activity.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new CustomInterceptor(BaseApplication.getInstance()))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);

        return builder;
    }

    /**
     * 自定义拦截器
     */
    private class CustomInterceptor implements Interceptor {
        private Context context;

        public CustomInterceptor(Context context) {
            this.context = context;
        }
        @Override
        public Response intercept(Chain chain) throws IOException {

            //处理请求-添加公共参数
            Request request = chain.request();
            // The same millisecond time string is sent as stime and used to derive sign. The sign
            // is hashed twice with CommonUtils.MD5Encode in UTF-8, and a fixed suffix is appended
            // after the first hash.
            String time = System.currentTimeMillis() + "";
            // The scheme and host are set to their current values, so only the appended parameters
            // change. addQueryParameter appends, so a request that already carries a token would
            // send two.
            HttpUrl httpUrl = request.url().newBuilder().scheme(request.url().scheme())
                    .host(request.url().host())
                    .addQueryParameter("appType", "Android")
                    .addQueryParameter("version", "3.9.1")
                    .addQueryParameter("sign", CommonUtils.MD5Encode(CommonUtils.MD5Encode(time, "utf8") + "ylsb", "utf8"))
                    .addQueryParameter("stime", time)
                    .addQueryParameter("token", CommonUtils.getValue(context, "token", ""))
                    .build();
            // Only the URL is replaced; newBuilder keeps the headers, and the method and body are
            // carried over.
            Request builder = request.newBuilder()
                    .method(request.method(), request.body())
                    .url(httpUrl)
                    .build();

            return chain.proceed(builder);
        }
    }

}
