/*
 * Names the read permissions requested at Facebook log-in and checks whether a granted set covers
 * them.
 */
package pl.cysator.answer.common.facebook

/**
 * The read permissions the Facebook log-in asks for; the log-in needs all of them.
 */
object AnswearFacebookPermissions {

    @JvmField
    val FB_PERMISSIONS = listOf("email", "public_profile")

    /**
     * Extras are ignored; public_profile alone fails.
     */
    @JvmStatic
    fun allPermissionsGranted(grantedPermissions: Collection<String>): Boolean =
        grantedPermissions.containsAll(FB_PERMISSIONS)
}
