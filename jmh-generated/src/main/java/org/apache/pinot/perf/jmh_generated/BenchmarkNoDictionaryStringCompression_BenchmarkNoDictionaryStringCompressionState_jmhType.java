/*
 * Declares no members; all its fields and behavior come from the B3 class it extends.
 */
package org.apache.pinot.perf.jmh_generated;

public class BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType extends BenchmarkNoDictionaryStringCompression_BenchmarkNoDictionaryStringCompressionState_jmhType_B3 {
    
}
