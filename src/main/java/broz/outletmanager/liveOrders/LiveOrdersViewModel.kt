/*
 * Holds no state or logic; the fragment only obtains an instance.
 */
package broz.outletmanager.liveOrders

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class LiveOrdersViewModel(application: Application) : AndroidViewModel(application)
