/*
 * Reads PostgreSQL jsonb values, which put a version byte before the JSON text. It checks that
 * byte, strips it, and passes the remaining bytes to the inherited JSON parsing.
 */
package org.apache.pinot.plugin.inputformat.json.format;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.pinot.spi.data.readers.GenericRow;
import org.apache.pinot.spi.utils.JsonUtils;

class PostgresJsonbPayloadParser extends JacksonPayloadParser {
  private static final byte JSONB_VERSION = 1;

  PostgresJsonbPayloadParser() {
    super(JsonUtils.DEFAULT_READER);
  }

  @Override
  public boolean matches(byte[] bytes, int offset, int length) {
    // Needs the version byte plus at least one more byte, and the rest must begin, after
    // whitespace, with '{' or '['. For example, bytes 0x01 '{' '}' match.
    return length >= 2 && bytes[offset] == JSONB_VERSION
        && TextJsonPayloadParser.startsWithJsonDocument(bytes, offset + 1, length - 1);
  }

  @Override
  public Map<String, Object> parse(byte[] bytes, int offset, int length)
      throws Exception {
    validate(bytes, offset, length);
    return parseMap(bytes, offset + 1, length - 1);
  }

  @Override
  public boolean parse(byte[] bytes, int offset, int length, GenericRow destination,
      @Nullable Set<String> fieldsToRead)
      throws Exception {
    validate(bytes, offset, length);
    return super.parse(bytes, offset + 1, length - 1, destination, fieldsToRead);
  }

  private static void validate(byte[] bytes, int offset, int length) {
    // Checks only the length and the version byte, not the JSON start that matches also tests.
    if (length < 2 || bytes[offset] != JSONB_VERSION) {
      throw new IllegalArgumentException("Payload is not a version-1 PostgreSQL jsonb value");
    }
  }
}
