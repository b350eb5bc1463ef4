package com.galletix.xianzaikan.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.simple.eventbus.EventBus

/**
 * Fragment 基类：calls lazyInit() once for each view the fragment makes, as soon as that view
 * exists while the fragment is shown to the user, and registers its @Subscriber methods while it
 * exists.
 */
abstract class BaseFragment : Fragment() {

    private var viewCreated = false
    private var lazyInitDone = false

    abstract fun lazyInit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        tryLazyInit()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        tryLazyInit()
    }

    override fun onResume() {
        super.onResume()
        tryLazyInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        lazyInitDone = false
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun tryLazyInit() {
        if (viewCreated && userVisibleHint && !lazyInitDone) {
            lazyInitDone = true
            lazyInit()
        }
    }
}
