/*
 * Empty interface; implementing classes take on no methods from it.
 */
package com.midanor.jadewrench.presenter;

public interface ProjectNewBuildPresenter {
}
