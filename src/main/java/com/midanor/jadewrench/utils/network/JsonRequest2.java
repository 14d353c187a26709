/*
 * Sends Volley JSON requests like JsonRequest, but each call also carries a caller-chosen callback
 * object of type C. That object is passed unchanged to onResponse or onErrorResponse, so one
 * listener can hand each result to a different receiver. The call sequence is the same: log,
 * build, onGetDataStart, queue, then one result callback followed by onGetDataStop. POSTs use this
 * file's own NormalPostRequest, which adds headers including the stored token; a POST reply with
 * httpCode 304 clears that token and runs the CommonUtils disconnect and count calls. GETs use the
 * stock JsonObjectRequest, which sends no extra headers and skips the 304 handling.
 */
package com.midanor.jadewrench.utils.network;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.utils.CommonUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest2 {


    /**
     * Tags the request with the simple name of c; unlike the matching overload in JsonRequest, it
     * uses a 5000 ms timeout with one retry.
     */
    public static <C> void doPost(Class c, String url, final int which,
                       Map<String, String> map,
                       final OnCompleteListener<C> onCompleteListener, final C callback, final boolean isShow) {
        Log.e("Volley", "url--->" + url.toString());
        Log.e("Volley",
                "params-->" + (map != null ? map.toString() : "参数为空"));
        // The anonymous listeners capture which, callback and isShow, which is why those
        // parameters are final.
        Request<JSONObject> jsonRequest = new NormalPostRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (onCompleteListener != null) {

                            // A missing httpCode reads as 0 through optInt, so only an explicit
                            // 304 clears the token.
                            if (304 == response.optInt("httpCode")) {
                                PreferencesUtils.putString(
                                        BaseApplication.getContext(), "token",
                                        "");
                                CommonUtils.disconnectYongYunIm();
                                CommonUtils.disconnectJPush();
                                CommonUtils.getCountMessage();

                            }

                            // callback is the object given to doPost, e.g. a Model2.Callback that
                            // the listener calls once it has extracted the data.
                            onCompleteListener.onResponse(response, which,callback);
                            // Runs after the result callback on both paths, so an isShow dialog
                            // stays up until the result has been handled.
                            onCompleteListener.onGetDataStop(isShow);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // getMessage may be null, and concatenation then logs the word null.
                Log.e("Volley", "ErrorResponse" + error.getMessage());
                if (onCompleteListener != null) {
                    // Receives the same callback as the success path, so the caller can route
                    // failures to the same receiver.
                    onCompleteListener.onErrorResponse(error, which,callback);
                    onCompleteListener.onGetDataStop(isShow);
                }
            }
        }, map);

        // 5000 ms initial timeout, one retry and multiplier 1.0: the retry waits up to 10000 ms.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        BaseApplication queue = BaseApplication.getInstance();
        // Start is signalled before queueing, so it always comes before any stop callback.
        if (onCompleteListener != null)
            onCompleteListener.onGetDataStart(isShow);
        queue.addToRequestQueue(jsonRequest, c.getSimpleName());
    }

    /**
     * Same as the Class overload, but the caller gives the tag string directly.
     */
    public static <C> void doPost(String taglible, String url, final int which,
                       Map<String, String> map,
                       final OnCompleteListener<C> onCompleteListener,final C callback,
                       final boolean isShow) {
        Log.e("Volley", "url--->" + url.toString());
        Log.e("Volley",
                "params-->" + (map != null ? map.toString() : "参数为空"));
        Request<JSONObject> jsonRequest = new NormalPostRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (onCompleteListener != null) {
                            // The stored token is blanked before the listener runs, so requests
                            // the listener sends from its callback already go out with an empty
                            // token.
                            if (304 == response.optInt("httpCode")) {
                                PreferencesUtils.putString(
                                        BaseApplication.getContext(), "token",
                                        "");
                                CommonUtils.disconnectYongYunIm();
                                CommonUtils.disconnectJPush();
                                CommonUtils.getCountMessage();
                            }
                            onCompleteListener.onResponse(response, which,callback);
                            onCompleteListener.onGetDataStop(isShow);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Volley", "ErrorResponse" + error.getMessage());
                if (onCompleteListener != null) {
                    onCompleteListener.onErrorResponse(error, which,callback);
                    onCompleteListener.onGetDataStop(isShow);
                }
            }
        }, map);

        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        BaseApplication queue = BaseApplication.getInstance();
        if (onCompleteListener != null)
            onCompleteListener.onGetDataStart(isShow);
        // The tag is the string the caller passed in.
        queue.addToRequestQueue(jsonRequest, taglible);
    }

    /**
     * GETs the URL with the stock JsonObjectRequest, so the reply skips the 304 check and logs the
     * full response.
     */
    public static <C> void doGet(String taglible, String url, final int which,
                      final OnCompleteListener<C> onCompleteListener, final C callback, final boolean isShow) {
        Log.e("Volley", "url--->" + url.toString());
        // This constructor passes a null request body, which makes Volley send a GET.
        Request<JSONObject> jsonRequest = new JsonObjectRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // The whole response is logged before the null check on the listener, so
                        // it is logged even when no listener is set.
                        Log.e("Volley", "response --> " + response.toString());
                        if (onCompleteListener != null) {
                            onCompleteListener.onResponse(response, which,callback);
                            onCompleteListener.onGetDataStop(isShow);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Volley", "ErrorResponse" + error.getMessage());
                if (onCompleteListener != null) {
                    onCompleteListener.onErrorResponse(error, which,callback);
                    onCompleteListener.onGetDataStop(isShow);
                }
            }

        });

        // Two retries after a 5000 ms timeout allow up to three attempts.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        BaseApplication queue = BaseApplication.getInstance();
        if (onCompleteListener != null)
            onCompleteListener.onGetDataStart(isShow);
        queue.addToRequestQueue(jsonRequest, taglible);
    }

    /**
     * C is the type of the object echoed back from doPost or doGet; it can be null if the caller
     * passes null.
     */
    public static interface OnCompleteListener<C> {
        public void onResponse(JSONObject response, int which,C callback);
        public void onErrorResponse(VolleyError error, int which,C callback);

        public void onGetDataStart(boolean isShow);

        public void onGetDataStop(boolean isShow);
    }

    /**
     * A POST request that form-encodes mMap and parses the reply body as a JSONObject.
     */
    public static class NormalPostRequest extends Request<JSONObject> {
        private Response.Listener<JSONObject> mListener;
        private Map<String, String> mMap;

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {

            // Headers are rebuilt for each send, so a token cleared after a 304 takes effect on
            // the next request.
            HashMap<String, String> heads = new HashMap<String, String>();
            heads.put("appkey", "Android");
            heads.put("secretkey", "");
            long nowl = System.currentTimeMillis();
            // A new formatter is created per call because SimpleDateFormat is not thread-safe and
            // headers are built on Volley's network threads.
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            heads.put("timestamp", formatter.format(nowl));

            heads.put("version", "16");
            String token = PreferencesUtils.getString(
                    BaseApplication.getContext(), "token");
            // A null token becomes an empty string so no header value is null.
            heads.put("token", token != null ? token : "");

            // token 不写入日志
            HashMap<String, String> logged = new HashMap<String, String>(heads);
            // Only the logging copy loses the token; the returned heads keep it.
            logged.remove("token");
            Log.e("Volley", "heads-->" + logged.toString());
            return heads;

        }

        public NormalPostRequest(String url, Response.Listener<JSONObject> mListener,
                                 Response.ErrorListener listener, Map<String, String> mMap) {
            // The base Request keeps the error listener, and mListener is kept here for
            // deliverResponse.
            super(Method.POST, url, listener);
            this.mListener = mListener;
            this.mMap = mMap;
        }

        @Override
        protected Map<String, String> getParams() throws AuthFailureError {
            // Volley form-encodes this map as the body; a null or empty map sends no body.
            return mMap;
        }

        @Override
        protected Response<JSONObject> parseNetworkResponse(
                NetworkResponse response) {
            try {
                // Decoded using the charset named in Content-Type, or ISO-8859-1 when the header
                // has none.
                String jsonString = new String(response.data,
                        HttpHeaderParser.parseCharset(response.headers));
                Log.e("Volley", "jsonString-->" + jsonString);
                return Response.success(new JSONObject(jsonString),
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException e) {
                // Encoding and JSON failures both become a ParseError and reach the error
                // listener.
                return Response.error(new ParseError(e));
            } catch (JSONException je) {
                return Response.error(new ParseError(je));
            }
        }

        @Override
        protected void deliverResponse(JSONObject response) {
            // Volley calls this with the parsed object on its delivery thread, which is the main
            // thread by default.
            mListener.onResponse(response);
        }
    }


}
