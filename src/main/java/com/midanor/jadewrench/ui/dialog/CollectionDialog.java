/*
 * Shows a small untitled dialog built from the collection layout. The title is turned off in
 * onCreate, and when the view is created the window is given a transparent background and a 100 by
 * 100 dp size.
 */
package com.midanor.jadewrench.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.DisplayUtil;

public class CollectionDialog extends DialogFragment {
    public static CollectionDialog newInstance() {

        Bundle args = new Bundle();

        CollectionDialog fragment = new CollectionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        // The content frame supplies layout params without attaching, since the dialog attaches
        // the returned view itself.
        View view = inflater.inflate(R.layout.dialog_collection, window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(DisplayUtil.dip2px(getContext(), 100.0F),
                DisplayUtil.dip2px(getContext(), 100.0F));
        return view;
    }

}
