/*
 * Shows a horizontal slider made of a separate "all" entry and a RecyclerView of letters. The
 * "all" entry looks selected whenever no letter is selected. init inflates the binding first, and
 * initView then attaches a horizontal LinearLayoutManager and the adapter. setItems replaces the
 * data and the selection. setupListener routes letter clicks and taps on the "all" entry to one
 * callback, where null stands for "all".
 */
package pl.cysator.answer.ui.customviews.alphabetslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.databinding.ViewBrandsAlphabetSliderBinding

class AlphabetSliderView : ConstraintLayout {

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var viewBinding: ViewBrandsAlphabetSliderBinding
    /**
     * lazy creates the adapter on its first use, which is in initView.
     */
    private val adapter: AlphabetLettersAdapter by lazy { AlphabetLettersAdapter() }

    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        inflateView()
        initView()
    }

    fun inflateView() {
        viewBinding = ViewBrandsAlphabetSliderBinding.inflate(LayoutInflater.from(context), this)
    }

    fun initView() {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewBinding.lettersRv.layoutManager = layoutManager
        viewBinding.lettersRv.adapter = adapter
        // Starts with "all" highlighted, because no letter is selected yet.
        viewBinding.allLettersItemBlv.isSelected = true
    }

    fun setItems(letterItems: List<AlphabetLetterItem>, selectedAlphabetLetterItem: AlphabetLetterItem?) {
        viewBinding.allLettersItemBlv.isSelected = selectedAlphabetLetterItem == null
        // The selection is set while the old list is still in place, so its row notifications use
        // the old indexes. The notifyDataSetChanged call that follows redraws every row anyway.
        adapter.selectedItem = selectedAlphabetLetterItem
        adapter.letters = letterItems
        adapter.notifyDataSetChanged()
    }

    /**
     * Until this is called, letter clicks reach only the adapter's default empty callback, and the
     * "all" entry has no click handler.
     */
    fun setupListener(clickListener: (AlphabetLetterItem?) -> Unit) {
        // Wraps the caller's callback so the "all" entry follows each letter click. When a letter
        // is deselected (null), "all" is highlighted again.
        adapter.itemClickListener = object : (AlphabetLetterItem?) -> Unit {
            override fun invoke(letterItemView: AlphabetLetterItem?) {
                viewBinding.allLettersItemBlv.isSelected = letterItemView == null
                clickListener.invoke(letterItemView)
            }
        }
        viewBinding.allLettersItemBlv.setOnClickListener {
            viewBinding.allLettersItemBlv.isSelected = true
            // Clearing the adapter selection redraws the letter that was chosen before, which
            // drops its highlight.
            adapter.selectedItem = null
            clickListener.invoke(null)
        }
    }
}
