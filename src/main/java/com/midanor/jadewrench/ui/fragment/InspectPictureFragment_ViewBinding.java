package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * ButterKnife binding for InspectPictureFragment's three tab labels. The constructor looks up each
 * required view by id, casts it into the fragment's TextView field and attaches a debouncing click
 * listener that forwards to the fragment's onClick. The views are also kept here so that unbind
 * can detach those listeners later. unbind clears the fragment fields and listeners and may run
 * only once.
 */
public class InspectPictureFragment_ViewBinding implements Unbinder {
    private InspectPictureFragment target;

    /**
     * Kept only so that unbind can remove the click listeners it attached.
     */
    private View viewBuildPicture;
    private View viewBuildArticle;
    private View viewBuildCharacter;

    public InspectPictureFragment_ViewBinding(final InspectPictureFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using this description in its message, if the id is not in the
        // inflated layout.
        view = Utils.findRequiredView(source, R.id.txt_build_picture, "field 'mTxtBuildPicture' and method 'onClick'");
        target.mTxtBuildPicture = Utils.castView(view, R.id.txt_build_picture, "field 'mTxtBuildPicture'", TextView.class);
        viewBuildPicture = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
        // the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_build_article, "field 'mTxtBuildArticle' and method 'onClick'");
        target.mTxtBuildArticle = Utils.castView(view, R.id.txt_build_article, "field 'mTxtBuildArticle'", TextView.class);
        viewBuildArticle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_build_character, "field 'mTxtBuildCharacter' and method 'onClick'");
        target.mTxtBuildCharacter = Utils.castView(view, R.id.txt_build_character, "field 'mTxtBuildCharacter'", TextView.class);
        viewBuildCharacter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InspectPictureFragment target = this.target;
        // A second call finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtBuildPicture = null;
        target.mTxtBuildArticle = null;
        target.mTxtBuildCharacter = null;

        viewBuildPicture.setOnClickListener(null);
        viewBuildPicture = null;
        viewBuildArticle.setOnClickListener(null);
        viewBuildArticle = null;
        viewBuildCharacter.setOnClickListener(null);
        viewBuildCharacter = null;
    }
}
