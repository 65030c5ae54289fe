package pl.cysator.answer.ui.customviews.itemselectionrv

/**
 * An entry of a selection list: a selectable option or an item shown between options.
 */
abstract class SelectionAdapterItem
