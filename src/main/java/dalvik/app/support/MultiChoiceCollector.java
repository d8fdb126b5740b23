package dalvik.app.support;

import android.content.DialogInterface;

import java.util.List;

/** Keeps the checked rows of a multi-choice dialog in a list of their indices. */
public final class MultiChoiceCollector implements DialogInterface.OnMultiChoiceClickListener {
    public final List<Integer> selected;

    public MultiChoiceCollector(List<Integer> selected) {
        this.selected = selected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (isChecked) {
            if (!selected.contains(which)) selected.add(which);
        } else {
            selected.remove(Integer.valueOf(which));
        }
    }
}
