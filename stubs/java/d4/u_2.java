// Stand-in for the consent SDK (Google User Messaging Platform) internals: Dagger's null check.
package d4;

public final class u_2 {
    private u_2() {
    }

    public static void c(Object value) {
    }
}
