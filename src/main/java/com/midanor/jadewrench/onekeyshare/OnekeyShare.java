/*
 * Setters store the share content in fields, and show() then composes one plain-text ACTION_SEND
 * intent and opens it through a chooser. The setters may be called in any order before show().
 * show() reads the fields at the moment it runs, so later setter calls affect only later shows.
 */
package com.midanor.jadewrench.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 一键分享: collects the title, text and link of a share and hands them to the system share
 * chooser, where the user picks the app to share with.
 */
public class OnekeyShare {
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private boolean silent;
    private boolean ssoDisabled;

    /**
     * The system chooser never signs in to an account of its own, so there is nothing to turn off;
     * the choice is only kept.
     */
    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The chooser shares plain text, so the picture address is kept but not sent.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Silent sharing skips an editing page; the chooser has none, so this changes nothing.
     */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * Opens the chooser with the text followed by the link (the title link when no link is set).
     */
    public void show(Context context) {
        // The body is the text, then the link on its own line; for text Hi and url x it becomes
        // Hi, a newline, then x.
        StringBuilder body = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            body.append(text);
        }
        // url wins, and titleUrl is used only when url is null or empty.
        String link = TextUtils.isEmpty(url) ? titleUrl : url;
        if (!TextUtils.isEmpty(link)) {
            // The newline is added only after existing text, so a link-only body has no leading
            // blank line.
            if (body.length() > 0) {
                body.append('\n');
            }
            body.append(link);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // Subject and title are set only for a non-empty title, so an empty title sends neither.
        if (!TextUtils.isEmpty(title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
            send.putExtra(Intent.EXTRA_TITLE, title);
        }
        // EXTRA_TEXT is always set, as an empty string when there is neither text nor link.
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(send, title);
        // The context may be the application, which can only start an activity in a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
