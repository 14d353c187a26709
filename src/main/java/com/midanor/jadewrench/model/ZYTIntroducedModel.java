/*
 * Holds only a context through Model3 and adds no requests of its own.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

public class ZYTIntroducedModel extends Model3 {
    public ZYTIntroducedModel(Context context) {
        super(context);
    }
    
}
