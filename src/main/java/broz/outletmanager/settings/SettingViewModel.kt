/*
 * Declares a ViewModel subclass with no state or behaviour of its own.
 */
package broz.outletmanager.settings

import androidx.lifecycle.ViewModel

class SettingViewModel : ViewModel() {

}
