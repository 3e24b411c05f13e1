/*
 * Binds a service named PinotQueryBroker with one server-streaming method, Submit: the client
 * sends a single BrokerRequest and the server replies with a stream of BrokerResponse messages.
 * The method and service descriptors are built lazily, once, under the class lock and shared by
 * every stub and by the server binding. Clients call Submit through the async stub with an
 * observer, the blocking stub with an iterator, or the V2 blocking stub with a call object.
 * Servers implement AsyncService, usually via PinotQueryBrokerImplBase, and bindService routes
 * incoming calls through MethodHandlers to submit; descriptor suppliers expose the schemas from
 * Broker.getDescriptor.
 */
package org.apache.pinot.common.proto;

/**
 * <pre>
 * Broker service.
 * </pre>
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class PinotQueryBrokerGrpc {

  /**
   * Private so the class stays a holder of static members and cannot be instantiated.
   */
  private PinotQueryBrokerGrpc() {}

  /**
   * Joined with Submit this yields the full method name
   * org.apache.pinot.common.proto.PinotQueryBroker/Submit; the capital S is part of that name, so
   * client and server must agree on it exactly.
   */
  public static final java.lang.String SERVICE_NAME = "org.apache.pinot.common.proto.PinotQueryBroker";

  // Static method descriptors that strictly reflect the .proto.
  private static volatile io.grpc.MethodDescriptor<org.apache.pinot.common.proto.Broker.BrokerRequest,
      org.apache.pinot.common.proto.Broker.BrokerResponse> getSubmitMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Submit",
      requestType = org.apache.pinot.common.proto.Broker.BrokerRequest.class,
      responseType = org.apache.pinot.common.proto.Broker.BrokerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<org.apache.pinot.common.proto.Broker.BrokerRequest,
      org.apache.pinot.common.proto.Broker.BrokerResponse> getSubmitMethod() {
    // Double-checked lazy initialization: the unlocked read of the volatile field serves every
    // call after the first, and the repeat read under the lock ensures only one thread builds the
    // descriptor.
    io.grpc.MethodDescriptor<org.apache.pinot.common.proto.Broker.BrokerRequest, org.apache.pinot.common.proto.Broker.BrokerResponse> getSubmitMethod;
    if ((getSubmitMethod = PinotQueryBrokerGrpc.getSubmitMethod) == null) {
      synchronized (PinotQueryBrokerGrpc.class) {
        if ((getSubmitMethod = PinotQueryBrokerGrpc.getSubmitMethod) == null) {
          // Publishes to the static field and the local in one expression so the returned instance
          // is the one stored. The marshallers use the default instances of BrokerRequest and
          // BrokerResponse to parse incoming protobuf bytes.
          PinotQueryBrokerGrpc.getSubmitMethod = getSubmitMethod =
              io.grpc.MethodDescriptor.<org.apache.pinot.common.proto.Broker.BrokerRequest, org.apache.pinot.common.proto.Broker.BrokerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Submit"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.apache.pinot.common.proto.Broker.BrokerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.apache.pinot.common.proto.Broker.BrokerResponse.getDefaultInstance()))
              .setSchemaDescriptor(new PinotQueryBrokerMethodDescriptorSupplier("Submit"))
              .build();
        }
      }
    }
    return getSubmitMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PinotQueryBrokerStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub.newStub create the stub with default CallOptions,
    // since the stub constructors are private; the factories below repeat this for their own stub
    // types.
    io.grpc.stub.AbstractStub.StubFactory<PinotQueryBrokerStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PinotQueryBrokerStub>() {
        @java.lang.Override
        public PinotQueryBrokerStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PinotQueryBrokerStub(channel, callOptions);
        }
      };
    return PinotQueryBrokerStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PinotQueryBrokerBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // The V2 blocking stub's submit returns a call object whose request type is a wildcard,
    // because the single request is sent when the call starts and the caller only reads responses.
    io.grpc.stub.AbstractStub.StubFactory<PinotQueryBrokerBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PinotQueryBrokerBlockingV2Stub>() {
        @java.lang.Override
        public PinotQueryBrokerBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PinotQueryBrokerBlockingV2Stub(channel, callOptions);
        }
      };
    return PinotQueryBrokerBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PinotQueryBrokerBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // This stub's submit returns an Iterator whose hasNext blocks until the next BrokerResponse or
    // the end of the stream; an error status surfaces from the iterator as a
    // StatusRuntimeException.
    io.grpc.stub.AbstractStub.StubFactory<PinotQueryBrokerBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PinotQueryBrokerBlockingStub>() {
        @java.lang.Override
        public PinotQueryBrokerBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PinotQueryBrokerBlockingStub(channel, callOptions);
        }
      };
    return PinotQueryBrokerBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PinotQueryBrokerFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub declares no submit, since a future yields one response and Submit streams
    // many; the javadoc limits future stubs to unary calls.
    io.grpc.stub.AbstractStub.StubFactory<PinotQueryBrokerFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PinotQueryBrokerFutureStub>() {
        @java.lang.Override
        public PinotQueryBrokerFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PinotQueryBrokerFutureStub(channel, callOptions);
        }
      };
    return PinotQueryBrokerFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * Broker service.
   * </pre>
   */
  public interface AsyncService {

    /**
     * <pre>
     * Submit a BrokerRequest for query execution.
     * </pre>
     */
    default void submit(org.apache.pinot.common.proto.Broker.BrokerRequest request,
        io.grpc.stub.StreamObserver<org.apache.pinot.common.proto.Broker.BrokerResponse> responseObserver) {
      // Fallback for implementations that do not override submit. asyncUnimplementedUnaryCall also
      // fits a server-streaming method, because the call still starts from one request; it closes
      // responseObserver with an UNIMPLEMENTED status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubmitMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service PinotQueryBroker.
   * <pre>
   * Broker service.
   * </pre>
   */
  public static abstract class PinotQueryBrokerImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so every subclass binds through the static bindService, which dispatches to the
     * subclass's overridden submit.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return PinotQueryBrokerGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service PinotQueryBroker.
   * <pre>
   * Broker service.
   * </pre>
   */
  public static final class PinotQueryBrokerStub
      extends io.grpc.stub.AbstractAsyncStub<PinotQueryBrokerStub> {
    /**
     * Reachable only through the factory and build, so every instance carries a channel and
     * CallOptions.
     */
    private PinotQueryBrokerStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a with-method derives a copy with changed options, so the copy
     * keeps this concrete stub type.
     */
    @java.lang.Override
    protected PinotQueryBrokerStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PinotQueryBrokerStub(channel, callOptions);
    }

    /**
     * <pre>
     * Submit a BrokerRequest for query execution.
     * </pre>
     */
    public void submit(org.apache.pinot.common.proto.Broker.BrokerRequest request,
        io.grpc.stub.StreamObserver<org.apache.pinot.common.proto.Broker.BrokerResponse> responseObserver) {
      // Starts a new ClientCall with this stub's options, sends the request and half-closes, then
      // returns without waiting. Responses arrive through responseObserver.onNext, and the stream
      // ends with onCompleted or onError.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubmitMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service PinotQueryBroker.
   * <pre>
   * Broker service.
   * </pre>
   */
  public static final class PinotQueryBrokerBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<PinotQueryBrokerBlockingV2Stub> {
    private PinotQueryBrokerBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PinotQueryBrokerBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Called by inherited with-methods so derived copies stay of this type.
      return new PinotQueryBrokerBlockingV2Stub(channel, callOptions);
    }

    /**
     * <pre>
     * Submit a BrokerRequest for query execution.
     * </pre>
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<?, org.apache.pinot.common.proto.Broker.BrokerResponse> submit(
        org.apache.pinot.common.proto.Broker.BrokerRequest request) {
      // Starts the call with the single request and returns at once; the caller then reads
      // BrokerResponse messages from the returned call, each read blocking until a message or the
      // end of the stream.
      return io.grpc.stub.ClientCalls.blockingV2ServerStreamingCall(
          getChannel(), getSubmitMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service PinotQueryBroker.
   * <pre>
   * Broker service.
   * </pre>
   */
  public static final class PinotQueryBrokerBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<PinotQueryBrokerBlockingStub> {
    private PinotQueryBrokerBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PinotQueryBrokerBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Called by inherited with-methods so derived copies stay of this type.
      return new PinotQueryBrokerBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Submit a BrokerRequest for query execution.
     * </pre>
     */
    public java.util.Iterator<org.apache.pinot.common.proto.Broker.BrokerResponse> submit(
        org.apache.pinot.common.proto.Broker.BrokerRequest request) {
      // Starts the call with the single request; the returned iterator drives it, pulling each
      // BrokerResponse as the caller asks for the next one.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getSubmitMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service PinotQueryBroker.
   * <pre>
   * Broker service.
   * </pre>
   */
  public static final class PinotQueryBrokerFutureStub
      extends io.grpc.stub.AbstractFutureStub<PinotQueryBrokerFutureStub> {
    private PinotQueryBrokerFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PinotQueryBrokerFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Called by inherited with-methods so derived copies stay of this type.
      return new PinotQueryBrokerFutureStub(channel, callOptions);
    }
  }

  /**
   * Sole method id; bindService hands it to MethodHandlers, and the invoke overloads switch on it.
   */
  private static final int METHODID_SUBMIT = 0;

  /**
   * Implements all four server handler shapes so one class can serve any kind of method; the
   * ServerCalls wrapper chosen in bindService decides which invoke overload runs.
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
      // Overload reached through asyncServerStreamingCall, which delivers the one request together
      // with the response observer. METHODID_SUBMIT casts both to the Broker message types and
      // passes them to submit, which emits responses and ends the stream on that observer. The
      // casts are unchecked because of erasure but match the types bindService uses.
      switch (methodId) {
        case METHODID_SUBMIT:
          serviceImpl.submit((org.apache.pinot.common.proto.Broker.BrokerRequest) request,
              (io.grpc.stub.StreamObserver<org.apache.pinot.common.proto.Broker.BrokerResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The request-streaming overload is never reached for this service, since Submit is
      // registered only as server-streaming; any id falls to the AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Builds the server definition on the shared service descriptor; the builder checks that the
    // added methods match the descriptor's method list, so both must change together when an RPC
    // is added.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getSubmitMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              org.apache.pinot.common.proto.Broker.BrokerRequest,
              org.apache.pinot.common.proto.Broker.BrokerResponse>(
                service, METHODID_SUBMIT)))
        .build();
  }

  /**
   * Supplies protobuf schema metadata: the file descriptor comes from Broker, and the service
   * descriptor is looked up in that file by the name PinotQueryBroker.
   */
  private static abstract class PinotQueryBrokerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PinotQueryBrokerBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return org.apache.pinot.common.proto.Broker.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("PinotQueryBroker");
    }
  }

  /**
   * Attached to the service descriptor in getServiceDescriptor; it adds nothing to its base.
   */
  private static final class PinotQueryBrokerFileDescriptorSupplier
      extends PinotQueryBrokerBaseDescriptorSupplier {
    PinotQueryBrokerFileDescriptorSupplier() {}
  }

  /**
   * Attached to the Submit method descriptor with the name Submit, which it resolves within the
   * service's protobuf descriptor on each request.
   */
  private static final class PinotQueryBrokerMethodDescriptorSupplier
      extends PinotQueryBrokerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    PinotQueryBrokerMethodDescriptorSupplier(java.lang.String methodName) {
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
    // getSubmitMethod runs while this thread holds the class lock it also takes; Java monitors are
    // reentrant, so this cannot deadlock. The descriptor lists Submit as its only method.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PinotQueryBrokerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new PinotQueryBrokerFileDescriptorSupplier())
              .addMethod(getSubmitMethod())
              .build();
        }
      }
    }
    return result;
  }
}
