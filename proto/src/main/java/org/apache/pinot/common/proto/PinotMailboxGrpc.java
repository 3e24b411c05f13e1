/*
 * Binds a service named PinotMailbox with one bidirectional-streaming method, open, in which the
 * client streams MailboxContent messages and the server streams MailboxStatus messages back.
 * getOpenMethod and getServiceDescriptor each build their descriptor lazily, once, under the class
 * lock. Every stub, the server binding and the service descriptor then reuse those shared
 * instances. Clients get a stub from the static factories and call through getOpenMethod. Servers
 * implement AsyncService, usually via PinotMailboxImplBase, and bindService wraps the
 * implementation in MethodHandlers, which routes each incoming call to open by its method id;
 * descriptor suppliers expose the protobuf schemas taken from Mailbox.getDescriptor.
 */
package org.apache.pinot.common.proto;

/**
 * <pre>
 * Mail Exchange service.
 * </pre>
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class PinotMailboxGrpc {

  /**
   * Private so the class stays a holder of static members and cannot be instantiated.
   */
  private PinotMailboxGrpc() {}

  /**
   * Fully qualified service name; generateFullMethodName joins it to the method with a slash,
   * giving org.apache.pinot.common.proto.PinotMailbox/open, the name gRPC routes calls by on both
   * client and server.
   */
  public static final java.lang.String SERVICE_NAME = "org.apache.pinot.common.proto.PinotMailbox";

  // Static method descriptors that strictly reflect the .proto.
  private static volatile io.grpc.MethodDescriptor<org.apache.pinot.common.proto.Mailbox.MailboxContent,
      org.apache.pinot.common.proto.Mailbox.MailboxStatus> getOpenMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "open",
      requestType = org.apache.pinot.common.proto.Mailbox.MailboxContent.class,
      responseType = org.apache.pinot.common.proto.Mailbox.MailboxStatus.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<org.apache.pinot.common.proto.Mailbox.MailboxContent,
      org.apache.pinot.common.proto.Mailbox.MailboxStatus> getOpenMethod() {
    // Double-checked lazy initialization: the first read of the volatile field skips the lock once
    // a descriptor exists, and the second read inside the lock stops two racing threads from each
    // building one. The local copy means the volatile field is read only once on the fast path.
    io.grpc.MethodDescriptor<org.apache.pinot.common.proto.Mailbox.MailboxContent, org.apache.pinot.common.proto.Mailbox.MailboxStatus> getOpenMethod;
    if ((getOpenMethod = PinotMailboxGrpc.getOpenMethod) == null) {
      synchronized (PinotMailboxGrpc.class) {
        if ((getOpenMethod = PinotMailboxGrpc.getOpenMethod) == null) {
          // Assigns the static field and the local in one expression so this call returns exactly
          // the instance it published; because the field is volatile, other threads see the
          // descriptor only fully built. The marshallers are built from the messages' default
          // instances, which supply the parsers used to turn protobuf bytes back into messages.
          PinotMailboxGrpc.getOpenMethod = getOpenMethod =
              io.grpc.MethodDescriptor.<org.apache.pinot.common.proto.Mailbox.MailboxContent, org.apache.pinot.common.proto.Mailbox.MailboxStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "open"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.apache.pinot.common.proto.Mailbox.MailboxContent.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.apache.pinot.common.proto.Mailbox.MailboxStatus.getDefaultInstance()))
              .setSchemaDescriptor(new PinotMailboxMethodDescriptorSupplier("open"))
              .build();
        }
      }
    }
    return getOpenMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PinotMailboxStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub.newStub create the stub with default CallOptions,
    // since every stub constructor is private; the three factories below follow the same pattern
    // for their own stub types.
    io.grpc.stub.AbstractStub.StubFactory<PinotMailboxStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PinotMailboxStub>() {
        @java.lang.Override
        public PinotMailboxStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PinotMailboxStub(channel, callOptions);
        }
      };
    return PinotMailboxStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PinotMailboxBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Besides the async stub, this is the only stub kind here that declares open; its open works
    // on a call object that blocks on reads and writes instead of taking observers.
    io.grpc.stub.AbstractStub.StubFactory<PinotMailboxBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PinotMailboxBlockingV2Stub>() {
        @java.lang.Override
        public PinotMailboxBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PinotMailboxBlockingV2Stub(channel, callOptions);
        }
      };
    return PinotMailboxBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PinotMailboxBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The stub this factory returns declares no RPC method, so for this service it can only be
    // built and configured through inherited with-methods; open has to go through the async or V2
    // blocking stub.
    io.grpc.stub.AbstractStub.StubFactory<PinotMailboxBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PinotMailboxBlockingStub>() {
        @java.lang.Override
        public PinotMailboxBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PinotMailboxBlockingStub(channel, callOptions);
        }
      };
    return PinotMailboxBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PinotMailboxFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub likewise declares no method, since futures cover unary calls and open is
    // bidirectional-streaming.
    io.grpc.stub.AbstractStub.StubFactory<PinotMailboxFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PinotMailboxFutureStub>() {
        @java.lang.Override
        public PinotMailboxFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PinotMailboxFutureStub(channel, callOptions);
        }
      };
    return PinotMailboxFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * Mail Exchange service.
   * </pre>
   */
  public interface AsyncService {

    /**
     * <pre>
     * Open a new channel of stream of MailBox to another Mailbox Service.
     * </pre>
     */
    default io.grpc.stub.StreamObserver<org.apache.pinot.common.proto.Mailbox.MailboxContent> open(
        io.grpc.stub.StreamObserver<org.apache.pinot.common.proto.Mailbox.MailboxStatus> responseObserver) {
      // Fallback for implementations that do not override open: the call is closed with an
      // UNIMPLEMENTED status, and the returned observer discards any MailboxContent the client
      // still sends.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getOpenMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service PinotMailbox.
   * <pre>
   * Mail Exchange service.
   * </pre>
   */
  public static abstract class PinotMailboxImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so every subclass binds through the static bindService, which dispatches to the
     * subclass's overridden open.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return PinotMailboxGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service PinotMailbox.
   * <pre>
   * Mail Exchange service.
   * </pre>
   */
  public static final class PinotMailboxStub
      extends io.grpc.stub.AbstractAsyncStub<PinotMailboxStub> {
    /**
     * Reachable only through the factory and build, so every instance carries a channel and
     * CallOptions.
     */
    private PinotMailboxStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a with-method, such as one setting a deadline, derives a copy,
     * so the copy keeps this concrete stub type and its new options.
     */
    @java.lang.Override
    protected PinotMailboxStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PinotMailboxStub(channel, callOptions);
    }

    /**
     * <pre>
     * Open a new channel of stream of MailBox to another Mailbox Service.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<org.apache.pinot.common.proto.Mailbox.MailboxContent> open(
        io.grpc.stub.StreamObserver<org.apache.pinot.common.proto.Mailbox.MailboxStatus> responseObserver) {
      // Each invocation starts a new ClientCall on the channel with this stub's current options.
      // The caller writes MailboxContent messages to the returned observer and half-closes it when
      // done, while MailboxStatus replies arrive on responseObserver.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getOpenMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service PinotMailbox.
   * <pre>
   * Mail Exchange service.
   * </pre>
   */
  public static final class PinotMailboxBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<PinotMailboxBlockingV2Stub> {
    private PinotMailboxBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PinotMailboxBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PinotMailboxBlockingV2Stub(channel, callOptions);
    }

    /**
     * <pre>
     * Open a new channel of stream of MailBox to another Mailbox Service.
     * </pre>
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<org.apache.pinot.common.proto.Mailbox.MailboxContent, org.apache.pinot.common.proto.Mailbox.MailboxStatus>
        open() {
      // Starts the call immediately and returns one object through which the caller both writes
      // MailboxContent and reads MailboxStatus, each operation blocking until it can proceed.
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getOpenMethod(), getCallOptions());
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service PinotMailbox.
   * <pre>
   * Mail Exchange service.
   * </pre>
   */
  public static final class PinotMailboxBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<PinotMailboxBlockingStub> {
    private PinotMailboxBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PinotMailboxBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PinotMailboxBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service PinotMailbox.
   * <pre>
   * Mail Exchange service.
   * </pre>
   */
  public static final class PinotMailboxFutureStub
      extends io.grpc.stub.AbstractFutureStub<PinotMailboxFutureStub> {
    private PinotMailboxFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PinotMailboxFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PinotMailboxFutureStub(channel, callOptions);
    }
  }

  /**
   * Sole method id; bindService hands it to MethodHandlers, and both invoke overloads switch on
   * it.
   */
  private static final int METHODID_OPEN = 0;

  /**
   * Implements all four server handler shapes so one class can serve any kind of method; which
   * invoke overload runs depends on the ServerCalls wrapper chosen in bindService.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This service has no unary or server-streaming method, so every id falls to the
      // AssertionError; bindService registers the handler only through the bidirectional wrapper,
      // which calls the other overload.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Streaming entry point used by asyncBidiStreamingCall: METHODID_OPEN gives the response
      // observer to the implementation and returns the request observer it creates. The casts are
      // unchecked because the handler's type parameters are erased; bindService instantiates them
      // as MailboxContent and MailboxStatus, which keeps them correct.
      switch (methodId) {
        case METHODID_OPEN:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.open(
              (io.grpc.stub.StreamObserver<org.apache.pinot.common.proto.Mailbox.MailboxStatus>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Builds the server definition on the shared service descriptor; the builder checks that the
    // added methods match that descriptor's method list, so adding an RPC means registering it in
    // both places.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getOpenMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              org.apache.pinot.common.proto.Mailbox.MailboxContent,
              org.apache.pinot.common.proto.Mailbox.MailboxStatus>(
                service, METHODID_OPEN)))
        .build();
  }

  /**
   * Supplies protobuf schema metadata: the file descriptor comes from Mailbox, and the service
   * descriptor is looked up in that file by the name PinotMailbox.
   */
  private static abstract class PinotMailboxBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PinotMailboxBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return org.apache.pinot.common.proto.Mailbox.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("PinotMailbox");
    }
  }

  /**
   * Attached to the service descriptor in getServiceDescriptor; it adds nothing to its base.
   */
  private static final class PinotMailboxFileDescriptorSupplier
      extends PinotMailboxBaseDescriptorSupplier {
    PinotMailboxFileDescriptorSupplier() {}
  }

  /**
   * Attached to the open method descriptor with the name open, which it resolves within the
   * service's protobuf descriptor each time it is asked.
   */
  private static final class PinotMailboxMethodDescriptorSupplier
      extends PinotMailboxBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    PinotMailboxMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, published by the same double-checked scheme as the method
   * descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // getOpenMethod is called while this thread already holds the class lock it also takes; Java
    // monitors are reentrant, so the nested locking cannot deadlock. The descriptor lists open as
    // its only method.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PinotMailboxGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new PinotMailboxFileDescriptorSupplier())
              .addMethod(getOpenMethod())
              .build();
        }
      }
    }
    return result;
  }
}
