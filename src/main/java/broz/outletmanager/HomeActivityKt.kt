package broz.outletmanager

/**
 * Log tag built from HomeActivity's canonical class name.
 */
val TAG = HomeActivity::class.java.canonicalName
const val signOut: Int = 3455
const val doNotLogout: Int = 8700
const val MY_REQUEST_CODE: Int = 1481
const val HIGH_PRIORITY_UPDATE: Int = 5
