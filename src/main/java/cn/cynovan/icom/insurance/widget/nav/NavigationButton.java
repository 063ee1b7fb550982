/*
 * A tab button for a bottom navigation bar. It inflates an icon-and-title layout into itself.
 * setItem fills in the icon and text and records a Fragment class, whose name becomes the value
 * getTag returns. The Fragment instance is held separately: setFragment stores it and getFragment
 * reads it. setSelected passes the selection state down to the icon and title.
 */
package cn.cynovan.icom.insurance.widget.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.cynovan.icom.insurance.R;

public class NavigationButton extends FrameLayout {
    /**
     * Null until setFragment stores an instance; the button never creates one itself.
     */
    private Fragment fragment = null;
    private Class clx;

    private ImageView icon;
    private TextView title;
    private TextView label;
    //Fragment的Tag
    private String tag;

    public NavigationButton(Context context) {
        super(context);
        initView();
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Attaches the inflated layout to this button, so the findViewById calls below can find
        // its views; they must run after this line.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_nav_button, this, true);

        icon = (ImageView) findViewById(R.id.main_tab_icon);
        title = (TextView) findViewById(R.id.main_tab_title);
        label = findViewById(R.id.main_label_view);
    }

    /**
     * 设置当前Item的所有数据
     *
     * @param icon  图标
     * @param title 文字
     * @param clx   对应的Fragment
     */
    public void setItem(int icon, int title, Class clx) {
        this.icon.setImageResource(icon);
        this.title.setText(title);
        this.clx = clx;
        // clx must not be null, since getName is called on it. The tag is the class's full name,
        // for example "a.b.HomeFragment".
        this.tag = clx.getName();
    }

    /**
     * @return 返回当前自定义View所对应的Fragment类
     */
    public Class<?> getClx() {
        return clx;
    }

    /**
     * @return 返回的Fragment
     */
    public Fragment getFragment() {
        return fragment;
    }

    /**
     * 设置Fragment
     *
     * @param fragment
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 设置当前View的选中状态
     *
     * @param selected
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // label is not updated here, so only the icon and title follow the selected state.
        icon.setSelected(selected);
        title.setSelected(selected);
    }

    /**
     * @return 返回Fragment的Tag
     */
    @Override
    public String getTag() {
        // Overrides View.getTag to return the class name stored by setItem, or null before setItem
        // is called. A value set through View.setTag is never returned here.
        return tag;
    }
}
