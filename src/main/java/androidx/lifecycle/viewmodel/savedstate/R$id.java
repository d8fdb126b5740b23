/*
 * Holds two int resource id constants; the first equals savedstate.ktx's value.
 */
package androidx.lifecycle.viewmodel.savedstate;

public final class R$id {
  public static final int view_tree_saved_state_registry_owner = 2131362689;
  
  public static final int view_tree_view_model_store_owner = 2131362690;
}
