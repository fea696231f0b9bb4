package app.valvotro.base

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/**
 * ViewModel that data binding can observe: @Bindable properties call notifyPropertyChanged with
 * their BR id and bound views refresh.
 */
abstract class BaseViewModel : ViewModel(), Observable {

    /**
     * Callbacks registered by bindings are held here until they are removed.
     */
    private val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Notifies listeners that a specific property has changed. fieldId is the BR id of the
     * property's @Bindable getter.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        // The null argument carries no payload. A fieldId of 0 (BR._all) refreshes every bound
        // property.
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
