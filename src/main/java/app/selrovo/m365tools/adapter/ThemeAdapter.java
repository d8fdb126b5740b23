/*
 * Shows the available colour themes as rows and marks the one that matches the app's current theme
 * style. Each bind hands the ColorItem to the row's ThemeView, sets and then hides the name text,
 * and sets the activated state. Taps go to the shared OnItemClickListener with the row's adapter
 * position.
 */
package app.selrovo.m365tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.R;
import app.selrovo.m365tools.view.ThemeView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dalvik.app.support.ColorItem;
import dalvik.app.support.OnItemClickListener;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter {
    public List<ColorItem> colors;
    public OnItemClickListener listener;
    public int layoutId;

    public ThemeAdapter(List<ColorItem> colors, int layoutId, OnItemClickListener listener) {
        this.colors = colors;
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
        final ColorItem item = colors.get(position);
        myHolder.themeView.setTheme(item);
        myHolder.tx_theme_name.setText(item.name);
        // The name is set before it is hidden, so a row made visible later already holds the right
        // text.
        myHolder.tx_theme_name.setVisibility(View.GONE);
        // Both branches are needed because rows are recycled: a holder that showed the current
        // theme must be deactivated when it is bound to another item.
        if (App.themeStyle == item.themeStyle)
            myHolder.themeView.setActivated(true);
        else
            myHolder.themeView.setActivated(false);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tx_theme_name)
        public TextView tx_theme_name;
        public ThemeView themeView;
        public OnItemClickListener listener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // themeView is looked up directly rather than bound by Butter Knife; the row layout
            // must contain R.id.themeView, since onBindViewHolder uses it without a check.
            themeView = itemView.findViewById(R.id.themeView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // As in the other adapters, the position may be -1 if the item was removed before the
            // tap was handled.
            listener.onItemClick(v, getAdapterPosition());
        }

    }

}
