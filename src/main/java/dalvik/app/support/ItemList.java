/*
 * Gives read access to a list of items, with a membership test and lookup by position.
 */
package dalvik.app.support;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemList<Item extends FastItem<? extends RecyclerView.O00000OOO0O0O00O0O0O>> {

    boolean containsItem(Item item);

    Item get(int position);

}
