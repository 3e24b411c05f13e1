/*
 * Starts the query server through PinotQueryService on port 0, so the system chooses a free port,
 * and calls it over a plaintext channel to localhost. The single test checks that the query
 * server's submit is registered and reached, and that a method of a service not registered there
 * is refused; the finally block shuts channel and server down even when an assertion fails.
 */
package org.apache.pinot.server.starter.grpc;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.apache.pinot.common.proto.Broker;
import org.apache.pinot.common.proto.PinotQueryBrokerGrpc;
import org.apache.pinot.common.proto.PinotQueryServerGrpc;
import org.apache.pinot.common.proto.Server.ServerRequest;
import org.apache.pinot.common.proto.Server.ServerResponse;
import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.expectThrows;

public class PinotQueryServiceTest {
  @Test
  public void submitReachesTheHandlerAndOtherMethodsAreRefused()
      throws Exception {
    Server server = PinotQueryService.start(0);
    // getPort returns the port actually bound, since 0 only asked for any free one.
    ManagedChannel channel = ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
    try {
      // The handler sends nothing, so only the client's deadline ends the call.
      Iterator<ServerResponse> responses = PinotQueryServerGrpc.newBlockingStub(channel)
          .withDeadlineAfter(300, TimeUnit.MILLISECONDS).submit(ServerRequest.newBuilder().setSql("SELECT 1").build());
      StatusRuntimeException e = expectThrows(StatusRuntimeException.class, responses::hasNext);
      // DEADLINE_EXCEEDED rather than UNIMPLEMENTED shows that submit is registered on this
      // server.
      assertEquals(e.getStatus().getCode(), Status.Code.DEADLINE_EXCEEDED);

      Iterator<Broker.BrokerResponse> other =
          PinotQueryBrokerGrpc.newBlockingStub(channel).submit(Broker.BrokerRequest.getDefaultInstance());
      e = expectThrows(StatusRuntimeException.class, other::hasNext);
      // No broker service is registered on this server, so its submit is answered UNIMPLEMENTED.
      assertEquals(e.getStatus().getCode(), Status.Code.UNIMPLEMENTED);
    } finally {
      channel.shutdownNow();
      server.shutdownNow();
    }
  }
}
