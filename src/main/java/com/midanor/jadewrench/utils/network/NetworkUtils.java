/*
 * Builds Retrofit service proxies over one lazily created OkHttpClient, and prepares multipart
 * upload parts and downsampled bitmaps. Every get*Api method calls getInstance, which builds a new
 * Retrofit and Gson converter each time but takes the client from genericClient, so the cache,
 * connection pool and interceptors are shared. The client's interceptors run in the order they are
 * added: header stamping, then form-parameter logging with password values masked, then
 * response-body logging. The bitmap path decodes bounds first, picks a power-of-two sample size,
 * then scales to the exact target size.
 */
package com.midanor.jadewrench.utils.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.utils.NullStringToEmptyAdapterFactory;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Static helpers that build the Retrofit service proxies, the shared OkHttp client, multipart
 * upload parts and downsampled bitmaps. Every service getter goes through getInstance, so each
 * call builds a fresh Retrofit over the one OkHttpClient.
 */
public class NetworkUtils {
    /**
     * Overwritten by every getInstance call, so it holds whichever Retrofit was built most
     * recently.
     */
    private static Retrofit mRetrofit;
    /**
     * Stays null until the first genericClient call, which builds it once and returns it on every
     * later call.
     */
    private static OkHttpClient mClient;

    /**
     * Builds a new Gson on each call, using the same null-string adapter factory as the Retrofit
     * converter, so parsed beans match what the services return.
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
        return gson.fromJson(json, clazz);
    }


    /**
     * Both methods post the same part list to the relative path upload/image; the Observable
     * variant works because getInstance registers RxJavaCallAdapterFactory.
     */
    public interface UploadFile {
        @Multipart
        @POST("upload/image")
        Call<ImageBean> upload(@Part List<MultipartBody.Part> file);

        @Multipart
        @POST("upload/image")
        Observable<ImageBean> uploadImage(@Part List<MultipartBody.Part> file);
    }

    /**
     * Each call builds a new Retrofit and proxy; callers that keep the returned proxy avoid
     * rebuilding it.
     */
    public static UploadFile getUploadFileApi() {
        return getInstance(BaseApplication.getContext()).create(UploadFile.class);
    }

    public static DialogService getDialogServiceApi() {
        return getInstance(BaseApplication.getContext()).create(DialogService.class);
    }

    public static ReleaseService getReleaseServiceApi() {
        return getInstance(BaseApplication.getContext()).create(ReleaseService.class);
    }

    public static HomeService getHomeServiceApi() {
        return getInstance(BaseApplication.getContext()).create(HomeService.class);
    }

    public static PersonCenterService getPersonCenterServiceApi() {
        return getInstance(BaseApplication.getContext()).create(PersonCenterService.class);
    }

    public static MessageService getMessageServiceApi() {
        return getInstance(BaseApplication.getContext()).create(MessageService.class);
    }

    /**
     * Relative paths in the service annotations resolve against this base URL, which ends in a
     * slash as Retrofit requires; an absolute URL in an annotation bypasses it.
     */
    public static Retrofit getInstance(Context context) {
        //创建Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.app-server.example/app-web/")
                .client(genericClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();

        mRetrofit = retrofit;

        return retrofit;
    }


    /**
     * The client, with its cache, connection pool and threads, is built once and shared by every
     * service. The timestamp header is formatted in the interceptor below, so each request carries
     * the time it is sent.
     */
    public static synchronized OkHttpClient genericClient() {
        // Because the method is synchronized, concurrent first calls cannot build two clients with
        // two caches over the same directory.
        if (mClient != null) {
            return mClient;
        }

        //创建缓存，第一个参数是文件夹缓存路径，第二个参数是缓存的大小
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        File cacheFile = new File(MyApplication.getContext().getCacheDir(), "CacheData");
        // 10 * 1024 * 1024 bytes gives a 10 MiB disk cache in the "CacheData" folder under the app
        // cache directory.
        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);
        builder.cache(cache)
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS);

