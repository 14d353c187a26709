// Stand-in for com.xiaosu.view.text.DataSetAdapter of VerticalRollingTextView (not served by any
// registry). Written from this app's use: the lines a VerticalRollingTextView rolls through; text()
// turns one item into the line shown.
package com.xiaosu.view.text;

import java.util.List;

public abstract class DataSetAdapter<T> {

    private final List<T> data;

    public DataSetAdapter(List<T> data) {
        this.data = data;
    }

    protected abstract CharSequence text(T data);

    int getCount() {
        return data == null ? 0 : data.size();
    }

    CharSequence getText(int position) {
        return text(data.get(position));
    }
}
