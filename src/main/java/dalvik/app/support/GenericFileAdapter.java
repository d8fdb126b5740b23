/*
 * RecyclerView adapter that shows Google Drive files, one row each with name, creation time,
 * formatted size, a file icon and two action buttons. Despite the type parameter, binding and view
 * creation cast this adapter to DriveFileAdapter and each item to a Drive File, so any other
 * subclass or item type throws ClassCastException.
 */
package dalvik.app.support;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.activities.GenericViewHolder;

import com.google.api.services.drive.model.File;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial;

import java.util.ArrayList;

public abstract class GenericFileAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<T> items;

    /**
     * The context argument is not kept; the list is held by reference, so changes made to it
     * appear in getItemCount and binding once the adapter is notified.
     */
    public GenericFileAdapter(Context context, ArrayList<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = this.items.get(position);
        DriveFileAdapter adapter = (DriveFileAdapter)this;
        File m = (File)item;
        GenericViewHolder controller = (GenericViewHolder)holder;
        controller.recycleview_item_generic_tx_title.setText(m.getName());
        // Created time and size may be null. Then the text is cleared, so a recycled row
        // does not show another file's values.
        if (m.getCreatedTime() != null) {
            controller.recycleview_item_generic_tx_description.setText(m.getCreatedTime().toStringRfc3339());
        } else {
            controller.recycleview_item_generic_tx_description.setText("");
        }

        if (m.getSize() != null) {
            controller.recycleview_item_generic_tx_detail.setText(AppUtils.formatSize(m.getSize().longValue(), false));
        } else {
            controller.recycleview_item_generic_tx_detail.setText("");
        }

        // Zero is View.VISIBLE; each bind also gives both buttons fresh listeners for this row's
        // file, so a recycled row never keeps the previous file's click target.
        controller.recycleview_item_generic_bt_one.setVisibility(0);
        Button buttonOne = controller.recycleview_item_generic_bt_one;
        Activity activity = adapter.activity;
        buttonOne.setOnClickListener(new BackupDownloadClickListener(adapter, activity, m));
        controller.recycleview_item_generic_bt_two.setVisibility(0);
        controller.recycleview_item_generic_bt_two.setOnClickListener(new DriveFileClickListener(adapter, m));
        IconicsDrawable drawable = new IconicsDrawable(adapter.activity);
        drawable.icon(CommunityMaterial.Icon.cmd_file_outline);
        // 178 of 255 draws the icon at about 70% opacity.
        drawable.setAlpha(178);
        controller.recycleview_item_generic_iv_preview.setImageDrawable(drawable);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DriveFileAdapter adapter = (DriveFileAdapter)this;
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(adapter.activity).inflate(app.selrovo.m365tools.R.layout.recycleview_item_generic, parent, false);
        return new GenericViewHolder(view, new NoOpClickListener(adapter));
    }
}
