// Stand-in for androidx.webkit: TracingConfig.
package webcompat;

public final class TraceSettings {
}
