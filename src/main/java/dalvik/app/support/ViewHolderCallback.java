/*
 * Callbacks around RecyclerView view holders: a drop check, binding with payloads, and select,
 * release and move notifications, each given a holder and a position.
 */
package dalvik.app.support;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ViewHolderCallback {
    boolean canDrop(RecyclerView.ViewHolder viewHolder, int fromPosition);
    void bindItem(RecyclerView.ViewHolder holder, int position, List<Object> payloads);
    void onItemSelected(RecyclerView.ViewHolder viewHolder, int fromPosition);
    void onItemReleased(RecyclerView.ViewHolder viewHolder, int fromPosition);
    void onItemMoved(RecyclerView.ViewHolder viewHolder, int position);

}
