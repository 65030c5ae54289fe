package pl.cysator.answer.common.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

/**
 * Injection factory. Every get() builds a new DateTimeSerializer with the formatter the provider
 * returns at that moment.
 */
public final class DateTimeSerializer_Factory implements Factory<DateTimeSerializer> {
  private final Provider<DateTimeFormatter> formatterProvider;

  public DateTimeSerializer_Factory(Provider<DateTimeFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public DateTimeSerializer get() {
    return provideInstance(formatterProvider);
  }

  public static DateTimeSerializer_Factory create(Provider<DateTimeFormatter> formatterProvider) {
    return new DateTimeSerializer_Factory(formatterProvider);
  }

  /**
   * Construction path for callers that already hold a formatter.
   */
  public static DateTimeSerializer newDateTimeSerializer(DateTimeFormatter formatter) {
    return new DateTimeSerializer(formatter);
  }

  public static DateTimeSerializer provideInstance(Provider<DateTimeFormatter> formatterProvider) {
    return new DateTimeSerializer(formatterProvider.get());
  }
}
