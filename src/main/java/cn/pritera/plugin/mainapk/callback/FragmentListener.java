/*
 * Callback interface with one method that receives an int resource id.
 */
package cn.pritera.plugin.mainapk.callback;

public interface FragmentListener {
     void onFragmentClickListener(int resId);
}
