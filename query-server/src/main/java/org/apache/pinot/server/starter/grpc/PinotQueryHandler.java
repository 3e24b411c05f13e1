package org.apache.pinot.server.starter.grpc;

import io.grpc.stub.StreamObserver;

import org.apache.pinot.common.proto.PinotQueryServerGrpc;
import org.apache.pinot.common.proto.Server;

/**
 * Implements the PinotQueryServer gRPC service; any method not overridden here keeps the generated
 * base class behaviour.
 */
public class PinotQueryHandler extends PinotQueryServerGrpc.PinotQueryServerImplBase {

  public PinotQueryHandler() {
  }

  @Override
  public void submit(Server.ServerRequest request, StreamObserver<Server.ServerResponse> responseObserver) {
    // Does nothing: no response is sent and the observer is never completed.
  }
}
