/*
 * Sign-in reward dialog. A message, the awarded amount prefixed with a plus sign and the current
 * total are set through setters before showing, and onCreateView reads them once into the layout's
 * three text views.
 */
package com.midanor.jadewrench.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.midanor.jadewrench.R;

public class SingInDialog extends DialogFragment implements View.OnClickListener {
    private CharSequence message = "";
    private int mCorn;
    private int mCurCorn;

    public SingInDialog() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, to drop the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sing_in, container);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(getMessage());
        TextView tvCorn = view.findViewById(R.id.tv_corn);
        TextView tvCurCorn = view.findViewById(R.id.tv_curCorn);
        // For example, setGiftCorn(5) and setCurCorn(120) show "+5" and "120"; setters called
        // after the view exists do not update it.
        tvCorn.setText("+"+getCorn());
        tvCurCorn.setText(getCurCorn()+"");
        return view;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public CharSequence getMessage() {
        return message;
    }

    public void setGiftCorn(int corn) {
        mCorn =corn;
    }
    public int getCorn() {
        return mCorn;
    }
    public int getCurCorn() {
        return mCurCorn;
    }
    @Override
    public void onClick(View v) {
    }

    public void setCurCorn(int curCorn) {
        mCurCorn = curCorn;
    }
}
