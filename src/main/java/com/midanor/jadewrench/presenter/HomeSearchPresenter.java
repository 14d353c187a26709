/*
 * Marker contract: it declares no calls, so any class can implement it.
 */
package com.midanor.jadewrench.presenter;

public interface HomeSearchPresenter {
}
