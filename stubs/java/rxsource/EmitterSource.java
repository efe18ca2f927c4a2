// Stand-in for RxJava 2's ObservableOnSubscribe (io.reactivex): subscribe gets the emitter of one
// subscription.
package rxsource;

import rxemit.TaskEmitter;

public interface EmitterSource {
    void subscribe(TaskEmitter emitter);
}
