/*
 * A static entry point that returns the app's typed Glide request manager for a context.
 */
package pl.cysator.answer.common.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point for interacting with Glide via the generated API for this app.
 *
 * <p>Generated from the {@link com.bumptech.glide.annotation.GlideModule} annotated
 * {@link AnswearGlideModule}.
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast lets callers chain calls that return GlideRequest types.
    return (GlideRequests) Glide.with(context);
  }
}
