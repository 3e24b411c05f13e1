/*
 * Holds six volatile int flags, for setup and teardown at trial, iteration and invocation level,
 * each paired with a static AtomicIntegerFieldUpdater so the flag can be changed by atomic
 * compare-and-set on the instance without a separate AtomicInteger object. Only these fields are
 * added to what B1 provides.
 */
package org.apache.pinot.perf.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2 extends BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B1 {
    /**
     * Starts at zero like any int field; it must stay a volatile int, since newUpdater rejects any
     * other field type.
     */
    public volatile int setupTrialMutex;
    /**
     * Static, so one updater serves every instance; it looks the field up by its string name when
     * the class initializes, so renaming the field without changing this string makes class
     * loading fail.
     */
    public static final AtomicIntegerFieldUpdater<BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2> setupTrialMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2.class, "setupTrialMutex");
    public volatile int tearTrialMutex;
    public static final AtomicIntegerFieldUpdater<BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2> tearTrialMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2.class, "tearTrialMutex");
    public volatile int setupIterationMutex;
    public static final AtomicIntegerFieldUpdater<BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2> setupIterationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2.class, "setupIterationMutex");
    public volatile int tearIterationMutex;
    public static final AtomicIntegerFieldUpdater<BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2> tearIterationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2.class, "tearIterationMutex");
    public volatile int setupInvocationMutex;
    public static final AtomicIntegerFieldUpdater<BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2> setupInvocationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2.class, "setupInvocationMutex");
    public volatile int tearInvocationMutex;
    /**
     * Every updater here is built against this class, so it works on instances of B2 and its
     * subclasses.
     */
    public static final AtomicIntegerFieldUpdater<BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2> tearInvocationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B2.class, "tearInvocationMutex");
}
