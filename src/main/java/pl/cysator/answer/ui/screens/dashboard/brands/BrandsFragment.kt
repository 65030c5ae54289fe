/*
 * Shows the brands of one BrandType, with a horizontal strip of premium logos and a vertical
 * alphabetical list. The presenter sends its brand lists through showBrands, including after every
 * search change. The fragment keeps those lists in fields and rebuilds the vertical list locally
 * from them, the premium checkbox and the selected slider letter. Clicks in either list go to
 * presenter.onBrandSelected. Its answer comes back through showProductsView, which hands the
 * filter to the host through fragmentCommunicationListener.
 */
package pl.cysator.answer.ui.screens.dashboard.brands

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.parceler.Parcels
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.FragmentActions
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.BrandPremium
import pl.cysator.answer.communication.internal.model.enums.BrandType
import pl.cysator.answer.databinding.FragmentBrandsBinding
import pl.cysator.answer.databinding.ViewAnswearSearchBinding
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.customviews.alphabetslider.AlphabetLetterItem
import pl.cysator.answer.ui.screens.dashboard.brands.items.BrandsSingleItem
import pl.cysator.answer.ui.screens.dashboard.brands.mvp.BrandsMvp
import pl.cysator.answer.ui.screens.dashboard.brands.mvp.BrandsPresenter
import pl.cysator.answer.ui.screens.dashboard.homepage.views.HomepagePremiumBrandAdapter
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel

/**
 * Brands of one brand type: premium brands with their logos above an alphabetical list that the
 * search field and the letter slider narrow down.
 */
class BrandsFragment : MvpFragment<FragmentBrandsBinding>(), BrandsMvp.BrandsView {

    /**
     * Set in initInjections; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coreExecutor: CoreExecutor

    /**
     * Lazy, so the presenter is built only after injection has set coreExecutor. The brand type is
     * set before the view attaches, because attaching starts the load.
     */
    private val presenter: BrandsMvp.BrandsPresenter by lazy {
        BrandsPresenter(coreExecutor).apply {
            // A missing argument gives a null brand type, which is passed to the presenter as it
            // is.
            setBrandType(arguments?.getSerializable(BRAND_TYPE_KEY) as BrandType?)
        }
    }

    /**
     * The adapters are created with the fragment, not with its view, so they keep their lists if
     * the view is recreated.
     */
    private val brandsAdapter = BrandsAdapter()
    private val premiumBrandsAdapter = HomepagePremiumBrandAdapter()

    /**
     * These are the latest lists from the presenter. showBrandLists rebuilds the list from them on
     * every checkbox or letter change without asking the presenter again.
     */
    private var brands: List<Brand> = emptyList()
    private var premiumBrands: List<BrandPremium> = emptyList()
    /**
     * Null means no letter filter is applied.
     */
    private var selectedLetter: AlphabetLetterItem? = null

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBrandsBinding.inflate(inflater, container, false)

    override fun createPresenter(): MvpPresenter<BrandsMvp.BrandsView> = presenter

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        // The lists exist before the presenter attaches in super.onViewCreated and shows brands.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initViews() {
        brandsAdapter.onBrandClickListener = { brand -> presenter.onBrandSelected(brand) }
        viewBinding.brandsRv.layoutManager = LinearLayoutManager(context)
        viewBinding.brandsRv.adapter = brandsAdapter

        premiumBrandsAdapter.brandClickListener = { brand -> presenter.onBrandSelected(brand) }
        // Gives the logo strip the screen width in pixels.
        premiumBrandsAdapter.layoutWidth = resources.displayMetrics.widthPixels
        viewBinding.brandsWithLogoRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.brandsWithLogoRv.adapter = premiumBrandsAdapter

