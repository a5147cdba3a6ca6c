/*
 * An Application subclass whose onCreate only calls the default.
 */
package broz.outletmanager.baseapplication

import android.app.Application

class MyApplication :Application(){

    override fun onCreate() {
        super.onCreate()
    }
}
