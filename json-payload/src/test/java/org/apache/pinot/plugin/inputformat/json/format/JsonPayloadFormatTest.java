package org.apache.pinot.plugin.inputformat.json.format;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import org.apache.pinot.spi.data.readers.GenericRow;
import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertThrows;
import static org.testng.Assert.assertTrue;

public class JsonPayloadFormatTest {
  private static final String OBJECT = "{\"a\":1,\"b\":\"x\"}";

  private static byte[] bytes(String text) {
    return text.getBytes(StandardCharsets.UTF_8);
  }

  private static byte[] jsonb(String text) {
    return bytes("\u0001" + text);
  }

  @Test
  public void textParsesTheGivenRangeIntoMapAndRow()
      throws Exception {
    JsonPayloadParser parser = JsonPayloadFormat.TEXT.getParser();
    byte[] payload = bytes("xx" + OBJECT + "yy");
    int length = OBJECT.length();
    assertEquals(parser.parse(payload, 2, length), Map.of("a", 1, "b", "x"));

    GenericRow all = new GenericRow();
    assertTrue(parser.parse(payload, 2, length, all, null));
    assertEquals(all.getValue("a"), 1);
    assertEquals(all.getValue("b"), "x");

    GenericRow some = new GenericRow();
    assertTrue(parser.parse(payload, 2, length, some, Set.of("b")));
    assertNull(some.getValue("a"));
    assertEquals(some.getValue("b"), "x");

    byte[] twoRecords = bytes(OBJECT + "\n" + OBJECT);
    assertThrows(Exception.class, () -> parser.parse(twoRecords, 0, twoRecords.length));
  }

  @Test
  public void jsonbSkipsTheVersionByte()
      throws Exception {
    JsonPayloadParser parser = JsonPayloadFormat.POSTGRES_JSONB.getParser();
    byte[] payload = jsonb(OBJECT);
    assertEquals(parser.parse(payload, 0, payload.length), Map.of("a", 1, "b", "x"));

    GenericRow row = new GenericRow();
    assertTrue(parser.parse(payload, 0, payload.length, row, Set.of("a")));
    assertEquals(row.getValue("a"), 1);
    assertNull(row.getValue("b"));
  }

  @Test
  public void jsonbRefusesAWrongVersionOrTooShortPayload() {
    JsonPayloadParser parser = JsonPayloadFormat.POSTGRES_JSONB.getParser();
    byte[] textPayload = bytes(OBJECT);
    assertThrows(IllegalArgumentException.class, () -> parser.parse(textPayload, 0, textPayload.length));
    assertThrows(IllegalArgumentException.class,
        () -> parser.parse(textPayload, 0, textPayload.length, new GenericRow(), null));
    assertThrows(IllegalArgumentException.class, () -> parser.parse(new byte[]{1}, 0, 1));
  }

  @Test
  public void autoDetectChoosesTheParserOnEveryCall()
      throws Exception {
    JsonPayloadParser parser = JsonPayloadFormat.AUTO_DETECT.getParser();
    byte[] jsonbPayload = jsonb(OBJECT);
    byte[] textPayload = bytes(OBJECT);
    assertEquals(parser.parse(jsonbPayload, 0, jsonbPayload.length), Map.of("a", 1, "b", "x"));
    assertEquals(parser.parse(textPayload, 0, textPayload.length), Map.of("a", 1, "b", "x"));

    GenericRow row = new GenericRow();
    assertTrue(parser.parse(jsonbPayload, 0, jsonbPayload.length, row, null));
    assertEquals(row.getValue("b"), "x");
  }

  @Test
  public void autoDetectRefusesWhatNeitherParserMatches() {
    JsonPayloadParser parser = JsonPayloadFormat.AUTO_DETECT.getParser();
    byte[] scalar = bytes("42");
    assertThrows(IllegalArgumentException.class, () -> parser.parse(scalar, 0, scalar.length));
    assertThrows(IllegalArgumentException.class, () -> parser.parse(bytes(OBJECT), 0, 0, new GenericRow(), null));
  }

  @Test
  public void eachParserMatchesOnlyItsOwnKind() {
    JsonPayloadParser text = JsonPayloadFormat.TEXT.getParser();
    JsonPayloadParser jsonb = JsonPayloadFormat.POSTGRES_JSONB.getParser();
    byte[] spaced = bytes(" \t\r\n[1]");
    assertTrue(text.matches(spaced, 0, spaced.length));
    assertFalse(jsonb.matches(spaced, 0, spaced.length));
    byte[] jsonbPayload = jsonb(OBJECT);
    assertTrue(jsonb.matches(jsonbPayload, 0, jsonbPayload.length));
    assertFalse(text.matches(jsonbPayload, 0, jsonbPayload.length));
    assertFalse(text.matches(bytes("\"s\""), 0, 3));
    assertFalse(text.matches(bytes("   "), 0, 3));
    assertFalse(jsonb.matches(jsonbPayload, 0, 1));
    assertTrue(JsonPayloadFormat.AUTO_DETECT.getParser().matches(new byte[0], 0, 0));
  }
}
