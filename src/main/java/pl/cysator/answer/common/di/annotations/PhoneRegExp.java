package pl.cysator.answer.common.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Phone number validation annotation.
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PhoneRegExp {
}
