package org.apache.pinot.server.starter.grpc;

/**
 * Holds no state and its no-argument constructor does nothing.
 */
public class PinotQueryService {
  public PinotQueryService() {

  }
}
