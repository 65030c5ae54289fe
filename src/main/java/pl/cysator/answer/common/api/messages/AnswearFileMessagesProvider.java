/*
 * Loads action and error messages from JSON, read from either an app asset or a file path, and
 * answers lookups against them with Gson. Each constructor parses the source right away. A missing
 * asset or file is printed and leaves messages null. After that, lookups return empty strings and
 * hasMessages reports false.
 */
package pl.cysator.answer.common.api.messages;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import pl.cysator.answer.communication.network.messages.AnswearMessages;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;

public class AnswearFileMessagesProvider implements AnswearMessagesProvider {

    private AnswearMessages messages;

    public AnswearFileMessagesProvider(AssetManager assetManager, String assetFile) {
        initWithAssetFile(assetManager, assetFile);
    }

    public AnswearFileMessagesProvider(String filePath) {
        initWithFile(filePath);
    }

    private void initWithAssetFile(AssetManager assetManager, String assetFile) {
        try {
            initWithJsonReader(new JsonReader(new InputStreamReader(assetManager.open(assetFile))));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initWithFile(String filePath) {
        try {
            initWithJsonReader(new JsonReader(new FileReader(filePath)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initWithJsonReader(JsonReader reader) {
        Gson gson = new Gson();
        messages = gson.fromJson(reader, AnswearMessages.class);
    }

    @Override
    public String getActionMessage(String type) {
        // A missing entry and an unloaded file both map to the empty string, so callers never
        // receive null from this lookup or from getErrorMessage.
        String actionMessage = messages != null ? messages.getActionMessage(type) : null;
        return actionMessage != null ? actionMessage : "";
    }

    @Override
    public String getErrorMessage(int code) {
        String errorMessage = messages != null ? messages.getErrorMessage(code) : null;
        return errorMessage != null ? errorMessage : "";
    }

    @Override
    public boolean hasMessages() {
        // True only when parsing produced an object with at least one action or error entry; a
        // JSON object with two empty lists gives false.
        return messages != null && messages.hasMessages();
    }
}
