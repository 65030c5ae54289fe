/*
 * Loads message texts from JSON, either from an Android asset or from a file path, and answers
 * lookups from them. Both constructors go through initWithJsonReader, which sets the one shared
 * field. An I/O failure is printed and leaves that field null. Lookups then fall back instead of
 * failing: an action message falls back to the action string, an error message to an empty string,
 * and hasMessages reports false.
 */
package pl.cysator.answer.communication.network.messages;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Loads messages from a JSON file.
 *
 * @see AnswearMessages
 */
public class AnswearFileMessagesProvider implements AnswearMessagesProvider {

    private AnswearMessages messages;

    public AnswearFileMessagesProvider(AssetManager assetManager, String fileName) {
            initWithAssetFile(assetManager, fileName);
    }

    public AnswearFileMessagesProvider(String path) {
        initWithFile(path);
    }

    private void initWithAssetFile(AssetManager assetManager, String fileName) {
        InputStream is;
        try {
            is = assetManager.open(fileName);

            JsonReader reader = new JsonReader(new InputStreamReader(is));
            initWithJsonReader(reader);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    private void initWithFile(String path) {
        FileReader reader;
        try {
            reader = new FileReader(path);
            JsonReader jsonReader = new JsonReader(reader);
            initWithJsonReader(jsonReader);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initWithJsonReader(JsonReader jsonReader) {
        Gson gson = new Gson();
        // Gson maps the JSON onto AnswearMessages by its field names.
        messages = gson.fromJson(jsonReader, AnswearMessages.class);
    }

    @Override
    public String getActionMessage(String action) {
        String message = null;
        if(messages != null) {
            message = messages.getActionMessage(action);
        }
        // For example, an action "login" with no stored text returns "login" itself.
        return message != null ? message : action;
    }

    @Override
    public String getErrorMessage(int errorCode) {
        String message = null;
        if(messages != null) {
            message = messages.getErrorMessage(errorCode);
        }
        // An unknown error code gives "" rather than null, so callers need no null check.
        return message != null ? message : "";
    }

    @Override
    public boolean hasMessages() {
        return messages != null && messages.hasMessages();
    }
}
