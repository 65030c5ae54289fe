/*
 * Gson model for one server entry: a server key matched against a locale, plus separate
 * development and production settings read from config_dev and config_prod.
 */
package pl.cysator.answer.communication.network.config;

import com.google.gson.annotations.SerializedName;

public class AnswearAPIConfiguration {
    private String server;

    @SerializedName("config_dev")
    private AnswearAPIConfigurationInfo configDevelopment;

    @SerializedName("config_prod")
    private AnswearAPIConfigurationInfo configProduction;

    public AnswearAPIConfigurationInfo getDevelopmentConfiguration(){
        return configDevelopment;
    }

    public AnswearAPIConfigurationInfo getProductionConfiguration(){
        return configProduction;
    }

    public String getServer(){
        return server;
    }
}
