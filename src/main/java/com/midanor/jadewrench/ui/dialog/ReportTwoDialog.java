/*
 * A TipDialog that shows its message with only the confirm button.
 */
package com.midanor.jadewrench.ui.dialog;

/**
 * A notice (the message set by setMessage) with the confirm button only, shown as TipDialog shows it.
 */
public class ReportTwoDialog extends TipDialog {

    public ReportTwoDialog() {
        setHideCancelBtn(true);
    }
}
