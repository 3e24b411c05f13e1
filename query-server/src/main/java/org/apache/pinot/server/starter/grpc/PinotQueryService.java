package org.apache.pinot.server.starter.grpc;

import io.grpc.Server;
import io.grpc.ServerBuilder;

import java.io.IOException;

/**
 * Holds no state and its no-argument constructor does nothing.
 */
public class PinotQueryService {
  public PinotQueryService() {

  }

  /**
   * Builds and starts a gRPC server on the port, 0 for any free one, with a new PinotQueryHandler
   * as its PinotQueryServer service.
   */
  public static Server start(int port)
      throws IOException {
    return ServerBuilder.forPort(port).addService(new PinotQueryHandler()).build().start();
  }

  /**
   * Starts the server on the port given as the first argument, prints the port it listens on and
   * waits until the server is stopped.
   */
  public static void main(String[] args)
      throws Exception {
    Server server = start(Integer.parseInt(args[0]));
    System.out.println("PinotQueryServer listening on port " + server.getPort());
    server.awaitTermination();
  }
}
