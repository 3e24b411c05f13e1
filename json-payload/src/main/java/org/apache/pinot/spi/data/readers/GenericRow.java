package org.apache.pinot.spi.data.readers;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * One record as field name to value, filled by the payload parsers.
 */
public class GenericRow {
  private final Map<String, Object> fieldToValueMap = new HashMap<>();

  /**
   * Returns the value stored under the field name, or null when the field holds none.
   */
  @Nullable
  public Object getValue(String fieldName) {
    return fieldToValueMap.get(fieldName);
  }

  /**
   * Stores the value under the field name, replacing any earlier value.
   */
  public void putValue(String fieldName, @Nullable Object value) {
    fieldToValueMap.put(fieldName, value);
  }
}
