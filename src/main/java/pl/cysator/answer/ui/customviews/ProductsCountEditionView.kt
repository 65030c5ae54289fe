/*
 * Quantity stepper that shows a count between a minus icon and a plus icon. The view never changes
 * the count itself: taps on either icon only call the listeners a host has registered. New values
 * reach the view only through withInitialProductsCount, which stores the count and the maximum,
 * writes the text and recolours both icons. A host that wants the display to follow the taps calls
 * it again after each change.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.R
import pl.cysator.answer.databinding.ViewProductsCountEditionBinding

class ProductsCountEditionView : ConstraintLayout {

    private lateinit var binding: ViewProductsCountEditionBinding
    private var increaseCountListener: (() -> Unit)? = null
    private var reduceCountListener: (() -> Unit)? = null
    /**
     * Both values start at 1, and the icons keep their layout drawables until the first
     * withInitialProductsCount call.
     */
    private var currentCount = 1
    private var maxCount = 1

    constructor(context: Context) : super(context) {
        inflateView()
        setUpListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setUpListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
        setUpListeners()
    }

    private fun setUpListeners() {
        binding.reduceCountIv.setOnClickListener { handleReduceClick(it) }
        binding.increaseCountIv.setOnClickListener { handleIncreaseClick(it) }
    }

    private fun handleReduceClick(v: View) {
        reduceCountListener?.invoke()
    }

    private fun handleIncreaseClick(v: View) {
        increaseCountListener?.invoke()
    }

    private fun updateIncreaseIcon(){
        // This is an equality check only: with a count of 5 and a maximum of 3, the plus icon
        // stays black. Only the drawable changes, and the plus icon stays clickable even at the
        // maximum.
        if(currentCount == maxCount){
            binding.increaseCountIv.setImageDrawable(context.getDrawable(R.drawable.grey_plus))
        } else {
            binding.increaseCountIv.setImageDrawable(context.getDrawable(R.drawable.black_plus))
        }
    }


    private fun updateReduceIcon(){
        // A count of 1 makes the minus icon grey and unclickable, while 2 makes it black and
        // clickable.
        if(currentCount == 1){
            binding.reduceCountIv.setImageDrawable(context.getDrawable(R.drawable.grey_minus))
        } else {
            binding.reduceCountIv.setImageDrawable(context.getDrawable(R.drawable.black_minus))
        }

        // setOnClickListener made the icon clickable during construction, and this line overrides
        // that on every update.
        binding.reduceCountIv.isClickable = currentCount > 1
    }

    private fun inflateView() {
        binding = ViewProductsCountEditionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setIncreaseCountListener(listener: () -> Unit) {
        increaseCountListener = listener
    }

    fun setReduceCountListener(listener: () -> Unit) {
        reduceCountListener = listener
    }

    /**
     * For example, (1, 10) shows "1" with a grey minus icon and a black plus icon, and (10, 10)
     * shows "10" with both icons black except the plus, which is grey.
     */
    fun withInitialProductsCount(productsCount: Int, maxCount: Int) {
        val viewBinding = binding
        this.currentCount = productsCount
        this.maxCount = maxCount
        viewBinding.countTv.setText(productsCount.toString())
        updateIncreaseIcon()
        updateReduceIcon()
    }
}
