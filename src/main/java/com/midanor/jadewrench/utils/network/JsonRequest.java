/*
 * Sends Volley requests that expect a JSON object back and reports the outcome through
 * OnCompleteListener. Each method logs the URL, builds the request, calls onGetDataStart, and then
 * queues the request on the BaseApplication instance. When the reply arrives, onResponse or
 * onErrorResponse fires with the caller's which value, followed by onGetDataStop with the same
 * isShow flag. POSTs go through NormalPostRequest, which form-encodes the map and attaches headers
 * that include the stored token. A POST reply whose httpCode is 304 blanks that stored token, so
 * later getHeaders calls send an empty one.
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

public class JsonRequest {
	/**
	 * Posts map to url and tags the request with the simple name of c; this overload allows a
	 * single attempt with a 50000 ms timeout.
	 */
	public static void doPost(final Class c, String url, final int which,
			Map<String, String> map,
			final OnCompleteListener onCompleteListener, final boolean isShow) {
		Log.e("Volley", "url--->" + url.toString());
		// When map is null, a fixed placeholder text is logged instead of calling toString on
		// null.
		Log.e("Volley",
				"params-->" + (map != null ? map.toString() : "参数为空"));
		Request<JSONObject> jsonRequest = new NormalPostRequest(url,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						if (onCompleteListener != null) {

							// optInt returns 0 when httpCode is absent or not numeric, so only an
							// explicit 304 in the body triggers the reset; it runs before
							// onResponse, so the listener already sees the cleared token.
							if (304 == response.optInt("httpCode")) {
								PreferencesUtils.putString(
										BaseApplication.getContext(), "token",
										"");
								CommonUtils.disconnectYongYunIm();
								CommonUtils.disconnectJPush();
								CommonUtils.getCountMessage();

							}

							// which is handed back untouched, so one listener can route replies,
							// e.g. 1 for a list call and 2 for a detail call.
							onCompleteListener.onResponse(response, which);
							// onGetDataStop follows the result callback on both paths, so any
							// dialog is dismissed only after the data or error has been handled.
							onCompleteListener.onGetDataStop(isShow);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// getMessage can be null for some VolleyErrors, and concatenation then
						// logs the word null.
						Log.e("Volley", "ErrorResponse" + error.getMessage());
						if (onCompleteListener != null) {
							onCompleteListener.onErrorResponse(error, which);
							onCompleteListener.onGetDataStop(isShow);
						}
					}
				}, map);

		// The arguments are the initial timeout in ms, the retry count and the backoff multiplier,
		// giving one attempt of up to 50 seconds.
		jsonRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1.0f));
		BaseApplication queue = BaseApplication.getInstance();
		// The start callback fires before queueing, so it always precedes the stop callback from
		// either listener.
		if (onCompleteListener != null)
			onCompleteListener.onGetDataStart(isShow);
		// The tag is the class's simple name, e.g. LoginActivity for a class named LoginActivity.
		queue.addToRequestQueue(jsonRequest, "" + c.getSimpleName());
	}

	/**
	 * Follows the same flow as the Class overload, except that the caller supplies the tag and the
	 * retry policy differs.
	 */
	public static void doPost(String taglible, String url, final int which,
			Map<String, String> map,
			final OnCompleteListener onCompleteListener, final boolean isShow) {
		Log.e("Volley", "url--->" + url.toString());
		Log.e("Volley",
				"params-->" + (map != null ? map.toString() : "参数为空"));
		Request<JSONObject> jsonRequest = new NormalPostRequest(url,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						if (onCompleteListener != null) {
							if (304 == response.optInt("httpCode")) {
								PreferencesUtils.putString(
										BaseApplication.getContext(), "token",
										"");
								CommonUtils.disconnectYongYunIm();
								CommonUtils.disconnectJPush();
								CommonUtils.getCountMessage();
							}
							onCompleteListener.onResponse(response, which);
							onCompleteListener.onGetDataStop(isShow);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e("Volley", "ErrorResponse" + error.getMessage());
						if (onCompleteListener != null) {
							onCompleteListener.onErrorResponse(error, which);
							onCompleteListener.onGetDataStop(isShow);
						}
					}
				}, map);

		// Uses a 5000 ms timeout with one retry; with multiplier 1.0, Volley adds the current
		// timeout to itself, so the retry waits up to 10000 ms.
		jsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
		BaseApplication queue = BaseApplication.getInstance();
		if (onCompleteListener != null)
			onCompleteListener.onGetDataStart(isShow);
		queue.addToRequestQueue(jsonRequest, taglible);
	}

	/**
	 * Uses the stock JsonObjectRequest, so none of NormalPostRequest's headers are sent and the
	 * reply gets no httpCode 304 check.
	 */
	public static void doGet(String taglible, String url, final int which,
			final OnCompleteListener onCompleteListener, final boolean isShow) {
		Log.e("Volley", "url--->" + url.toString());
		// This constructor passes a null request body, which makes Volley send a GET.
		Request<JSONObject> jsonRequest = new JsonObjectRequest(url,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						if (onCompleteListener != null) {
							onCompleteListener.onResponse(response, which);
							onCompleteListener.onGetDataStop(isShow);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if (onCompleteListener != null) {
							onCompleteListener.onErrorResponse(error, which);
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
	 * Calls arrive in this order: start, then either response or error, then stop. which and
	 * isShow are echoed from the original call.
	 */
	public static interface OnCompleteListener {
		public void onResponse(JSONObject response, int which);

		public void onErrorResponse(VolleyError error, int which);

		public void onGetDataStart(boolean isShow);

		public void onGetDataStop(boolean isShow);
	}

	/**
	 * A POST request that sends form parameters and parses the response body as a JSONObject.
	 */
	public static class NormalPostRequest extends Request<JSONObject> {
		private Response.Listener<JSONObject> mListener;
		private Map<String, String> mMap;

		/**
		 * Headers are rebuilt on each call, so the token is read when the request is sent, not
		 * when it was created.
		 */
		@Override
		public Map<String, String> getHeaders() throws AuthFailureError {

			HashMap<String, String> heads = new HashMap<String, String>();
			heads.put("appkey", "Android");
			heads.put("secretkey", "");
			long nowl = System.currentTimeMillis();
			// A fresh formatter is created per call because SimpleDateFormat is not thread-safe
			// and Volley builds headers on its network threads; it uses the device's default time
			// zone.
			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			heads.put("timestamp", formatter.format(nowl));

			heads.put("version", "16");
			String token = PreferencesUtils.getString(
					BaseApplication.getContext(), "token");
			// A missing token is sent as an empty string so the header map never holds null.
			heads.put("token", token != null ? token : "");

			// token 不写入日志
			HashMap<String, String> logged = new HashMap<String, String>(heads);
			// Only the copy loses the token, so the returned heads still carry it.
			logged.remove("token");
			Log.e("Volley", "heads-->" + logged.toString());
			return heads;

		}

		public NormalPostRequest(String url, Response.Listener<JSONObject> mListener,
				Response.ErrorListener listener, Map<String, String> mMap) {
			// Volley's base constructor keeps the error listener; the success listener is stored
			// separately for deliverResponse.
			super(Method.POST, url, listener);
			this.mListener = mListener;
			this.mMap = mMap;
		}

		@Override
		protected Map<String, String> getParams() throws AuthFailureError {
			// Volley form-encodes this map into the request body; a null or empty map produces no
			// body.
			return mMap;
		}

		@Override
		protected Response<JSONObject> parseNetworkResponse(
				NetworkResponse response) {
			try {
				// The charset comes from the Content-Type header, and Volley falls back to
				// ISO-8859-1 when none is given.
				String jsonString = new String(response.data,
						HttpHeaderParser.parseCharset(response.headers));
				Log.e("Volley", "jsonString-->" + jsonString);
				// parseCacheHeaders builds the cache entry from the response's headers.
				return Response.success(new JSONObject(jsonString),
						HttpHeaderParser.parseCacheHeaders(response));
			} catch (UnsupportedEncodingException e) {
				// Both failures become a ParseError, so the error listener receives them like any
				// network error.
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
