/*
 * Base binding for a screen built from four ExpandableWeightLayouts, four RelativeLayout sections,
 * an avatar image and five XRecyclerView lists, all exposed as public final fields. The
 * constructor passes the binding component, root and field count to ViewDataBinding, then stores
 * each view argument in the matching field. Two layout variables, a LoginUser and a
 * MyRankController, are held in the protected mUser and mController fields, and subclasses must
 * implement the abstract setUser and setController that take them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.ui.rank.MyRankActivity;

import com.github.aakira.expandablelayout.ExpandableWeightLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class MyRankBinding extends ViewDataBinding {

    /**
     * Arguments map by position. The first XRecyclerView becomes rankListView and the next four
     * become listTwo to listFive, so reordering the lists at the call site changes which field
     * each one lands in.
     */
    protected MyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         XRecyclerView rankListViewInput, ExpandableWeightLayout expandableOneInput, ExpandableWeightLayout expandableTwoInput, ExpandableWeightLayout expandableThreeInput, ExpandableWeightLayout expandableFourInput, ImageView avatarImageInput,
                         XRecyclerView listTwoInput, XRecyclerView listThreeInput, XRecyclerView listFourInput, XRecyclerView listFiveInput, RelativeLayout sectionOneInput, RelativeLayout sectionTwoInput, RelativeLayout sectionThreeInput,
                         RelativeLayout sectionFourInput) {
        super(_bindingComponent, _root, _localFieldCount);
        rankListView = rankListViewInput;
        expandableOne = expandableOneInput;
        expandableTwo = expandableTwoInput;
        expandableThree = expandableThreeInput;
        expandableFour = expandableFourInput;
        avatarImage = avatarImageInput;
        listTwo = listTwoInput;
        listThree = listThreeInput;
        listFour = listFourInput;
        listFive = listFiveInput;
        sectionOne = sectionOneInput;
        sectionTwo = sectionTwoInput;
        sectionThree = sectionThreeInput;
        sectionFour = sectionFourInput;
    }

    public final XRecyclerView rankListView;
    public final ExpandableWeightLayout expandableOne;
    public final ExpandableWeightLayout expandableTwo;
    public final ExpandableWeightLayout expandableThree;
    public final ExpandableWeightLayout expandableFour;
    public final ImageView avatarImage;
    public final XRecyclerView listTwo;
    public final XRecyclerView listThree;
    public final XRecyclerView listFour;
    public final XRecyclerView listFive;
    public final RelativeLayout sectionOne;
    public final RelativeLayout sectionTwo;
    public final RelativeLayout sectionThree;
    public final RelativeLayout sectionFour;
    /**
     * Both default to null, and the abstract setters below are declared to accept null as well.
     */
    protected LoginUser mUser;
    protected MyRankActivity.MyRankController mController;

    public abstract void setUser(@Nullable LoginUser user);

    public abstract void setController(@Nullable MyRankActivity.MyRankController controller);

}
