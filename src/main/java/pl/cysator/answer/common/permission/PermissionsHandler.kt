/*
 * Lets screens work with PermissionType groups. The outcome of a request comes back through the
 * success or failure callback rather than as a return value.
 */
package pl.cysator.answer.common.permission

/**
 * Checks and requests runtime permissions. The host passes the system results on to
 * onRequestPermissionsResult and the rationale answers to onRequestRationaleResult.
 */
interface PermissionsHandler {

    fun arePermissionsGranted(vararg permissions: PermissionType): Boolean

    fun anyPermissionPermanentlyDenied(vararg permissions: PermissionType): Boolean

    fun requestPermissions(permissions: Array<PermissionType>, success: () -> Unit, failure: () -> Unit)

    /**
     * The strings here are Android permission names, unlike the PermissionType arguments above.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    fun onRequestRationaleResult(requestCode: Int, accepted: Boolean)
}
