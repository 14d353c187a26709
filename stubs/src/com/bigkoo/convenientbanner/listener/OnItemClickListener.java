// Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener of ConvenientBanner (not
// served by any registry). Written from this app's use: told the data position of a tapped page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
