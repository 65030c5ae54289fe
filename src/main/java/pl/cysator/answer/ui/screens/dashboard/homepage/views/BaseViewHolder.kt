package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder whose row is the given layout, inflated into the list without being attached.
 */
abstract class BaseViewHolder(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
