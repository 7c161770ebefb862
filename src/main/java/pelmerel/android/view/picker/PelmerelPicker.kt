/*
 * Shows a full-screen list overlay whose list snaps the item nearest its middle and reports that
 * item when the overlay closes. Setup in init wires the layout manager and a scroll listener. A
 * one-shot layout listener then measures the first row to compute centerOffset, adds end spacing,
 * attaches CenterSnapHelper and slides the list in. When scrolling stops, the snapped position
 * becomes selectedPosition and is highlighted through the adapter; a click jumps to the row and
 * closes. show grows a circular reveal from a point, and hideWithAnimation shrinks it back, then
 * hides the view and hands the selected item and an action string to the listener that
 * selectionEvents installs.
 */
package pelmerel.android.view.picker

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlin.math.hypot
import pelmerel.android.arch.extensions.show
import pelmerel.android.view.ColorIds
import pelmerel.android.view.databinding.ListScreenBinding

class PelmerelPicker(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
        PickerAdapter.OnItemClickListener {
    /**
     * Assigned in init and not cleared afterwards, so the binding getter's !! holds after
     * construction.
     */
    private var _binding: ListScreenBinding? = null
    private lateinit var listLayoutManager: LinearLayoutManager
    /**
     * Assigned only after the first layout that has children; the idle-scroll listener relies on
     * it being set by then.
     */
    private lateinit var listSnapHelper: CenterSnapHelper
    private var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * -1 until the first layout with children, then half the free space around the first row; it
     * is used as end spacing, snap padding and scroll offset.
     */
    private var centerOffset = -1
    private var selectedPosition = 0
    private var isOpen = false

    /**
     * The reveal origin from the last show call; hiding reuses it so the circle shrinks back to
     * where it grew from.
     */
    private var revealX = -1
    private var revealY = -1
    /**
     * The last prefix passed to scrollToItemMatching; show applies it again and every hide clears
     * it.
     */
    private var filterText = ""

    /**
     * A new adapter gets this picker as its click listener; setting null detaches the listener
     * from the previous adapter instead.
     */
    var listAdapter: PickerAdapter<*>? = null
        set(value) {
            binding.recyclerView.adapter = value
            if (value != null) {
                value.setItemClickListener(this)
            } else {
                field?.setItemClickListener(null)
            }
            field = value
        }

    private val binding
        get() = _binding!!

    init {
        _binding = ListScreenBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundResource(ColorIds.background)
        setupRecyclerView()
        // The back button and the divider both close the picker, but the divider reports
        // "onItemClicked" as its action.
        binding.backButton.setOnClickListener { hideWithAnimation("closeButtonClicked") }
        binding.divider.setOnClickListener { hideWithAnimation("onItemClicked") }
    }

    private fun setupRecyclerView() {
        listLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = listLayoutManager
        setupScrollCentering()
        // Removing existing listeners leaves this one as the only scroll listener.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When scrolling stops, the snapped row's adapter position becomes the selection;
                // any other state clears the highlight by passing -1, which matches no row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = listSnapHelper.findSnapView(listLayoutManager) ?: return
                    val pos = listLayoutManager.getPosition(centerView)
                    onSnapped(pos)
                } else if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    listAdapter!!.setHighlightedPosition(-1)
                }
            }
        })
    }

    private fun setupScrollCentering() {
        binding.recyclerView.viewTreeObserver.apply {
            // check throws IllegalStateException if the observer is no longer alive.
            check(isAlive)
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes before any row exists are skipped, and the listener stays
                    // registered until one has a child; it then removes itself so this setup runs
                    // once.
                    if (binding.recyclerView.childCount <= 0) return

                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val listHeight = binding.recyclerView.height
                    val firstItem = binding.recyclerView.getChildAt(0)
                    val firstItemHeight = firstItem.height
                    // E.g. a 1000 px list and a 100 px first row give 450, so 450 px of spacing
                    // above the first row lets it sit in the middle.
                    centerOffset = (listHeight - firstItemHeight) / 2

                    binding.recyclerView.addItemDecoration(SpacingItemDecoration(centerOffset))
                    // Posted so that attaching the snap helper and starting the slide-up run on a
                    // later main-thread message rather than inside this layout callback.
                    binding.recyclerView.post {
                        listSnapHelper = CenterSnapHelper(centerOffset)
                        listSnapHelper.attachToRecyclerView(binding.recyclerView)
                        binding.recyclerView.show()
                        createSlideUpAnimator().start()
                    }
                }
            })
        }

    }

    /**
     * The end radius is the view's diagonal, which reaches every corner from any point inside the
     * view.
     */
    private fun createShowAnimator(revealX: Int, revealY: Int): Animator {
        visibility = View.VISIBLE
        return ViewAnimationUtils
                .createCircularReveal(this,
                        revealX,
                        revealY,
                        0f,
                        hypot(width.toDouble(), height.toDouble()).toFloat()).also {
                    it.duration = CIRCLE_REVEAL_DURATION
                }
    }

    private fun createHideAnimator(revealX: Int, revealY: Int) = ViewAnimationUtils
            .createCircularReveal(this,
                    revealX,
                    revealY,
                    hypot(width.toDouble(), height.toDouble()).toFloat(),
                    0f).also { it.duration = CIRCLE_REVEAL_DURATION }

    /**
     * Slides the list up from one list height below its resting place.
     */
    private fun createSlideUpAnimator(): Animator = ObjectAnimator.ofFloat(
            binding.recyclerView, View.TRANSLATION_Y, binding.recyclerView.height.toFloat(), 0f).also {
        it.duration = LIST_ANIM_DURATION
    }

    private fun createSlideDownAnimator(): Animator = ObjectAnimator.ofFloat(
            binding.recyclerView, View.TRANSLATION_Y, 0f, binding.recyclerView.height.toFloat()).also {
        it.duration = LIST_ANIM_DURATION
    }

    private fun hideWithAnimation(action: String) {
        filterText = ""
        AnimatorSet().apply {
            // The list slides down while the circle shrinks to the stored reveal point.
            playTogether(createSlideDownAnimator(), createHideAnimator(revealX, revealY))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    this@PelmerelPicker.visibility = View.GONE
                    // Reports the last snapped or clicked position only when the animation ends;
                    // it requires both an adapter and a listener.
                    notifyItemSelected(selectedPosition, action)
                    isOpen = false
                    this@PelmerelPicker.binding.recyclerView.stopScroll()
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
            start()
        }
    }

    private fun onSnapped(position: Int) {
        timber.log.Timber.i("Snapped Item Position: $position")
        selectedPosition = position
        listAdapter!!.setHighlightedPosition(selectedPosition)
    }

    /**
     * The !! on the listener means a close with no active selectionEvents subscription throws.
     */
    private fun notifyItemSelected(position: Int, action: String) {
        onItemSelectedListener!!.onItemSelected(listAdapter!!.getItemAt(
                position)!!, position, action)
    }

    private fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    /**
     * Without a window attachment the picker only becomes visible, with no reveal or slide
     * animation.
     */
    fun show(x: Int, y: Int) {
        revealX = x
        revealY = y
        visibility = View.VISIBLE
        isOpen = true
        // A prefix remembered from before is applied again on each open.
        if (filterText.isNotEmpty()) scrollToItemMatching(filterText)
        if (isAttachedToWindow) {
            AnimatorSet().apply {
                playTogether(createShowAnimator(x, y), createSlideUpAnimator())
                start()
            }
        }
    }

    fun setTitle(int: Int) {
        binding.titleView.text = context.getString(int)
    }

    /**
     * Offsetting by centerOffset puts the row's top where the snap center lies; this jump does not
     * go through the scroll-state listener, so onSnapped is called directly.
     */
    private fun scrollToPosition(position: Int) {
        listLayoutManager.scrollToPositionWithOffset(position, centerOffset)
        onSnapped(position)
    }

    override fun onItemClick(position: Int, view: View) {
        scrollToPosition(position)
        // Closing is posted so it starts after the jump to the clicked row has been requested.
        binding.recyclerView.post {
            hideWithAnimation("onItemClicked")
        }
    }

    /**
     * Matching is a case-sensitive prefix test and the first match wins; with no match the
     * selection stays, though the prefix is still remembered.
     */
    fun scrollToItemMatching(itemText: String) {
        filterText = itemText
        for (i in 0 until listAdapter!!.itemCount) {
            if (listAdapter!!.getItemNameAt(i).startsWith(itemText)) {
                scrollToPosition(i)
                return
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Setting listAdapter to null afterwards also removes this picker as the old adapter's
        // click listener.
        binding.recyclerView.adapter = null
        listAdapter = null
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: Any, position: Int, actionButton: String)
    }

    fun close() = hideWithAnimation("closeButtonClicked")

    fun hasItems() = listAdapter?.itemCount?.let { it > 0 } ?: false

    fun isOpen() = isOpen

    /**
     * There is a single listener slot, so each new subscription replaces the previous one, and
     * cancelling any subscription clears the slot.
     */
    fun selectionEvents(): Observable<PickerSelectionEvent> =
            Observable.create { emitter: ObservableEmitter<PickerSelectionEvent> ->
                setOnItemSelectedListener(object : OnItemSelectedListener {
                    override fun onItemSelected(item: Any, position: Int, actionButton: String) =
                            emitter.onNext(PickerSelectionEvent(item, position, actionButton))
                })
                emitter.setCancellable {
                    setOnItemSelectedListener(null)
                }
            }

    /**
     * Halves the parent-relative right and bottom, e.g. 1080 and 1920 give 540, 960; this is the
     * view's center only when its left and top are 0.
     */
    fun showAtCenter() = this.show(this.right / 2, bottom / 2)

    data class PickerSelectionEvent(val item : Any,
                                    val position : Int,
                                    val actionButton : String)

    companion object {
        // Durations in milliseconds for the circular reveal and the list slide.
        private const val CIRCLE_REVEAL_DURATION = 300L
        private const val LIST_ANIM_DURATION = 200L
    }
}
