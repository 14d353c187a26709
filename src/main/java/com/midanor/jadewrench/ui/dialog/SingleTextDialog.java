/*
 * A title-less dialog fragment that shows one message in a TextView. The message is saved in
 * onSaveInstanceState and read back in onCreate under the key "message", so it survives
 * recreation.
 */
package com.midanor.jadewrench.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.midanor.jadewrench.R;

public class SingleTextDialog extends DialogFragment implements View.OnClickListener {
    private CharSequence message = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so a message set through setMessage before showing
        // is kept.
        if (savedInstanceState != null) {
            message = savedInstanceState.getCharSequence("message", "");
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_text, container);
        TextView tv_title = view.findViewById(R.id.tv_title);

        // The text is read once, when the view is built; a later setMessage does not change what
        // is shown.
        tv_title.setText(getMessage());
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("message", message);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Takes effect only if called before onCreateView runs.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public CharSequence getMessage() {
        return message;
    }

}
