package extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Hands every value of the observed LiveData on to the wrapped observer. */
public final class LiveDataCallbackObserver implements Observer<Object> {
    public final LiveData<?> liveData;
    public final Observer observer;

    public LiveDataCallbackObserver(LiveData<?> liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        observer.onChanged(value);
    }
}
