/*
 * Recognizes plain JSON text whose first non-whitespace byte opens an object or array; the parsing
 * itself is inherited.
 */
package org.apache.pinot.plugin.inputformat.json.format;

import org.apache.pinot.spi.utils.JsonUtils;

class TextJsonPayloadParser extends JacksonPayloadParser {
  TextJsonPayloadParser() {
    super(JsonUtils.DEFAULT_READER);
  }

  @Override
  public boolean matches(byte[] bytes, int offset, int length) {
    return startsWithJsonDocument(bytes, offset, length);
  }

  static boolean startsWithJsonDocument(byte[] bytes, int offset, int length) {
    int end = offset + length;
    for (int i = offset; i < end; i++) {
      byte b = bytes[i];
      if (b != ' ' && b != '\t' && b != '\n' && b != '\r') {
        // For example, "  [1]" matches while "42" does not. Empty or all-blank ranges fall through
        // to false.
        return b == '{' || b == '[';
      }
    }
    return false;
  }
}
