package so.trophy.core;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

/**
 * The one mapper that reads the API's JSON into the model types and writes them back. Optional
 * fields go through Jdk8Module; OffsetDateTime fields are read and written as ISO-8601 text, and
 * keep the offset that the text gives.
 */
public final class ObjectMappers {
    /**
     * Jdk8Module writes an empty Optional as absence. With timestamps off, dates are written as
     * text like "2024-03-01T12:30:00Z", not numbers. With adjusting off, 14:30+02:00 reads back as
     * itself rather than 12:30Z, so a read-write round trip stays equal.
     */
    public static final ObjectMapper JSON_MAPPER = JsonMapper.builder()
            .addModule(new Jdk8Module())
            .addModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)
            .build();

    /**
     * Holds only statics and is never instantiated.
     */
    private ObjectMappers() {
    }

    /**
     * Backs every type's toString, so it never throws: where writing fails, it falls back to the
     * class name and hash.
     */
    public static String stringify(Object o) {
        try {
            return JSON_MAPPER.writerWithDefaultPrettyPrinter().writeValueAsString(o);
        } catch (JsonProcessingException e) {
            return o.getClass().getName() + "@" + Integer.toHexString(o.hashCode());
        }
    }
}
