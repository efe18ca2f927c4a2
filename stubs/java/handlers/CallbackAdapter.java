// Stand-in for a library's main-looper Handler.Callback (not identified; ObjectWrapper kind 7):
// compile-level only, it handles no message.
package handlers;

import android.os.Handler;
import android.os.Message;

public class CallbackAdapter implements Handler.Callback {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
