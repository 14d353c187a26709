// Stand-in for com.bigkoo.convenientbanner.holder.Holder of ConvenientBanner (not served by any
// registry). Written from this app's use: one banner page; createView builds the page view,
// UpdateUI fills it with the item at that position.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
