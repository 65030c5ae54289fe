/*
 * Names the permission groups that callers pass to PermissionsHandler in place of Android
 * permission strings.
 */
package pl.cysator.answer.common.permission

/**
 * Groups of Android permissions the app asks for together.
 */
enum class PermissionType {
    LOCATION,
    FILES,
    POST_NOTIFICATION
}
