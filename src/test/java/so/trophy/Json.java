package so.trophy;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import so.trophy.core.ObjectMappers;

/** Test helper: JSON written with single quotes, read and written through the library's mapper. */
final class Json {
    private Json() {
    }

    static <T> T read(String json, Class<T> type) throws IOException {
        // Every single quote becomes a double quote, so test JSON can hold no apostrophe inside a
        // value.
        return ObjectMappers.JSON_MAPPER.readValue(json.replace('\'', '"'), type);
    }

    static JsonNode tree(Object value) {
        // Writes through the same mapper, so absent-field and date rules match the library's
        // output.
        return ObjectMappers.JSON_MAPPER.valueToTree(value);
    }

    static JsonNode tree(String json) throws IOException {
        return ObjectMappers.JSON_MAPPER.readTree(json.replace('\'', '"'));
    }
}
