package org.apache.pinot.plugin.inputformat.json.format;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.pinot.spi.data.readers.GenericRow;

/**
 * Base of the parsers whose payload, or part of it, is JSON text that Jackson reads as an object.
 */
abstract class JacksonPayloadParser implements JsonPayloadParser {
  private final ObjectReader mapReader;

  JacksonPayloadParser(ObjectReader reader) {
    mapReader = reader.with(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)
        .forType(new TypeReference<Map<String, Object>>() { });
  }

  /**
   * Reads exactly the bytes from offset to offset + length as one JSON object; anything but
   * whitespace after it is refused, so a second record in the range is not silently dropped.
   */
  Map<String, Object> parseMap(byte[] bytes, int offset, int length)
      throws IOException {
    return mapReader.readValue(bytes, offset, length);
  }

  @Override
  public Map<String, Object> parse(byte[] bytes, int offset, int length)
      throws Exception {
    return parseMap(bytes, offset, length);
  }

  /**
   * Reads the range through parseMap, so a subclass that moves the range first is not moved twice,
   * then puts every field into the row, or only those named in fieldsToRead when it is not null.
   */
  @Override
  public boolean parse(byte[] bytes, int offset, int length, GenericRow destination,
      @Nullable Set<String> fieldsToRead)
      throws Exception {
    Map<String, Object> fields = parseMap(bytes, offset, length);
    if (fieldsToRead == null) {
      fields.forEach(destination::putValue);
    } else {
      for (String fieldName : fieldsToRead) {
        destination.putValue(fieldName, fields.get(fieldName));
      }
    }
    return true;
  }
}
