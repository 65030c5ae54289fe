package pl.cysator.answer.communication.network.serialization;

import dagger.internal.Factory;

/**
 * The factory is a shared singleton, but get() builds a new DateTimeSerializer on every call.
 */
public final class DateTimeSerializer_Factory implements Factory<DateTimeSerializer> {
  private static final DateTimeSerializer_Factory INSTANCE = new DateTimeSerializer_Factory();

  @Override
  public DateTimeSerializer get() {
    return provideInstance();
  }

  public static DateTimeSerializer provideInstance() {
    return new DateTimeSerializer();
  }

  public static DateTimeSerializer_Factory create() {
    return INSTANCE;
  }

  public static DateTimeSerializer newDateTimeSerializer() {
    return new DateTimeSerializer();
  }
}
