// Stand-in for a pooled buffer object (library not identified; ObjectWrapper kind 15 pool):
// compile-level only.
package buffers;

public class PooledBuffer {
}
