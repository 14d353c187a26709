// Stand-in for com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener, a type of the
// older SwipeRecyclerView API that the served recyclerview-swipe 1.1.4 no longer has. Written from
// this app's use: told which menu item of which row was clicked. It is a 1.1.4
// SwipeMenuItemClickListener, so SwipeMenuRecyclerView.setSwipeMenuItemClickListener takes it; the
// 1.1.4 click (a SwipeMenuBridge) is handed on in the older form.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener extends SwipeMenuItemClickListener {

    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);

    @Override
    default void onItemClick(final SwipeMenuBridge menuBridge) {
        onItemClick(new Closeable() {
            @Override
            public void smoothCloseMenu() {
                menuBridge.closeMenu();
            }
        }, menuBridge.getAdapterPosition(), menuBridge.getPosition(), menuBridge.getDirection());
    }
}
