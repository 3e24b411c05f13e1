/*
 * Tests the generated gRPC stubs of the broker and mailbox services over an in-process transport.
 * Each test first calls serve with a service implementation, which starts a server and a channel
 * and stores both in fields that stop shuts down after every test method. The broker tests check
 * that a server-streaming submit yields the same two responses through the async, blocking and
 * blocking-v2 stubs, and that a service that does not override submit answers UNIMPLEMENTED. The
 * mailbox test drives the bidirectional open call through the async and blocking-v2 stubs.
 */
package org.apache.pinot.common.proto;

import com.google.protobuf.ByteString;

import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.BlockingClientCall;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.testng.annotations.AfterMethod;
import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.expectThrows;

public class PinotGrpcServicesTest {
  private Server server;
  private ManagedChannel channel;

  private void serve(BindableService service)
      throws Exception {
    // generateName returns a fresh name, so the server started by one test is never reached by
    // another test's channel.
    String name = InProcessServerBuilder.generateName();
    server = InProcessServerBuilder.forName(name).addService(service).build().start();
    channel = InProcessChannelBuilder.forName(name).build();
  }

  @AfterMethod
  public void stop() {
    // shutdownNow also cancels calls still open, so a test that fails mid-stream does not leave
    // its server running into the next test.
    channel.shutdownNow();
    server.shutdownNow();
  }

  /** Answers a request with two responses: the SQL text, then its length. */
  private static class TwoResponsesBroker extends PinotQueryBrokerGrpc.PinotQueryBrokerImplBase {
    @Override
    public void submit(Broker.BrokerRequest request, StreamObserver<Broker.BrokerResponse> responseObserver) {
      // The tests expect this order: for "SELECT 1" the first response is the SQL itself and the
      // second is "8", its length; onCompleted is what ends the client's stream.
      responseObserver.onNext(response(request.getSql()));
      responseObserver.onNext(response(String.valueOf(request.getSql().length())));
      responseObserver.onCompleted();
    }
  }

  /** Answers each content with a status that carries the payload's size. */
  private static class EchoMailbox extends PinotMailboxGrpc.PinotMailboxImplBase {
    @Override
    public StreamObserver<Mailbox.MailboxContent> open(StreamObserver<Mailbox.MailboxStatus> responseObserver) {
      return new StreamObserver<>() {
        @Override
        public void onNext(Mailbox.MailboxContent content) {
          // The reply keeps the mailbox id and puts the payload's byte count under "size": 3 for
          // "xyz", 0 for an empty payload.
          responseObserver.onNext(Mailbox.MailboxStatus.newBuilder().setMailboxId(content.getMailboxId())
              .putMetadata("size", String.valueOf(content.getPayload().size())).build());
        }

        // A client-side error is ignored here, so the response stream is completed only through
        // onCompleted below.
        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onCompleted() {
          // The server completes only after the client half-closes, which is what lets the
          // collector's future and the final blocking read finish.
          responseObserver.onCompleted();
        }
      };
    }
  }

  /** Collects what a call streams back and completes with it when the call ends. */
  private static class Collector<T> implements StreamObserver<T> {
    /**
     * The same list is handed to done on completion, so the future's value holds every response in
     * arrival order.
     */
    final List<T> received = new ArrayList<>();
    final CompletableFuture<List<T>> done = new CompletableFuture<>();

    @Override
    public void onNext(T value) {
      received.add(value);
    }

    @Override
    public void onError(Throwable t) {
      // An error status then surfaces as an ExecutionException from done.get instead of a wait
      // until timeout.
      done.completeExceptionally(t);
    }

    @Override
    public void onCompleted() {
      done.complete(received);
    }
  }

  private static Broker.BrokerResponse response(String text) {
    // Protobuf messages compare by value, so expected responses built here equal the ones the
    // server sends.
    return Broker.BrokerResponse.newBuilder().setPayload(ByteString.copyFromUtf8(text)).build();
  }

  private static Mailbox.MailboxContent content(String mailboxId, String payload) {
    return Mailbox.MailboxContent.newBuilder().setMailboxId(mailboxId)
        .setPayload(ByteString.copyFromUtf8(payload)).build();
  }

  private static Mailbox.MailboxStatus status(String mailboxId, int size) {
    return Mailbox.MailboxStatus.newBuilder().setMailboxId(mailboxId).putMetadata("size", String.valueOf(size))
        .build();
  }

  @Test
  public void brokerSubmitStreamsThroughEveryStub()
      throws Exception {
    serve(new TwoResponsesBroker());
    Broker.BrokerRequest request = Broker.BrokerRequest.newBuilder().setSql("SELECT 1").build();
    List<Broker.BrokerResponse> expected = List.of(response("SELECT 1"), response("8"));

    Collector<Broker.BrokerResponse> collector = new Collector<>();
    PinotQueryBrokerGrpc.newStub(channel).submit(request, collector);
    // The timeout bounds the wait if the server never completes the call.
    assertEquals(collector.done.get(5, TimeUnit.SECONDS), expected);

    List<Broker.BrokerResponse> fromIterator = new ArrayList<>();
    // The blocking stub's iterator reads until the server completes, collecting both responses.
    PinotQueryBrokerGrpc.newBlockingStub(channel).submit(request).forEachRemaining(fromIterator::add);
    assertEquals(fromIterator, expected);

    // Each read returns the next response in order, and hasNext turns false once the server has
    // completed.
    BlockingClientCall<?, Broker.BrokerResponse> call = PinotQueryBrokerGrpc.newBlockingV2Stub(channel).submit(request);
    assertEquals(call.read(), expected.get(0));
    assertEquals(call.read(), expected.get(1));
    assertFalse(call.hasNext());
  }

  @Test
  public void brokerWithoutSubmitAnswersUnimplemented()
      throws Exception {
    // The anonymous subclass overrides nothing, so the base implementation answers every submit
    // with UNIMPLEMENTED.
    serve(new PinotQueryBrokerGrpc.PinotQueryBrokerImplBase() { });
    Iterator<Broker.BrokerResponse> responses =
        PinotQueryBrokerGrpc.newBlockingStub(channel).submit(Broker.BrokerRequest.getDefaultInstance());
    // The status surfaces on the first hasNext, not when submit returns the iterator.
    StatusRuntimeException e = expectThrows(StatusRuntimeException.class, responses::hasNext);
    assertEquals(e.getStatus().getCode(), Status.Code.UNIMPLEMENTED);
  }

  @Test
  public void mailboxOpenStreamsBothWays()
      throws Exception {
    serve(new EchoMailbox());

    Collector<Mailbox.MailboxStatus> collector = new Collector<>();
    StreamObserver<Mailbox.MailboxContent> contents = PinotMailboxGrpc.newStub(channel).open(collector);
    // Both contents go out before the half-close, and the statuses come back in the same order.
    contents.onNext(content("a", "xyz"));
    contents.onNext(content("b", ""));
    contents.onCompleted();
    assertEquals(collector.done.get(5, TimeUnit.SECONDS), List.of(status("a", 3), status("b", 0)));

    BlockingClientCall<Mailbox.MailboxContent, Mailbox.MailboxStatus> call =
        PinotMailboxGrpc.newBlockingV2Stub(channel).open();
    call.write(content("c", "hello"));
    assertEquals(call.read(), status("c", 5));
    // After the half-close the server completes, and read returns null to mark the end of the
    // stream.
    call.halfClose();
    assertNull(call.read());
  }
}
