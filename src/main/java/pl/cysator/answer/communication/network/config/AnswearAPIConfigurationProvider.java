/*
 * Contract for choosing API settings by explicit locale or by the current market, each in
 * production or development form.
 */
package pl.cysator.answer.communication.network.config;

public interface AnswearAPIConfigurationProvider{

    AnswearAPIConfigurationInfo getConfiguration(String locale, boolean production);
    AnswearAPIConfigurationInfo getConfigurationForCurrentMarket(boolean production);

}
