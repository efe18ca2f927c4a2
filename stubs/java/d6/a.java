// Stand-in for Kotlin's CoroutineSingletons (kotlin.coroutines.intrinsics): the suspension marker.
package d6;

public enum a {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
