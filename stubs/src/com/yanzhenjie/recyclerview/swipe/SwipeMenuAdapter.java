// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter, a class of the older
// SwipeRecyclerView API that the served recyclerview-swipe 1.1.4 no longer has. Written from this
// app's use: a RecyclerView adapter whose rows are made in two steps, the row's content view and
// then its ViewHolder. 1.1.4's SwipeMenuRecyclerView adds the swipe menu around any adapter's rows.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The content view goes to onCompatCreateViewHolder as it is. The older library's adapter
        // first wrapped it in a swipe menu layout.
        return onCompatCreateViewHolder(onCreateContentView(parent, viewType), viewType);
    }
}
