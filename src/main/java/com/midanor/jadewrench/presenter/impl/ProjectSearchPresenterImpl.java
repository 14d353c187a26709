/*
 * Stores search history as a JSON array of strings in preferences under a single key, read and
 * written with PreferencesUtils and Gson. getHistorySearchData decodes the array for display.
 * saveSearchData decodes it, adds the new term and writes the whole list back.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.ProjectSearchModel;
import com.midanor.jadewrench.presenter.ProjectSearchPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectSearchView;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProjectSearchPresenterImpl extends BasePresenter<IProjectSearchView> implements ProjectSearchPresenter {

    private ProjectSearchModel model;

    public ProjectSearchPresenterImpl(Context context, IProjectSearchView view) {
        super(context, view);
        model = new ProjectSearchModel( context );
    }

    @Override
    public List<String> getHistorySearchData() {
        String str = PreferencesUtils.getString(MyApplication.getContext(), "我的发布");

        Gson gson = new Gson( );
        Type type = new TypeToken< List< String > >() {
        }.getType();
        List<String> list= gson.fromJson(str,type);
        // If nothing is stored, Gson yields null, and an empty list is returned instead so callers
        // always get a list.
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    @Override
    public void saveSearchData(String history) {
        String str = PreferencesUtils.getString(MyApplication.getContext(), "我的发布");
        List<String> list;

        Gson gson = new Gson( );
        Type type = new TypeToken< List< String > >() {
        }.getType();
        list = gson.fromJson(str,type);

        if (list != null) {
            // A duplicate or empty term leaves the stored list as it was. A new term goes to the
            // front, so the newest comes first: stored ["a","b"] plus "c" gives ["c","a","b"]. The
            // list has no size limit.
            if (list.contains( history ) || TextUtils.isEmpty( history )) {
                return;
            } else {
                list.add( 0 , history );
            }
        } else {
            // First save: a new list is created, and an empty term still writes an empty JSON
            // array.
            list = new ArrayList<>();
            if ( !TextUtils.isEmpty( history )) {
                list.add( history );
            }
        }
        str = gson.toJson( list );
        PreferencesUtils.putString(MyApplication.getContext(), "我的发布" , str);
    }
}
