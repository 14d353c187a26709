/*
 * Wires MtChoosePackageDialogFragment to its inflated layout. The constructor finds the package
 * RecyclerView and puts debounced click listeners on the confirm and cancel images, each
 * forwarding to the fragment's onViewClicked. unbind undoes all of this. The constructor runs once
 * per inflated layout, and unbind may run only once after it.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtChoosePackageDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private MtChoosePackageDialogFragment target;

    /**
     * Kept only so unbind can detach the click listeners, since the fragment has no fields for
     * these two images.
     */
    private View viewImgMtConfirm;
    private View viewImgMtCancel;

    public MtChoosePackageDialogFragment_ViewBinding(final MtChoosePackageDialogFragment target, View source) {
        this.target = target;

        target.mRvPackageChoose = Utils.findRequiredViewAsType(source, R.id.rv_package_choose, "field 'mRvPackageChoose'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_mt_confirm, "method 'onViewClicked'");
        viewImgMtConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_mt_cancel, "method 'onViewClicked'");
        viewImgMtCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MtChoosePackageDialogFragment target = this.target;
        // A second unbind fails here before it touches any view that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPackageChoose = null;

        viewImgMtConfirm.setOnClickListener(null);
        viewImgMtConfirm = null;
        viewImgMtCancel.setOnClickListener(null);
        viewImgMtCancel = null;

    }
}
