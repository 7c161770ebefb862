/*
 * Does the same controller wiring as MavericksEpoxyFragment, but on BaseMavericksFragment and with
 * the RecyclerView id chosen by the subclass. The lazily built controller is attached in
 * onViewCreated, cancelled and detached in onDestroyView, and saved with fragment state.
 */
package pelmerel.android.arch.mvrx

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import pelmerel.android.arch.app.BaseMavericksFragment
import pelmerel.android.arch.mavericks.R

abstract class RecyclerIdEpoxyFragment<ControllerT : EpoxyController> : BaseMavericksFragment() {

  private val controller: ControllerT by lazy { createController() }

    /**
     * Read on every recyclerView access, so an override with another layout id redirects both
     * attach and detach to that view.
     */
    protected open val recyclerId: Int = R.id.recyclerview

    /**
     * This and epoxyController both return the same single controller.
     */
    protected val listener: ControllerT get() = controller

    protected val epoxyController: ControllerT get() = controller

  abstract fun createController(): ControllerT

  override fun onDestroyView() {
    listener.cancelPendingModelBuild()
    recyclerView.adapter = null
    super.onDestroyView()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    listener.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    recyclerView.setController(listener)
  }

  protected val recyclerView: EpoxyRecyclerView
    get() = requireView().findViewById(recyclerId)

  protected val progressBar: ProgressBar
    get() = requireView().findViewById(R.id.progress)

  override fun invalidate() {
  }
}
