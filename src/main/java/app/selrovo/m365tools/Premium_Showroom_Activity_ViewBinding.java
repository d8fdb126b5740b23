/*
 * Connects the premium showroom layout to its activity. Text views are looked up and stored on the
 * activity. Purchase buttons route clicks to onClick, consume buttons to onConsume, and the
 * website button opens a browser intent. Each view that gets a listener is also kept in a field
 * here, so unbind can detach the listener and clear every reference the constructor set.
 */
package app.selrovo.m365tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dalvik.app.support.StringLookup;

import java.util.Objects;

public final class Premium_Showroom_Activity_ViewBinding implements Unbinder {
  /**
   * The activity the views were bound to; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public Premium_Showroom_Activity target;

  /**
   * Kept only so unbind can remove the click listener; it stays null when the layout has no such
   * view.
   */
  public View viewOpenWebsitePremium;

  public View viewPurchasePremium1;

  public View viewPurchasePremium2;

  public View viewPurchasePremium3;

  public View viewConsumePremium1;

  public View viewConsumePremium2;

  public View viewConsumePremium3;

  public Premium_Showroom_Activity_ViewBinding(final Premium_Showroom_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is absent or of another type, so these four text
    // views must exist in the layout.
    target.tx_normal = Utils.findRequiredViewAsType(source, R.id.tx_normal, "field 'tx_normal'", TextView.class);
    target.tx_silver = Utils.findRequiredViewAsType(source, R.id.tx_silver, "field 'tx_silver'", TextView.class);
    target.tx_gold = Utils.findRequiredViewAsType(source, R.id.tx_gold, "field 'tx_gold'", TextView.class);
    target.tx_premium_description = Utils.findRequiredViewAsType(source, R.id.tx_premium_description, "field 'tx_premium_description'", TextView.class);
    // The same id is looked up twice: findViewById supplies the view for the listener, while the
    // required lookup stores it on the activity as a TextView field.
    view = source.findViewById(R.id.button_purchase_premium_1);
    target.button_purchase_premium_1 = Utils.findRequiredViewAsType(source, R.id.button_purchase_premium_1, "field 'button_purchase_premium_1'", TextView.class);
    if (view != null) {
      viewPurchasePremium1 = view;
      // DebouncingOnClickListener drops a click that arrives right after another, so a quick
      // double tap starts one purchase flow, not two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // castParam casts the clicked view to Button before passing it on; all three purchase
          // buttons share onClick, which can tell them apart by the view it receives.
          target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, Button.class));
        }
      });
    }
    view = source.findViewById(R.id.button_purchase_premium_2);
    target.button_purchase_premium_2 = Utils.findRequiredViewAsType(source, R.id.button_purchase_premium_2, "field 'button_purchase_premium_2'", TextView.class);
    if (view != null) {
      viewPurchasePremium2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, Button.class));
        }
      });
    }
    view = source.findViewById(R.id.button_purchase_premium_3);
    target.button_purchase_premium_3 = Utils.findRequiredViewAsType(source, R.id.button_purchase_premium_3, "field 'button_purchase_premium_3'", TextView.class);
    if (view != null) {
      viewPurchasePremium3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, Button.class));
        }
      });
    }
    // Consume buttons are optional: no field is stored on the activity, and a listener is attached
    // only when the layout contains the view.
    view = source.findViewById(R.id.button_consume_premium_1);
    if (view != null) {
      viewConsumePremium1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onConsume(Utils.castParam(v, "doClick", 0, "onConsume", 0, Button.class));
        }
      });
    }
    view = source.findViewById(R.id.button_consume_premium_2);
    if (view != null) {
      viewConsumePremium2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onConsume(Utils.castParam(v, "doClick", 0, "onConsume", 0, Button.class));
        }
      });
    }
    view = source.findViewById(R.id.button_consume_premium_3);
    if (view != null) {
      viewConsumePremium3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onConsume(Utils.castParam(v, "doClick", 0, "onConsume", 0, Button.class));
        }
      });
    }
    view = source.findViewById(R.id.button_open_website_premium);
    if (view != null) {
      viewOpenWebsitePremium = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The activity serves as the Context both for resolving the link string resource and for
          // starting the browser.
          Activity activity = target;
          Objects.requireNonNull(activity);
          try {
            // The intent action comes from a looked-up string and the target URI from a string
            // resource, so the link lives in resources rather than in this class.
            Intent browserIntent = new Intent(StringLookup.lookup(-8577561476718728221L), Uri.parse(activity.getString(R.string.Premium_Description_Link)));
            activity.startActivity(browserIntent);
          } catch(ActivityNotFoundException e) {
            Toast.makeText(activity, StringLookup.lookup(-8577561592682845213L), Toast.LENGTH_LONG).show();
          }
        }
      });
    }
  }

  @Override
  public void unbind() {
    Premium_Showroom_Activity target = this.target;
    // A second unbind finds target already null and throws at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_normal = null;
    target.tx_silver = null;
    target.tx_gold = null;
    target.tx_premium_description = null;
    // The activity's view fields are cleared so it no longer points at views from the released
    // layout.
    target.button_purchase_premium_1 = null;
    target.button_purchase_premium_2 = null;
    target.button_purchase_premium_3 = null;

    // The null checks are needed because optional views may never have received a listener;
    // removing a listener drops the anonymous handler that captured target.
    if (viewPurchasePremium1 != null) {
      viewPurchasePremium1.setOnClickListener(null);
      viewPurchasePremium1 = null;
    }
    if (viewPurchasePremium2 != null) {
      viewPurchasePremium2.setOnClickListener(null);
      viewPurchasePremium2 = null;
    }
    if (viewPurchasePremium3 != null) {
      viewPurchasePremium3.setOnClickListener(null);
      viewPurchasePremium3 = null;
    }
    if (viewConsumePremium1 != null) {
      viewConsumePremium1.setOnClickListener(null);
      viewConsumePremium1 = null;
    }
    if (viewConsumePremium2 != null) {
      viewConsumePremium2.setOnClickListener(null);
      viewConsumePremium2 = null;
    }
    if (viewConsumePremium3 != null) {
      viewConsumePremium3.setOnClickListener(null);
      viewConsumePremium3 = null;
    }
    if (viewOpenWebsitePremium != null) {
      viewOpenWebsitePremium.setOnClickListener(null);
      viewOpenWebsitePremium = null;
    }
  }
}
