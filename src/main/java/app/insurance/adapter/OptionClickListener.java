/*
 * Callback receiving a selected string option along with its position.
 */
package app.insurance.adapter;

public interface OptionClickListener {
    public void onSelect(String str,int postion);
}
