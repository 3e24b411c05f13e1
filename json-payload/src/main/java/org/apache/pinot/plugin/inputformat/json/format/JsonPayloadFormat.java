package org.apache.pinot.plugin.inputformat.json.format;

/**
 * The payload formats, each with its parser; the parsers themselves are package-private.
 */
public enum JsonPayloadFormat {
  TEXT(new TextJsonPayloadParser()),
  POSTGRES_JSONB(new PostgresJsonbPayloadParser()),
  AUTO_DETECT(new AutoDetectPayloadParser());

  private final JsonPayloadParser parser;

  JsonPayloadFormat(JsonPayloadParser parser) {
    this.parser = parser;
  }

  public JsonPayloadParser getParser() {
    return parser;
  }

  /**
   * Returns the jsonb or the text parser, whichever matches the payload, never the auto-detecting
   * one.
   *
   * @throws IllegalArgumentException when neither matches
   */
  public static JsonPayloadParser detectParser(byte[] bytes, int offset, int length) {
    if (POSTGRES_JSONB.parser.matches(bytes, offset, length)) {
      return POSTGRES_JSONB.parser;
    }
    if (TEXT.parser.matches(bytes, offset, length)) {
      return TEXT.parser;
    }
    throw new IllegalArgumentException("Payload is neither PostgreSQL jsonb nor JSON text");
  }
}
