package com.midanor.jadewrench.presenter;

/**
 * Contract for the inquiry search page (it has no calls of its own).
 */
public interface GoodSearchPresenter {
}
