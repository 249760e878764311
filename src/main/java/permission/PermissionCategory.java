/*
 * Two categories, one stored in each PermissionRationale constant.
 */
package permission;

public enum PermissionCategory {
    LOCATION,
    NOTIFICATION;
}
