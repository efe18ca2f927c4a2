// Stand-in for RxJava 2's ObservableOnSubscribe (io.reactivex): subscribe gets the emitter of one
// subscription. The code also named it K5.b_2 (a = subscribe); its callers now use this name.
package rxsource;

import rxemit.TaskEmitter;

public interface EmitterSource {
    void subscribe(TaskEmitter emitter);
}
