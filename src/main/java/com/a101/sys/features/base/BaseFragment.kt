/*
 * Gives fragments a shared lifecycle frame. onCreateView takes the view binding from the subclass,
 * and onViewCreated then calls the click, observer, data-request and view-setup hooks in that
 * order. onDestroyView drops the binding. It also shows snackbar messages and toggles a loading
 * dialog. Its helpers collect a Flow over the view's lifecycle or observe LiveData for a single
 * value.
 */
package com.a101.sys.features.base

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.a101.sys.features.component.loading.Loading
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseFragment<V : ViewBinding> : Fragment() {
    private var _binding: V? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that span.
     */
    val binding get() = _binding!!

    var ct: CountDownTimer? = null


    abstract fun initializeView()
    open fun observeViewModel() {}
    open fun onViewClicked() {}
    open fun getDataRequest() {}

    abstract fun viewBindingLayout(): V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { // Define binding
        _binding = viewBindingLayout()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewClicked()
        observeViewModel()
        getDataRequest()
        initializeView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // itself stays alive.
        _binding = null
    }

    fun showMessage(message: String?) {
        Snackbar.make(requireActivity().findViewById<android.view.View>(android.R.id.content)!!, "" + message, 3000).show()


    }






    open fun onShowLoading(display: Boolean) {
        if (display) {
            startLoading()
        } else {
            dismissLoading()
        }
    }

    private fun startLoading() {
        Loading.show(requireActivity())
    }

    private fun dismissLoading() {
        Loading.dismiss()
    }

    inline fun <T> Flow<T>.execute(crossinline action: (T) -> Unit) {
        // The collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            this@execute.collect {
                action(it)
            }
        }
    }

    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value as T)
                // The wrapper unregisters after passing on the first value, so later changes never
                // reach the observer.
                removeObserver(this)
            }
        })
    }
}
