package com.midanor.jadewrench.base;

/**
 * Marker for the view side of the MVP screens: each screen's view interface extends it, and
 * BasePresenter2 holds a view of this kind.
 */
public interface IView {
}
