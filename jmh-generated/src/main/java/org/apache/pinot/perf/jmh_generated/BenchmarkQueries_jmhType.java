/*
 * Concrete end of this state-holder inheritance chain; it adds no members of its own.
 */
package org.apache.pinot.perf.jmh_generated;

public class BenchmarkQueries_jmhType extends BenchmarkQueries_jmhType_B3 {
}
