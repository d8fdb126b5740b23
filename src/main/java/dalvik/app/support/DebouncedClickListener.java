package dalvik.app.support;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** A click listener that drops the clicks that follow the first in the same frame (ButterKnife's debounce). */
public abstract class DebouncedClickListener extends DebouncingOnClickListener {

    @Override
    public final void doClick(View v) {
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
