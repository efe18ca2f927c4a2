// Stand-in for androidx.webkit: WebMessageCompat (a string or an ArrayBuffer payload).
package webcompat;

public final class MessagePayload {
    public final int type;
    public final Object data;

    public MessagePayload(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public MessagePayload(byte[] data) {
        this.type = 1;
        this.data = data;
    }
}