        //设置头部信息
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // OkHttp's addHeader rejects a null value, so a missing token is sent as an empty
                // header instead.
                String token = PreferencesUtils.getString(MyApplication.getContext(), "token");
                if (token == null) {
                    token = "";
                }
                long timestamp = System.currentTimeMillis();

                // A new formatter per request avoids sharing SimpleDateFormat, which is not
                // thread-safe, across concurrent calls; Locale.US keeps the digits ASCII.
                SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                String date = dataFormat.format(timestamp);

                // addHeader appends rather than replaces, so a header the caller already set
                // appears twice.
                Request request = chain.request().
                        newBuilder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .addHeader("Connection", "keep-alive")
                        .addHeader("Accept", "*/*")
                        .addHeader("appkey", "Android")
                        .addHeader("secretkey", "")
                        .addHeader("timestamp", date)
                        .addHeader("version", "16")
                        .addHeader("token", token)
                        .build();
                return chain.proceed(request);
            }
        });

        //打印网络请求信息
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // Only form-encoded bodies have their fields logged; multipart uploads and
                // bodiless requests log the URL alone.
                if (request.body() instanceof FormBody) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("{");
                    // Fields are joined as key=value with commas and no trailing comma, for
                    // example {pageNum=1,pageSize=10}.
                    for (int i = 0, size = ((FormBody) request.body()).size(); i < size; i++) {
                        String key = ((FormBody) request.body()).name(i);
                        // 密码类参数不写入日志
                        String value = key.toLowerCase(Locale.US).contains("password")
                                ? "***" : ((FormBody) request.body()).value(i);
                        stringBuilder.append(key).append("=").append(value);
                        if (i != size - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    stringBuilder.append("}");
                    Log.e("request", String.format("发送请求: %s\n参数: %s", request.url(), stringBuilder.toString()));
                } else {
                    Log.e("request", String.format("发送请求: %s", request.url()));
                }
                return chain.proceed(request);
            }
        });

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // HttpLoggingInterceptor emits blank lines, and substring(0,1) would throw on an
                // empty message.
                if(TextUtils.isEmpty(message)){
                    return;
                }
                String tag = message.substring(0,1);
                // Only lines that start with { or [ are logged, so request lines, headers and
                // non-JSON bodies are skipped; a body with leading whitespace is skipped as well.
                if ("{".equals(tag) || "[".equals(tag)) {
                    Log.e("response", "收到响应: " + message);
                }
            }
        });
        // BODY level makes the logger buffer whole request and response bodies so it can print
        // them.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Added last, so it sees the request after the header interceptor has stamped it.
        builder.addInterceptor(interceptor);
        mClient = builder.build();
        return mClient;
    }

    /**
     * Checks connectivity twice: before proceeding, to force a cached answer when offline, and
     * afterwards, to rewrite the response's Cache-Control.
     */
    public static class NetworkInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!com.blankj.utilcode.utils.NetworkUtils.isConnected(MyApplication.getContext())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(request);
            //表示一周内的缓存都有效
            if (com.blankj.utilcode.utils.NetworkUtils.isConnected(MyApplication.getContext())) {
                // max-age=0 marks a stored response as stale at once, so while online every
                // request goes back to the network.
                int maxAge = 0;
                // 有网络时 设置缓存超时时间0个小时
                response = response.newBuilder()
                        .removeHeader("Pragma")// 清除Pragma头信息
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                // 无网络时，设置超时为1周
                int maxStale = 60 * 60 * 24 * 7;
                // maxStale is 60 * 60 * 24 * 7 = 604800 seconds, so offline a cached response up
                // to one week old is still served.
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
            return response;
        }
    }

    /**
     * Passing null params yields only the file parts.
     */
    public static List<MultipartBody.Part> filesToMultipartBody(List<File> files) {
        return filesToMultipartBody(files, null);
    }

    public static List<MultipartBody.Part> filesToMultipartBody(List<File> files, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The list itself must not be null; null entries are skipped without adding a part.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if (file != null) {

                RequestBody body = null;
                String name = file.getName();

                if (name.endsWith(".png") || name.endsWith(".jpg")) {
                    try {
                        if (name.endsWith(".png")) {
                            body =
                                    RequestBody.create(MediaType.parse("image/*"), file);
                        } else if (name.endsWith(".jpg")) {
                            body =
                                    RequestBody.create(MediaType.parse("image/*"), file);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    body =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);
                }


                if (body != null) {
                    // Every file uses the same part name "file", so the server receives that field
                    // repeated once per file.
                    builder.addFormDataPart("file", file.getName(), body);
                }
            }
        }
        // Text fields are appended after all file parts, in the map's iteration order.
        if (params != null) {
            Set<Map.Entry<String, String>> sets = params.entrySet();
            for (Map.Entry<String, String> entry : sets) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        // Returns the parts rather than the body, to match the @Part List<MultipartBody.Part>
        // parameters of UploadFile; an empty file list with null params makes build() throw
        // IllegalStateException, because OkHttp requires at least one part.
        return builder.build().parts();
    }

    /**
     * The file must not be null; if it does not exist, only the params parts are returned.
     */
    public static List<MultipartBody.Part> fileToMultipartBody(File file, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file.exists()) {
            RequestBody body = null;
            String name = file.getName();

            if (name.endsWith(".png") || name.endsWith(".jpg")) {
                try {
                    if (name.endsWith(".png")) {
                        body =
                                RequestBody.create(MediaType.parse("image/*"), file);
                    } else if (name.endsWith(".jpg")) {
                        body =
                                RequestBody.create(MediaType.parse("image/*"), file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                body =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
            }

            if (body != null) {
                builder.addFormDataPart("file", file.getName(), body);
            }
        }
        if (params != null) {
            Set<Map.Entry<String, String>> sets = params.entrySet();
            for (Map.Entry<String, String> entry : sets) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().parts();
    }

    /**
     * createScaledBitmap returns src itself when the size already matches, so src is recycled only
     * when a new bitmap was made; filter false selects nearest-neighbour scaling.
     */
    private static Bitmap createScaleBitmap(Bitmap src, int dstWidth, int dstHeight) {
        Bitmap dst = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false);
        if (src != dst) { // 如果没有缩放，那么不回收
            src.recycle(); // 释放Bitmap的native像素数组
        }
        return dst;
    }

    /**
     * The first decode reads only the dimensions into options; the second decodes pixels at the
     * chosen sample size, and the final scale stretches to exactly dstWidth by dstHeight without
     * keeping the aspect ratio.
     */
    public static Bitmap decodeSampledBitmapFromFile(File file, int dstWidth, int dstHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        options.inSampleSize = calculateInSampleSize(options, dstWidth, dstHeight);
        options.inJustDecodeBounds = false;
        // BitmapFactory.decodeFile returns null for a file it cannot decode, and that null is
        // passed straight to createScaleBitmap.
        return createScaleBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options), dstWidth, dstHeight);
    }

    /**
     * Example: a 4000x3000 source with a 500x500 target has halves 2000 and 1500; the sample size
     * goes 1 to 2 to 4, then stops because 1500/4 = 375 is not above 500, so it decodes at
     * 1000x750.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int dstWidth, int dstHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // When the source already fits inside the target in both dimensions, the sample size stays
        // 1.
        if (height > dstHeight || width > dstWidth) {
            // 源图片宽高的一半
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // 宽高的一半都大于目标尺寸时不断加倍inSampleSize，
            // 这样可以保证解码后图片的宽和高都不小于目标的宽和高。
            while (heightRatio / inSampleSize > dstHeight && widthRatio / inSampleSize > dstWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
