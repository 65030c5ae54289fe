package pl.cysator.answer.communication.internal.model.navigation

import android.os.Parcelable

/**
 * A place in the app a link leads to. Items travel in intents, so every kind is Parcelable.
 */
abstract class AppNavigationItem : Parcelable
