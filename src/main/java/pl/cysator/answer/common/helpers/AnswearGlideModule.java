package pl.cysator.answer.common.helpers;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: it makes Glide's generated API (GlideApp) in this package.
 */
@GlideModule
public final class AnswearGlideModule extends AppGlideModule {
}
