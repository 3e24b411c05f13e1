package org.apache.pinot.shaded.com.fasterxml.jackson.core.internal.shaded.fdp.v2_22_3;

/**
 * Base class for float value parsers.
 */
abstract class AbstractFloatValueParser extends AbstractNumberParser {
  public static final int MAX_INPUT_LENGTH = Integer.MAX_VALUE - 4;

  /**
   * Smallest integer with nineteen decimal digits.
   */
  static final long MINIMAL_NINETEEN_DIGIT_INTEGER = 1000000000000000000L;
  static final int MAX_EXPONENT_NUMBER = 1024;
}
