/*
 * Binds a Callback that declares no methods and ignores every response; it sends no requests of
 * its own.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import org.json.JSONObject;

public class CornRechargeModel extends Model<CornRechargeModel.Callback>{

    public interface Callback extends Model.Callback{

    }

    public CornRechargeModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int REQUEST_CODE) {

    }
}
