/*
 * The typed request builder handed out by GlideRequests: each override delegates to RequestBuilder
 * and casts the result back, so chained calls like load, circleCrop and apply keep returning
 * GlideRequest. The casts hold because RequestBuilder's option methods return the builder itself
 * or a clone of it.
 */
package pl.cysator.answer.common.helpers;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Contains all public methods from {@link RequestBuilder<TranscodeType>}, all options from
 * {@link com.bumptech.glide.request.RequestOptions} and all generated options from
 * {@link com.bumptech.glide.annotation.GlideOption} in annotated methods in
 * {@link com.bumptech.glide.annotation.GlideExtension} annotated classes.
 *
 * <p>Generated code, do not modify.
 *
 * @see RequestBuilder<TranscodeType>
 * @see com.bumptech.glide.request.RequestOptions
 */
@SuppressWarnings({
    "unused",
    "deprecation"
})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  // Copies another builder's state under a new resource class.
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  // Starts an empty request for the given manager and resource class; GlideRequests.as calls it.
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager ,transcodeClass, context);
  }

  /**
   * @see RequestBuilder#centerInside()
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerInside() {
    // Scales the image down to fit inside the view without cropping; smaller images are not
    // enlarged.
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  /**
   * @see RequestBuilder#circleCrop()
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> circleCrop() {
    // Crops the image to the largest centered circle.
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    // clone copies the builder, so the copy can be changed and started again without touching this
    // one.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
