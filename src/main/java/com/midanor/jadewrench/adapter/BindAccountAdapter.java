/*
 * Declares an empty adapter type with no fields or methods.
 */
package com.midanor.jadewrench.adapter;

public class BindAccountAdapter {
}
