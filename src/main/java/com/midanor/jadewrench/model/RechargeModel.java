/*
 * Binds a Context and a Callback to the Model base class; no request ids are defined, so
 * onResponse matches nothing and every reply is ignored.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import org.json.JSONObject;

public class RechargeModel extends Model<RechargeModel.Callback> {

    public RechargeModel(final Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject result, int id) {
        switch (id) {


        }
    }

    public interface Callback extends Model.Callback {


    }
}
