/*
 * Shows speed view theme previews as image rows. Each row is inflated from the given layout id,
 * shows the item's iconRes as its image and hides its name text. Taps go to the shared
 * OnItemClickListener with the row's adapter position.
 */
package app.selrovo.m365tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.R;
import app.selrovo.m365tools.view.ThemeView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dalvik.app.support.IconItem;
import dalvik.app.support.OnItemClickListener;

import java.util.List;

public class SpeedViewThemeAdapter extends RecyclerView.Adapter {
    public List<IconItem> items;
    public OnItemClickListener listener;
    public int layoutId;

    public SpeedViewThemeAdapter(List<IconItem> items, int layoutId, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // iconRes is used directly as a drawable resource id.
        final int icon = items.get(position).iconRes;
        myHolder.iv_speedview_preview.setImageResource(icon);
        // The name text is hidden on each bind, and nothing here makes it visible.
        myHolder.tx_theme_name.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * It is an inner class, not a static one, so each holder keeps a reference to its adapter; the
     * listener is passed in and stored per holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tx_theme_name)
        public TextView tx_theme_name;
        @BindView(R.id.iv_speedview_preview)
        public ImageView iv_speedview_preview;
        public OnItemClickListener listener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            ThemeView themeView = itemView.findViewById(R.id.themeView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION, which is -1, when the item was removed
            // before the tap is handled, so the listener must cope with -1.
            listener.onItemClick(v, getAdapterPosition());
        }

    }

}
