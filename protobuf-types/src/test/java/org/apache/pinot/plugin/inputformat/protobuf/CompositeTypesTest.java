/*
 * Checks that a CompositeMessage holding two nested messages survives serialization to bytes and
 * parsing back. The first case sets both nested messages and compares the whole message and single
 * fields; the second sets only the sample record and checks that which nested messages are present
 * is kept too.
 */
package org.apache.pinot.plugin.inputformat.protobuf;

import org.apache.pinot.plugin.inputformat.protobuf.CompositeTypes.CompositeMessage;
import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

public class CompositeTypesTest {
  private static final Sample.SampleRecord SAMPLE = Sample.SampleRecord.newBuilder().setName("n").setId(7).build();

  @Test
  public void roundTripKeepsValuesAndPresence()
      throws Exception {
    // 1L << 40 is 1099511627776, beyond the int range, so the round trip must keep all 64 bits of
    // the long field.
    CompositeMessage both = CompositeMessage.newBuilder().setSampleRecord(SAMPLE)
        .setTestMessage(ComplexTypes.TestMessage.newBuilder().setStringField("s").setLongField(1L << 40)).build();
    CompositeMessage parsed = CompositeMessage.parseFrom(both.toByteArray());
    assertEquals(parsed, both);
    assertEquals(parsed.getTestMessage().getLongField(), 1L << 40);
    assertEquals(parsed.getSampleRecord().getName(), "n");

    CompositeMessage sampleOnly = CompositeMessage.parseFrom(
        CompositeMessage.newBuilder().setSampleRecord(SAMPLE).build().toByteArray());
    assertTrue(sampleOnly.hasSampleRecord());
    // A nested message that was never set parses back as absent.
    assertFalse(sampleOnly.hasTestMessage());
    assertEquals(sampleOnly.getSampleRecord(), SAMPLE);
  }
}
