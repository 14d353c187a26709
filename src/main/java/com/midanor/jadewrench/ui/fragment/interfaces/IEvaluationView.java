/*
 * Evaluation screen view whose only own callback closes the page.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.base.IView;

/**
 * 评价
 */
public interface IEvaluationView extends IView{

    void finishPage();

}
