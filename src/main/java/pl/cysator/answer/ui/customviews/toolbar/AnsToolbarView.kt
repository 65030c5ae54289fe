/*
 * A vertical, transparent toolbar that inflates its layout into itself and offers a title, a back
 * arrow and a logo. Every constructor inflates the binding first and then wires the back button,
 * because setupView reads binding. Back clicks go to onBackButtonClick, which may be assigned any
 * time, since it is read at click time.
 */
package pl.cysator.answer.ui.customviews.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import pl.cysator.answer.R
import pl.cysator.answer.databinding.ViewAnsToolbarBinding

class AnsToolbarView : LinearLayout {


    private lateinit var binding: ViewAnsToolbarBinding
    var onBackButtonClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initBinding()
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding()
        setupView()
    }

    fun setTitle(@StringRes title: Int) {
        // 0 means "no title": the text is left unchanged and the view is hidden.
        if (title != 0) binding.toolbarTitleTv.setText(title)
        binding.toolbarTitleTv.isVisible = title != 0
    }

    fun setTitle(title: String?) {
        binding.toolbarTitleTv.text = title
        // Only null hides the title. An empty string keeps the view visible with blank text.
        binding.toolbarTitleTv.isVisible = title != null
    }

    private fun initBinding() {
        // Passing this as the parent attaches the inflated views under this LinearLayout.
        binding = ViewAnsToolbarBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setupView() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        orientation = VERTICAL
        binding.toolbarBackIv.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        onBackButtonClick?.invoke()
    }

    fun getToolbar(): Toolbar = binding.toolbar

    fun setBackButtonVisible(backVisible: Boolean) {
        binding.toolbarBackIv.isVisible = backVisible
        // The back arrow and the logo are never shown together.
        binding.toolbarLogoIv.isVisible = backVisible.not()
    }


}
