/*
 * Declares an empty class with no fields or methods.
 */
package com.midanor.jadewrench.ui.fragment;

public class PersonCenterFragment {
}
