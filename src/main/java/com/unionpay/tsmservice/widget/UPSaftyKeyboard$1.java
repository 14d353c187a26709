/*
 * Routes messages from the keyboard's Handler to its listeners: code 0 notifies the show listener,
 * code 1 notifies the hide listener, and code 2 records the active editor and notifies the
 * editor-changed listener. Any other code returns false, so the Handler falls back to its own
 * handleMessage.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboard$1 implements Handler.Callback {
    final /* synthetic */ UPSaftyKeyboard this$0;
    
    UPSaftyKeyboard$1(final UPSaftyKeyboard this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public final boolean handleMessage(final Message message) {
        boolean handled = false;
        switch (message.what) {
        default:
            break;
        case 0:
            handled = true;
            if (this.this$0.showListener != null) {
                this.this$0.showListener.onShow();
            }
            break;
        case 1:
            handled = true;
            if (this.this$0.hideListener != null) {
                this.this$0.hideListener.onHide();
            }
            // Runs after the hide callback, even when no hide listener is set.
            UPSaftyKeyboard.access$5800(this.this$0);
            break;
        case 2:
            // arg1 carries the editor that is now active
            this.this$0.currentEditor = message.arg1;
            // The editor is stored before the listener runs, so the keyboard already holds the new
            // value during the callback.
            if (this.this$0.editorChangedListener != null) {
                this.this$0.editorChangedListener.onEditorChanged(this.this$0.currentEditor);
            }
            handled = true;
            break;
        }
        return handled;
    }
}
