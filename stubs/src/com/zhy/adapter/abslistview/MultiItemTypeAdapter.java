// Stand-in for com.zhy.adapter.abslistview.MultiItemTypeAdapter of hongyang's base-adapter (not
// served by any registry). Written from this app's use: a ListView/GridView adapter over a list
// whose rows are made by the first added ItemViewDelegate that accepts the item.
package com.zhy.adapter.abslistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zhy.adapter.abslistview.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class MultiItemTypeAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        mDelegates.add(itemViewDelegate);
        return this;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, mDelegates.size());
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate accepts the item at position " + position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewDelegate<T> delegate = mDelegates.get(getItemViewType(position));
        ViewHolder holder;
        if (convertView == null) {
            View itemView = LayoutInflater.from(mContext).inflate(delegate.getItemViewLayoutId(), parent, false);
            holder = new ViewHolder(itemView, position);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.mPosition = position;
        }
        delegate.convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
