/*
 * A Model3 subclass that only passes its context up to the base class.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

public class HomeSearchModel extends Model3 {
    public HomeSearchModel(Context context) {
        super(context);
    }
}
