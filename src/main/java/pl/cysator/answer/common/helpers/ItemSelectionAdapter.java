/*
 * A base for spinner listeners: subclasses implement only onItemSelected, since onNothingSelected
 * is given an empty body.
 */
package pl.cysator.answer.common.helpers;

import android.view.View;
import android.widget.AdapterView;

/**
 * A spinner selection listener for screens that only react to a selected item; clearing the
 * selection is ignored.
 */
public abstract class ItemSelectionAdapter implements AdapterView.OnItemSelectedListener {

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
