// Stand-in for Google Places' AutocompletePrediction (places not served): a place a search predicted, with its texts.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public abstract class AutocompletePrediction {

    public abstract String getPlaceId();

    public abstract SpannableString getFullText(CharacterStyle matchStyle);

    public abstract SpannableString getPrimaryText(CharacterStyle matchStyle);
}
