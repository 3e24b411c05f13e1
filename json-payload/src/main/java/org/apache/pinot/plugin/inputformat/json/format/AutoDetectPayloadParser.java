/*
 * Accepts every payload and, on each parse call, asks JsonPayloadFormat.detectParser for a parser
 * suited to that byte range, then delegates to it, so the format is chosen anew for each payload.
 */
package org.apache.pinot.plugin.inputformat.json.format;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.pinot.spi.data.readers.GenericRow;

class AutoDetectPayloadParser implements JsonPayloadParser {
  @Override
  public boolean matches(byte[] bytes, int offset, int length) {
    // Returns true for any range, even an empty one.
    return true;
  }

  @Override
  public Map<String, Object> parse(byte[] bytes, int offset, int length)
      throws Exception {
    return JsonPayloadFormat.detectParser(bytes, offset, length).parse(bytes, offset, length);
  }

  @Override
  public boolean parse(byte[] bytes, int offset, int length, GenericRow destination,
      @Nullable Set<String> fieldsToRead)
      throws Exception {
    return JsonPayloadFormat.detectParser(bytes, offset, length).parse(bytes, offset, length, destination,
        fieldsToRead);
  }
}
