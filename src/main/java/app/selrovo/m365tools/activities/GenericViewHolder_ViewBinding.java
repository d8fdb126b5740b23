/*
 * Connects a GenericViewHolder to its row view and later releases it. The constructor looks up
 * each of the six views by id in the source view, casts it to the field's declared type and stores
 * it on the target, while unbind clears those fields again. The binding keeps its own reference to
 * the holder and nulls it first on unbind, so an instance moves one way, from bound to cleared.
 */
package app.selrovo.m365tools.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.selrovo.m365tools.R;

import butterknife.Unbinder;

import com.mikepenz.iconics.view.IconicsImageView;

import dalvik.app.support.Utils;

public class GenericViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null after unbind, which uses it to tell a second call from the
   * first.
   */
  public GenericViewHolder target;

  public GenericViewHolder_ViewBinding(GenericViewHolder target, View source) {
    this.target = target;

    // Each lookup pairs an id from R with the field's declared type, TextView for the first three,
    // so the id must name a view of that type in the row layout.
    target.recycleview_item_generic_tx_title = Utils.castView(Utils.findRequiredView(source, R.id.recycleview_item_generic_tx_title, "field 'recycleview_item_generic_tx_title'"), R.id.recycleview_item_generic_tx_title, "field 'recycleview_item_generic_tx_title'", TextView.class);
    target.recycleview_item_generic_tx_detail = Utils.castView(Utils.findRequiredView(source, R.id.recycleview_item_generic_tx_detail, "field 'recycleview_item_generic_tx_detail'"), R.id.recycleview_item_generic_tx_detail, "field 'recycleview_item_generic_tx_detail'", TextView.class);
    target.recycleview_item_generic_tx_description = Utils.castView(Utils.findRequiredView(source, R.id.recycleview_item_generic_tx_description, "field 'recycleview_item_generic_tx_description'"), R.id.recycleview_item_generic_tx_description, "field 'recycleview_item_generic_tx_description'", TextView.class);
    // The preview is cast to IconicsImageView, so the layout needs that widget at this id, not a
    // plain ImageView.
    target.recycleview_item_generic_iv_preview = Utils.castView(Utils.findRequiredView(source, R.id.recycleview_item_generic_iv_preview, "field 'recycleview_item_generic_iv_preview'"), R.id.recycleview_item_generic_iv_preview, "field 'recycleview_item_generic_iv_preview'", IconicsImageView.class);
    target.recycleview_item_generic_bt_one = Utils.castView(Utils.findRequiredView(source, R.id.recycleview_item_generic_bt_one, "field 'recycleview_item_generic_bt_one'"), R.id.recycleview_item_generic_bt_one, "field 'recycleview_item_generic_bt_one'", Button.class);
    target.recycleview_item_generic_bt_two = Utils.castView(Utils.findRequiredView(source, R.id.recycleview_item_generic_bt_two, "field 'recycleview_item_generic_bt_two'"), R.id.recycleview_item_generic_bt_two, "field 'recycleview_item_generic_bt_two'", Button.class);
  }

  @Override
  public void unbind() {
    GenericViewHolder target = this.target;
    // A second unbind throws instead of passing unnoticed, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the holder once unbind returns.
    this.target = null;

    // Nulling all six fields drops the holder's references to the row's views.
    target.recycleview_item_generic_tx_title = null;
    target.recycleview_item_generic_tx_detail = null;
    target.recycleview_item_generic_tx_description = null;
    target.recycleview_item_generic_iv_preview = null;
    target.recycleview_item_generic_bt_one = null;
    target.recycleview_item_generic_bt_two = null;
  }
}
