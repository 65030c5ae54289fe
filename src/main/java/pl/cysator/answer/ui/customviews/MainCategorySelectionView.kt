/*
 * Tab strip that links each tab to a MainCategoryType stored in the tab's tag and reports
 * selections through categoryChangedListener. During construction, the first three tabs of the
 * layout are tagged HER, HIM and CHILD and collected in selectionTabs, and the selection listener
 * is attached after that. A HOME tab can be appended later, at most once. setSelectedGender finds
 * a tab by its tag and selects it, and the selection then reaches the host through the same
 * listener.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setPaddingRes
import pl.cysator.answer.databinding.ViewMainCategorySelectionBinding
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType

class MainCategorySelectionView : ConstraintLayout {

    private lateinit var binding: ViewMainCategorySelectionBinding
    /**
     * Tabs in the order they were registered; every lookup by category goes through this list
     * rather than through the TabLayout.
     */
    val selectionTabs = arrayListOf<TabLayout.Tab>()

    var categoryChangedListener: ((MainCategoryType) -> Unit)? = null

    constructor(context: Context) : super(context){
        inflateView()
        initView()
        setUpTabListener()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        initView()
        setUpTabListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
        initView()
        setUpTabListener()
    }

    private fun setUpTabListener() {
        binding.genderSelectionTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                //no op
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each selectable tab must carry a MainCategoryType tag, as set by registerTab, or
                // this cast throws.
                tab?.let { categoryChangedListener?.invoke(it.tag as MainCategoryType) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //no op
            }
        })
    }

    /**
     * A null tab is skipped and not added, for example when the layout has fewer than three tabs
     * and getTabAt returns null.
     */
    private fun registerTab(tab: TabLayout.Tab?, categoryType: MainCategoryType) {
        tab?.tag = categoryType
        tab?.let { selectionTabs.add(it) }
    }

    private fun inflateView() {
        binding = ViewMainCategorySelectionBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun initView() {
        setPaddingRes(endRes = R.dimen.margin_large, startRes = R.dimen.margin_large)
        registerTab(binding.genderSelectionTl.getTabAt(0), MainCategoryType.HER)
        registerTab(binding.genderSelectionTl.getTabAt(1), MainCategoryType.HIM)
        registerTab(binding.genderSelectionTl.getTabAt(2), MainCategoryType.CHILD)
    }

    fun addHomeTab(categoryName: String){
        // Repeat calls, whatever the name, leave the existing HOME tab and its text unchanged.
        if(selectionTabs.find { it.tag == MainCategoryType.HOME } == null){
            val tab = binding.genderSelectionTl.newTab().setText(categoryName)
            binding.genderSelectionTl.addTab(tab)
            registerTab(tab, MainCategoryType.HOME)
        }
    }

    fun setSelectedGender(mainCategoryType: MainCategoryType){
        val tab = selectionTabs.find { it.tag == mainCategoryType }

        // A category with no registered tab, such as HOME before addHomeTab, selects nothing.
        // Re-selecting the current tab goes to onTabReselected, which does nothing, so the
        // listener is not called again.
        tab?.let { binding.genderSelectionTl.selectTab(it) }
    }

}
