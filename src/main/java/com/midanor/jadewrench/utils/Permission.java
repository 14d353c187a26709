/*
 * Only declares the nested result type. Callers compare against its constants, and the class has
 * no state or methods.
 */
package com.midanor.jadewrench.utils;

/**
 * Feature permissions of the logged-in user type (see CommonUtils.checkPermission).
 */
public class Permission {

    public enum PermissionResult {
        /** The user type has the feature. */
        HAS_PERMISSION,
        /** The user type has the feature, paid in coins. */
        HAS_PERMISSION_CRON,
        /** The user type lacks the feature. */
        NO_PERMISSION
    }
}
