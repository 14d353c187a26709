/*
 * Model3 subclass that only forwards its Context to the parent constructor.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

/**
 * 项目列表搜索-Model
 */
public class ProjectSearchModel extends Model3 {
    public ProjectSearchModel(Context context) {
        super(context);
    }
}
