// Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator of ConvenientBanner (not
// served by any registry). Written from this app's use: makes a new Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
