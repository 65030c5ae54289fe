/*
 * Supplies a Joda-Time DateTimeFormatter from NetModule.provideDateTimeFormat, a method with no
 * injected inputs. Each get() calls the module method again and rejects null with the
 * non-@Nullable message. The factory keeps no formatter of its own, so any reuse depends on what
 * the module returns.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.format.DateTimeFormatter;

public final class NetModule_ProvideDateTimeFormatFactory implements Factory<DateTimeFormatter> {
  private final NetModule module;

  public NetModule_ProvideDateTimeFormatFactory(NetModule module) {
    this.module = module;
  }

  public static NetModule_ProvideDateTimeFormatFactory create(NetModule module) {
    return new NetModule_ProvideDateTimeFormatFactory(module);
  }

  public static DateTimeFormatter provideInstance(NetModule module) {
    return proxyProvideDateTimeFormat(module);
  }

  public static DateTimeFormatter proxyProvideDateTimeFormat(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideDateTimeFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DateTimeFormatter get() {
    return provideInstance(module);
  }
}
