package pl.cysator.answer.ui.customviews.bottomsheetfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.databinding.FragmentBottomSheetListBinding
import pl.cysator.answer.databinding.ListBoottomSheetItemBinding

/**
 * A bottom sheet with a title and a list of options; a tap on an option hands this sheet and the
 * option's index to the click listener. A sheet the system recreates from saved state closes itself.
 */
class AnsBottomSheetListFragment : BottomSheetDialogFragment() {

    var options: List<AnsBottomSheetListEntry> = emptyList()
    var title: String? = null
    var onClickListener: ((AnsBottomSheetListFragment, Int) -> Unit)? = null

    private var viewBinding: FragmentBottomSheetListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options, title and listener live only in memory, so a sheet the system recreates
        // would be blank and dead.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomSheetListBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        binding.titleTv.text = title
        binding.titleTv.setVisible(!title.isNullOrEmpty(), true)
        binding.closeIv.setOnClickListener { dismissAllowingStateLoss() }
        binding.optionsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.optionsRv.adapter = OptionsAdapter()
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    private inner class OptionsAdapter : RecyclerView.Adapter<OptionVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH =
            OptionVH(ListBoottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: OptionVH, position: Int) {
            val option = options[position]
            with(holder.binding) {
                titleTv.text = option.text
                option.icon?.let { iconIv.setImageResource(it) }
                iconIv.setVisible(option.icon != null, true)
                separator.setVisible(position < options.size - 1, true)
                root.setOnClickListener {
                    onClickListener?.invoke(this@AnsBottomSheetListFragment, holder.bindingAdapterPosition)
                }
            }
        }

        override fun getItemCount(): Int = options.size
    }

    private class OptionVH(val binding: ListBoottomSheetItemBinding) : RecyclerView.ViewHolder(binding.root)
}
