package org.apache.pinot.spi.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

/**
 * Shared Jackson objects for reading JSON.
 */
public final class JsonUtils {
  private JsonUtils() {
  }

  /**
   * A reader with Jackson's default settings; callers pick the target type with forType.
   */
  public static final ObjectReader DEFAULT_READER = new ObjectMapper().reader();
}
