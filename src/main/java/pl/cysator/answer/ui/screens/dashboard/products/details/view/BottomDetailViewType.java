/*
 * Names the four layouts ProductDetailsBottomView can show.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

public enum BottomDetailViewType {

	INFO,
	COLORS,
	SIZE,
	NONE
}
