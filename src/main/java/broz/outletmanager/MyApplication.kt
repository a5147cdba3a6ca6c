/*
 * Application class based on MultiDexApplication, which enables multidex support for the app.
 */
package broz.outletmanager

import androidx.multidex.MultiDexApplication

class MyApplication : MultiDexApplication()
