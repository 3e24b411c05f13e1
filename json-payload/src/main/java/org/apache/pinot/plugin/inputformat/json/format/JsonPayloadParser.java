/*
 * Contract for one payload format: matches tests whether a byte range has that format, and parse
 * decodes it into a map.
 */
package org.apache.pinot.plugin.inputformat.json.format;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.pinot.spi.data.readers.GenericRow;

public interface JsonPayloadParser {
  boolean matches(byte[] bytes, int offset, int length);

  Map<String, Object> parse(byte[] bytes, int offset, int length)
      throws Exception;

  default boolean parse(byte[] bytes, int offset, int length, GenericRow destination,
      @Nullable Set<String> fieldsToRead)
      throws Exception {
    // The default leaves destination untouched and returns false.
    return false;
  }
}
