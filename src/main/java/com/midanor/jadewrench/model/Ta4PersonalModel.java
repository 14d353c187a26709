/*
 * Holds the model for another user's personal page. Its Callback adds no methods, and onResponse
 * ignores every response.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import org.json.JSONObject;

/**
 * @Description :他的个人主页面model
 */

public class Ta4PersonalModel extends Model<Ta4PersonalModel.Callback>{

    public Ta4PersonalModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int rspHandle) {

    }

    public interface Callback extends Model.Callback{

    }
}
