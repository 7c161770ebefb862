/*
 * Shows the subclass's Epoxy controller in the layout's RecyclerView as a Mavericks view: the
 * controller is built lazily once, attached in onViewCreated, detached in onDestroyView and saved
 * with fragment state.
 */
package pelmerel.android.arch.mvrx

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MavericksView
import pelmerel.android.arch.app.BaseFragment
import pelmerel.android.arch.mavericks.R

 abstract class MavericksEpoxyFragment<ControllerT : EpoxyController> : BaseFragment(), MavericksView {

  protected val controller: ControllerT by lazy { createController() }

  protected val epoxyController: ControllerT get() = controller

  abstract fun createController(): ControllerT

  override fun onDestroyView() {
   // Stop any queued model build and unhook the adapter while the view still exists, since the
   // controller outlives the view.
   controller.cancelPendingModelBuild()
   recyclerView.adapter = null
   super.onDestroyView()
  }

  override fun onSaveInstanceState(outState: Bundle) {
   super.onSaveInstanceState(outState)
   controller.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
   super.onViewCreated(view, savedInstanceState)
   recyclerView.setController(controller)
  }

  /**
   * Looked up on each access, so it throws when no view exists.
   */
  protected val recyclerView: EpoxyRecyclerView
   get() = requireView().findViewById(R.id.recyclerview)
   protected val progressBar: ProgressBar
   get() = requireView().findViewById(R.id.progress)

   override fun invalidate() {
  }
}
