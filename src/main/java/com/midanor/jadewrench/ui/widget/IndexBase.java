package com.midanor.jadewrench.ui.widget;

/**
 * An item RelativeSwitcherView can roll; the switcher casts each one to GonGaoBean to read it.
 */
public interface IndexBase {
}