        // Every text change goes to the presenter, which filters the cached brands.
        val searchBinding = ViewAnswearSearchBinding.bind(viewBinding.brandSearchView)
        searchBinding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // The text is lowercased here with Kotlin's invariant locale, so the presenter
                // only ever sees lowercase queries.
                presenter.onSearchChanged(text?.toString().orEmpty().lowercase())
            }
        })
        // Setting empty text fires the watcher, so the presenter gets "" and returns the full
        // lists.
        searchBinding.clearView.setOnClickListener { searchBinding.inputEt.setText("") }
        viewBinding.alphabetSliderView.setupListener(::onLetterSelected)
        // The checkbox only switches the local list and sends no new request.
        viewBinding.premiumCb.listener = CompoundButton.OnCheckedChangeListener { _, _ -> showBrandLists() }
        // The brands response tells no sport brands apart, so there is nothing to narrow by.
        viewBinding.sportCb.setVisible(false, true)
    }

    private fun onLetterSelected(letterItem: AlphabetLetterItem?) {
        selectedLetter = letterItem
        showBrandLists()
    }

    /**
     * Brands are grouped by their first letter; every group's first brand carries the letter.
     */
    private fun createBrandItems(brands: List<Brand>): List<BrandsSingleItem> {
        // Example: Adidas, Asics, Boss gives the labels "A", none, "B". The code does not sort, so
        // the input order decides the result: Adidas, Boss, Asics gives A, B, A.
        var previousLetter: String? = null
        return brands.map { brand ->
            val letter = getLetter(brand)
            val label = if (letter != previousLetter) letter else null
            previousLetter = letter
            BrandsSingleItem(brand, label)
        }
    }

    /**
     * An empty name gives an empty letter, which becomes a slider entry of its own.
     */
    private fun getLetter(brand: Brand) = brand.name.take(1).uppercase()

    /**
     * With the premium checkbox on, the list holds only the premium brands. The letter slider
     * narrows whichever list is shown.
     */
    private fun showBrandLists() {
        val listBrands = if (viewBinding.premiumCb.isChecked) premiumBrands else brands
        // Example: with letter "B", the brands Adidas, Boss and Burberry narrow to Boss and
        // Burberry.
        val letterBrands = selectedLetter?.let { letter -> listBrands.filter { getLetter(it) == letter.letter } } ?: listBrands
        brandsAdapter.brandsItems = createBrandItems(letterBrands)
        brandsAdapter.notifyDataSetChanged()

        premiumBrandsAdapter.brands = premiumBrands
        premiumBrandsAdapter.notifyDataSetChanged()
        // The logo strip is shown whenever there are premium brands, whatever the checkbox or
        // letter.
        viewBinding.brandsWithLogoRv.setVisible(premiumBrands.isNotEmpty(), true)
        viewBinding.brandSliderHeaderTv.setVisible(premiumBrands.isNotEmpty(), true)

        // The empty message follows the narrowed list. With the checkbox on, a letter that has no
        // premium brands shows the message.
        viewBinding.emptySearchResultsTv.setVisible(letterBrands.isEmpty(), true)
    }

    override fun showBrands(brands: List<Brand>, premiumBrands: List<BrandPremium>) {
        this.brands = brands
        this.premiumBrands = premiumBrands
        // The slider letters come from all brands, in order of first appearance, and never from
        // the premium list alone.
        val letters = brands.map(::getLetter).distinct()
        // A selected letter that is missing from the new results is dropped. Example: with "Z"
        // selected, a search for "adi" returns no Z brands, so the selection becomes null and the
        // whole list shows.
        selectedLetter = selectedLetter?.takeIf { selected -> letters.contains(selected.letter) }
        viewBinding.alphabetSliderView.setItems(
            letters.map { letter -> AlphabetLetterItem(letter, letter, true) },
            selectedLetter
        )
        showBrandLists()
    }

    override fun showProductsView(filterModel: SelectedFilterModel) {
        fragmentCommunicationListener?.onFragmentAction(
            FragmentActions.SHOW_PRODUCTS_FROM_BRANDS,
            Bundle().apply {
                // The host has to read the filter under this key; Parcels.wrap turns the model
                // into a Parcelable so it fits in the Bundle.
                putParcelable("filter_model", Parcels.wrap(filterModel))
            }
        )
    }

    companion object {

        private const val BRAND_TYPE_KEY = "selected_brand_type"

        /**
         * A null brand type is stored as a null Serializable and comes back as null in the
         * presenter.
         */
        fun getInstance(brandType: BrandType?) = BrandsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BRAND_TYPE_KEY, brandType)
            }
        }
    }
}
