/*
 * Gives each instance three groups of volatile fields: trial, iteration and invocation. Each group
 * has a setup int, a teardown int and a readiness flag. Shared static updaters allow atomic
 * compare-and-set on the int fields of any instance.
 */
package org.apache.pinot.perf.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BenchmarkQueries_jmhType_B2 extends BenchmarkQueries_jmhType_B1 {
   /**
    * Must stay a volatile int with exactly this name, because the updaters below find it by name.
    */
   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   /**
    * newUpdater checks the named field during class initialization; renaming the field or changing
    * its type makes it throw, so the class fails to load.
    */
   public final static AtomicIntegerFieldUpdater<BenchmarkQueries_jmhType_B2> setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(BenchmarkQueries_jmhType_B2.class, "setupTrialMutex");
   public final static AtomicIntegerFieldUpdater<BenchmarkQueries_jmhType_B2> tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(BenchmarkQueries_jmhType_B2.class, "tearTrialMutex");
   /**
    * This volatile flag has no updater, so writes to it are visible across threads but cannot be
    * compared-and-set atomically.
    */
   public volatile boolean readyTrial;
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public final static AtomicIntegerFieldUpdater<BenchmarkQueries_jmhType_B2> setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(BenchmarkQueries_jmhType_B2.class, "setupIterationMutex");
   public final static AtomicIntegerFieldUpdater<BenchmarkQueries_jmhType_B2> tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(BenchmarkQueries_jmhType_B2.class, "tearIterationMutex");
   public volatile boolean readyIteration;
   /**
    * The invocation group repeats the same pattern as the trial and iteration groups above.
    */
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   public final static AtomicIntegerFieldUpdater<BenchmarkQueries_jmhType_B2> setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(BenchmarkQueries_jmhType_B2.class, "setupInvocationMutex");
   public final static AtomicIntegerFieldUpdater<BenchmarkQueries_jmhType_B2> tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(BenchmarkQueries_jmhType_B2.class, "tearInvocationMutex");
   public volatile boolean readyInvocation;
}
