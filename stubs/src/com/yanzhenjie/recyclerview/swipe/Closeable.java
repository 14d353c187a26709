// Stand-in for com.yanzhenjie.recyclerview.swipe.Closeable, a type of the older SwipeRecyclerView
// API that the served recyclerview-swipe 1.1.4 no longer has. Written from this app's use: handed
// to OnSwipeMenuItemClickListener; closes the swipe menu that was clicked.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {

    void smoothCloseMenu();
}
