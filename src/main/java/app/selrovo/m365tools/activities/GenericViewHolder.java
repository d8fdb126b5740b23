/*
 * Holds the views of one generic list row for a RecyclerView: ButterKnife fills the six public
 * fields (title, detail and description text, a preview icon and two buttons) from the row view,
 * and the row itself reports clicks to a listener supplied by whoever builds the holder.
 */
package app.selrovo.m365tools.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.iconics.view.IconicsImageView;

public class GenericViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.recycleview_item_generic_tx_title)
    public TextView recycleview_item_generic_tx_title;

    @BindView(R.id.recycleview_item_generic_tx_detail)
    public TextView recycleview_item_generic_tx_detail;

    @BindView(R.id.recycleview_item_generic_tx_description)
    public TextView recycleview_item_generic_tx_description;

    @BindView(R.id.recycleview_item_generic_iv_preview)
    public IconicsImageView recycleview_item_generic_iv_preview;

    @BindView(R.id.recycleview_item_generic_bt_one)
    public Button recycleview_item_generic_bt_one;

    @BindView(R.id.recycleview_item_generic_bt_two)
    public Button recycleview_item_generic_bt_two;

    public GenericViewHolder(View itemView, View.OnClickListener mListener) {
        super(itemView);

        // Binding runs in the constructor, so the fields are filled before any adapter code can
        // touch them.
        ButterKnife.bind(this, itemView);

        // Only the whole row gets mListener; the two buttons and other child views get no listener
        // here.
        itemView.setOnClickListener(mListener);
    }

    @Override
    public void onClick(View view) {
    }


}
