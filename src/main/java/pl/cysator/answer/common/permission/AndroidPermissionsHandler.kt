/*
 * Connects the app's permission types to EasyPermissions on Android, through whichever of an
 * activity or a fragment was supplied. requestPermissions calls success at once if everything is
 * already held. Otherwise it stores the callbacks and the requested types, maps each type to
 * manifest names and launches a single request with a rationale. The result callbacks check the
 * stored set again, so only the callbacks from the latest requestPermissions call that needed a
 * prompt can fire. Location counts as held when either fine or coarse access is granted.
 */
package pl.cysator.answer.common.permission

import android.Manifest
import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import pl.cysator.answer.R
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * The activity wins wherever both are given; with neither, every call that needs a context or a
 * request throws a Throwable.
 */
class AndroidPermissionsHandler(
    val activity: Activity? = null,
    val fragment: Fragment? = null,
    val answearMessagesProvider: AnswearMessagesProvider
): PermissionsHandler, EasyPermissions.PermissionCallbacks {
    /**
     * These three fields describe the single pending request and are overwritten each time
     * requestPermissions has to prompt.
     */
    private var successCallback: (() -> Unit)? = null
    private var failureCallback: (() -> Unit)? = null
    private var requestedPermissions: Array<PermissionType> = emptyArray()

    /**
     * A fragment that is not attached yields a null context here, so this throws in that case too.
     */
    private val context: Context
        get() = activity ?: fragment?.context ?: throw Throwable("Permissions handler requires activity or fragment")

    /**
     * Each request carries the same fixed request code and is bound to the activity if present,
     * otherwise to the fragment.
     */
    private fun createPermissionRequestBuilder(vararg permissions: String) =
        activity?.let {
            PermissionRequest.Builder(activity, ANSWEAR_PERMISSIONS_REQUEST, *permissions)
        } ?: kotlin.run {
            fragment?.let {
                PermissionRequest.Builder(
                    fragment,
                    ANSWEAR_PERMISSIONS_REQUEST,
                    *permissions
                )
            } ?:
            throw Throwable("Permissions handler requires activity or fragment")
        }

    /**
     * Only the first requested type's text is ever shown, because requestPermissions passes
     * permissions[0].
     */
    private fun getRationaleText(permission: PermissionType) =
        when (permission) {
            PermissionType.LOCATION -> context.getString(R.string.pickup_points_location_permission_text)
            PermissionType.FILES -> context.getString(R.string.permissions_files_access_rationale)
            PermissionType.POST_NOTIFICATION -> context.getString(R.string.permissions_post_notification_rationale)
        }

    /**
     * Either precise or approximate location is enough to treat LOCATION as granted.
     */
    private fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
                EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * LOCATION and FILES each expand to two names, so [LOCATION, POST_NOTIFICATION] gives three
     * names; a repeated type adds its names again.
     */
    private fun toPermissionNames(permissions: List<PermissionType>) =
        mutableListOf<String>().apply {
            permissions.forEach {
                when (it) {
                    PermissionType.LOCATION -> {
                        add(Manifest.permission.ACCESS_FINE_LOCATION)
                        add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    }
                    PermissionType.FILES -> {
                        add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    PermissionType.POST_NOTIFICATION -> {
                        add(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }

    /**
     * True if any name mapped from the given types is in the permanently denied state, as judged
     * against the activity or else the fragment.
     */
    override fun anyPermissionPermanentlyDenied(vararg permissions: PermissionType): Boolean =
        activity?.let {
            EasyPermissions.somePermissionPermanentlyDenied(
                activity,
                toPermissionNames(permissions.toList())
            )
        } ?: kotlin.run {
            fragment?.let {
                EasyPermissions.somePermissionPermanentlyDenied(
                    fragment,
                    toPermissionNames(permissions.toList())
                )
            } ?:
            throw Throwable("Permissions handler requires activity or fragment")
        }

    /**
     * LOCATION is checked on its own because the generic check needs every name, which would
     * demand both fine and coarse. Example: [LOCATION, FILES] with only coarse location and both
     * storage grants passes hasLocationPermission, then recurses on [FILES] and checks the two
     * storage names.
     */
    override fun arePermissionsGranted(vararg permissions: PermissionType): Boolean = when {
        permissions.contains(PermissionType.LOCATION) -> {
            hasLocationPermission() && (permissions.size == 1 || arePermissionsGranted(*permissions.filter { it != PermissionType.LOCATION }
                .toTypedArray()))
        }
        else -> {
            EasyPermissions.hasPermissions(context, *toPermissionNames(permissions.toList()).toTypedArray())
        }
    }

    /**
     * The check covers the whole stored request rather than perms, so a denied coarse grant next
     * to a granted fine one does not report failure.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (!arePermissionsGranted(*requestedPermissions)) failureCallback?.invoke()
    }

    /**
     * Success fires only once every stored type is held, not on each partial grant.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (arePermissionsGranted(*requestedPermissions)) successCallback?.invoke()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The host must route the system result here. EasyPermissions then calls
        // onPermissionsGranted with the granted names and onPermissionsDenied with the denied
        // ones. Both judge the whole request as arePermissionsGranted does, so a partial grant
        // runs only one of the callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Declining the rationale dialog counts as failure; accepting leads on to the system prompt,
     * whose result arrives through onRequestPermissionsResult.
     */
    override fun onRequestRationaleResult(requestCode: Int, accepted: Boolean) {
        if (!accepted) {
            failureCallback?.invoke()
        }
    }

    /**
     * When a prompt is needed, permissions must hold at least one type, since its first element
     * supplies the rationale.
     */
    override fun requestPermissions(
        permissions: Array<PermissionType>,
        success: () -> Unit,
        failure: () -> Unit
    ) {
        when {
            arePermissionsGranted(*permissions) -> success()
            else -> {
                successCallback = success
                failureCallback = failure
                requestedPermissions = permissions

                createPermissionRequestBuilder(*toPermissionNames(permissions.toList()).toTypedArray())
                    .setRationale(getRationaleText(permissions[0]))
                    .setPositiveButtonText(context.getString(R.string.accept))
                    .setNegativeButtonText(context.getString(R.string.cancel))
                    .build()
                    .also { EasyPermissions.requestPermissions(it) }
            }
        }
    }

    companion object {
        /**
         * The callbacks ignore requestCode, so every request from this handler shares this value.
         */
        private const val ANSWEAR_PERMISSIONS_REQUEST = 3452
    }
}
