/*
 * Passes its context to Model3 and adds nothing of its own.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

public class GoodSearchModel extends Model3 {
    public GoodSearchModel(Context content) {
        super(content);
    }
}
