// Stand-in for gson-jodatime (com.fatboyindustrial.gson-jodatime is not served): registers Gson
// adapters that write the Joda-Time value types as their ISO-8601 text and read them back.
package com.fatboyindustrial.gsonjodatime;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

import java.io.IOException;

public final class Converters {

  private Converters() {
  }

  public static GsonBuilder registerAll(GsonBuilder builder) {
    builder.registerTypeAdapter(DateTime.class, new IsoAdapter<>(DateTime::parse));
    builder.registerTypeAdapter(LocalDate.class, new IsoAdapter<>(LocalDate::parse));
    builder.registerTypeAdapter(LocalDateTime.class, new IsoAdapter<>(LocalDateTime::parse));
    builder.registerTypeAdapter(LocalTime.class, new IsoAdapter<>(LocalTime::parse));
    builder.registerTypeAdapter(Duration.class, new IsoAdapter<>(Duration::parse));
    builder.registerTypeAdapter(Interval.class, new IsoAdapter<>(Interval::parse));
    return builder;
  }

  private interface Parser<T> {
    T parse(String text);
  }

  // null and "" read as null; values are written with toString(), which is ISO-8601 for these types.
  private static final class IsoAdapter<T> extends TypeAdapter<T> {
    private final Parser<T> parser;

    IsoAdapter(Parser<T> parser) {
      this.parser = parser;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.value(value.toString());
      }
    }

    @Override
    public T read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      String text = in.nextString();
      return text.isEmpty() ? null : parser.parse(text);
    }
  }
}
