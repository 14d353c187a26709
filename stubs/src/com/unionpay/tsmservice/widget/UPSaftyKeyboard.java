// Stand-in for com.unionpay.tsmservice.widget.UPSaftyKeyboard of the UnionPay SDK (an outside
// service), the outer class of the UPSaftyKeyboard$1 kept in the app's sources. Written from that
// file's use: the show, hide and editor-changed listeners its message handler calls, the current
// editor it records, and the step it runs after a hide (access$5800), which clears the current
// editor. It must have no anonymous classes: UPSaftyKeyboard$1 is that file's name.
package com.unionpay.tsmservice.widget;

public class UPSaftyKeyboard {

    public interface OnShowListener {

        void onShow();
    }

    public interface OnHideListener {

        void onHide();
    }

    public interface OnEditorChangedListener {

        void onEditorChanged(int editor);
    }

    OnShowListener showListener;
    OnHideListener hideListener;
    OnEditorChangedListener editorChangedListener;
    int currentEditor = -1;

    static void access$5800(UPSaftyKeyboard keyboard) {
        keyboard.currentEditor = -1;
    }
}
