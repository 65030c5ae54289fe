package pl.cysator.answer.ui.screens.dashboard.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the user component: one instance per AnswearComponent, which is rebuilt when the user
 * or the market changes.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerUser {
}
