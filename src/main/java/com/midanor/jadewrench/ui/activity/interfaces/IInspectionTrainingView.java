/*
 * Empty contract for an inspection training screen; it declares no callbacks.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

public interface IInspectionTrainingView {
}
