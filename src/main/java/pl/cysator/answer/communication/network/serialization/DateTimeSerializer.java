package pl.cysator.answer.communication.network.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Gson adapter for Joda DateTime. It reads with the API format, then a fixed pattern, then ISO,
 * but writes only with the API format.
 */
public class DateTimeSerializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {
    public static final String TAG = "DateTimeSerializer";
    /**
     * In Joda, YYYY is year-of-era.
     */
    private static final DateTimeFormatter fixedFormatter = DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss");

    private DateTimeFormatter formatter;

    @Inject
    public DateTimeSerializer() {
        this.formatter = fixedFormatter;
    }

    /**
     * Each parser returns null on any failure, including JSON that getAsString cannot read, so the
     * caller can try the next one.
     */
    private DateTime parseWithFixedFormatter(JsonElement json) {
        try {
            return fixedFormatter.parseDateTime(json.getAsString());
        } catch (Exception e) {
            return null;
        }
    }

    private DateTime parseWithFormatter(JsonElement json) {
        try {
            return formatter.parseDateTime(json.getAsString());
        } catch (Exception e) {
            return null;
        }
    }

    /*
        Parsing datetime in ISO format
     */
    private DateTime parseIsoDateTime(JsonElement json) {
        try {
            return DateTime.parse(json.getAsString());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The first parser that succeeds wins, so their order decides ambiguous inputs. If all three
     * fail the result is null rather than an exception.
     */
    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        DateTime dateTime = parseWithFormatter(json);
        if (dateTime == null) {
            dateTime = parseWithFixedFormatter(json);
        }
        if (dateTime == null) {
            dateTime = parseIsoDateTime(json);
        }
        return dateTime;
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // Output always uses the API format, so only the first parser is guaranteed to read
        // it back.
        return new JsonPrimitive(formatter.print(src));
    }

}
